/*
 * Decodes the fleet API's JSON models with a lenient Json and checks required and default fields,
 * numbers sent as strings, status handling, and alias keys. point and vehicle each build a minimal
 * valid record and splice extra fields in before the closing brace, so every test changes only
 * what it adds.
 */
package com.ts.fleet.data

import com.ts.fleet.data.model.AlarmSettingsResponse
import com.ts.fleet.data.model.AuthResponse
import com.ts.fleet.data.model.CustomerFeatures
import com.ts.fleet.data.model.HistoryPagination
import com.ts.fleet.data.model.HistoryPoint
import com.ts.fleet.data.model.HistoryResponse
import com.ts.fleet.data.model.NotificationType
import com.ts.fleet.data.model.VehicleStatus
import com.ts.fleet.data.model.VehicleTracking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ModelsTest {
    /**
     * ignoreUnknownKeys lets payloads carry fields the models do not declare without failing to
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private fun point(extra: String) = json.decodeFromString<HistoryPoint>(
        """{"gpsdata_id":1,"imei":"1","plate_no":"A","data_date":"2026-01-01 00:00:00","car_status":"run","lat":"13.5","lng":"100.25"$extra}"""
    )

    private fun vehicle(extra: String) = json.decodeFromString<VehicleTracking>(
        """{"imei":"1","plate_no":"A","status":"no_gps","lat":1.0,"lng":2.0$extra}"""
    )

    @Test
    fun requiredFieldsFailWhenAbsent() {
        val user = """{"id":1,"username":"u"}"""
        assertEquals("t", json.decodeFromString<AuthResponse>("""{"token":"t","user":$user}""").token)
        // Leaving out either token or user throws SerializationException, so both are required.
        assertThrows(SerializationException::class.java) { json.decodeFromString<AuthResponse>("""{"user":$user}""") }
        assertThrows(SerializationException::class.java) { json.decodeFromString<AuthResponse>("""{"token":"t"}""") }
    }

    @Test
    fun absentFieldsTakeTheirDefaults() {
        val features = json.decodeFromString<CustomerFeatures>("{}")
        assertEquals(CustomerFeatures(), features)
        assertFalse(features.poi)
        assertEquals(AlarmSettingsResponse(true, emptyMap()), json.decodeFromString<AlarmSettingsResponse>("{}"))
        val history = json.decodeFromString<HistoryResponse>("{}")
        assertEquals(HistoryPagination(0, 1, 1000, "1"), history.pagination)
        assertEquals(emptyList<HistoryPoint>(), history.data)
        assertNull(history.summary)
    }

    @Test
    fun historyPointParsesStringCoordinatesAndHeading() {
        // The string heading 123.7 reads as 123, so the fraction is dropped, not rounded. -0.5
        // likewise gives 0.
        val p = point(""","heading":"123.7"""")
        assertEquals(13.5, p.lat, 0.0)
        assertEquals(100.25, p.lng, 0.0)
        assertEquals(123, p.heading)
        assertEquals(0, point(""","heading":"-0.5"""").heading)
        // Text that is not a number gives heading 0. An empty or non-numeric lat likewise reads as
        // 0.0.
        val bad = point(""","heading":"north"""").copy()
        assertEquals(0, bad.heading)
        assertEquals(0.0, json.decodeFromString<HistoryPoint>(
            """{"gpsdata_id":1,"imei":"1","plate_no":"A","data_date":"d","car_status":"run","lat":"","lng":"x"}"""
        ).lat, 0.0)
    }

    @Test
    fun historyPointStatusIgnoresCaseAndNoSatellitesMeansNoGps() {
        assertEquals(VehicleStatus.RUN, point("").status)
        // effectiveStatus gives NO_GPS for 0 satellites but keeps RUN for null and for 5.
        assertEquals(VehicleStatus.RUN, point(""","num_sats":null""").effectiveStatus)
        assertEquals(VehicleStatus.NO_GPS, point(""","num_sats":0""").effectiveStatus)
        assertEquals(VehicleStatus.RUN, point(""","num_sats":5""").effectiveStatus)
        // An empty car status maps to OFFLINE, and Park matches PARK regardless of case.
        assertEquals(VehicleStatus.OFFLINE, point("").copy(carStatus = "").status)
        assertEquals(VehicleStatus.PARK, point("").copy(carStatus = "Park").status)
    }

    @Test
    fun totalPagesFallsBackToOneWhenUnparsable() {
        assertEquals(7, HistoryPagination(totalPagesStr = "7").totalPages)
        // totalPages parses totalPagesStr and gives 1 when the text is not a number.
        assertEquals(1, HistoryPagination(totalPagesStr = "abc").totalPages)
    }

    @Test
    fun receivedDateReadsItsAliases() {
        // created_at and received_date both fill receivedDate on vehicles. server_date and
        // receive_date both fill receivedTime on history points.
        assertEquals("r", vehicle(""","created_at":"r"""").receivedDate)
        assertEquals("r", vehicle(""","received_date":"r"""").receivedDate)
        assertNull(vehicle("").receivedDate)
        assertEquals("s", point(""","server_date":"s"""").receivedTime)
        assertEquals("s", point(""","receive_date":"s"""").receivedTime)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun enumsUseTheirWireNames() {
        assertEquals(VehicleStatus.NO_GPS, vehicle("").status)
        val status = VehicleStatus.serializer() as KSerializer<VehicleStatus>
        // OFFLINE is written as its lowercase wire name, offline.
        assertEquals("\"offline\"", json.encodeToString(status, VehicleStatus.OFFLINE))
        val type = NotificationType.Companion.serializer() as KSerializer<NotificationType>
        assertEquals(NotificationType.DRIVE_OVER_4HR, json.decodeFromString(type, "\"drive_over_4hr\""))
        // Decoding NotificationType is case-sensitive: the upper-case constant name is rejected.
        assertThrows(SerializationException::class.java) { json.decodeFromString(type, "\"DRIVE_OVER_4HR\"") }
    }
}
