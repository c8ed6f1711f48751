/*
 * Checks data rules in isolation, with no server involved. TrackingRepository runs on an in-memory
 * ProfileApi to test group parsing and paging. The other tests cover the DataStore-backed refresh
 * interval and the WKT polygon helpers behind map markers. Robolectric supplies the Application
 * that the repository and the DataStore need.
 */
package com.ts.fleet

import com.google.android.gms.maps.model.LatLng
import com.ts.fleet.data.model.MapStation
import com.ts.fleet.data.model.StatusCounts
import com.ts.fleet.data.model.TrackingCurrentResponse
import com.ts.fleet.data.model.TrackingMeta
import com.ts.fleet.data.model.VehicleGroup
import com.ts.fleet.data.model.VehicleStatus
import com.ts.fleet.data.model.VehicleTracking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CustomerSession
import unnamed.DeviceInfo
import unnamed.ProfileApi
import unnamed.TrackingRepository
import unnamed.dataStoreDelegate
import unnamed.parseWktPolygon
import unnamed.polygonCenter
import unnamed.toMapMarker

@RunWith(RobolectricTestRunner::class)
class DataRulesTest {
    /** A tracking API that serves [pages] (the last page claimed is [lastPage]) and [groups] as the raw groups body. */
    private class FakeApi(val pages: List<List<VehicleTracking>>, val lastPage: Int, val groups: String?) : ProfileApi {
        /**
         * Records each page number requested, in order, so a test can see where paging stopped.
         */
        val pagesAsked = mutableListOf<Int>()

        override suspend fun getCurrentTracking(
            plate: String?, customerId: Long?, groupId: Long?, status: String?, dateFrom: String?, dateTo: String?, page: Int, perPage: Int
        ): TrackingCurrentResponse {
            pagesAsked += page
            // Pages are 1-based. A page beyond the list returns no vehicles, which is how an early
            // empty page is produced. The meta always names lastPage as the last page and reports
            // zero totals.
            val vehicles = pages.getOrElse(page - 1) { emptyList() }
            return TrackingCurrentResponse(vehicles, TrackingMeta(page, perPage, 0, lastPage, false, StatusCounts()))
        }

        /**
         * A null groups body makes the call throw, so the test can check how the repository
         * handles a failed request.
         */
        override suspend fun getGroups(customerId: Long?): ResponseBody = groups?.toResponseBody() ?: error("offline")
    }

    private fun repository(api: ProfileApi) = TrackingRepository(api, CustomerSession(), RuntimeEnvironment.getApplication())

    private fun vehicle(imei: String) = VehicleTracking(imei, "P-$imei", status = VehicleStatus.RUN, lat = 1.0, lng = 2.0)

    /**
     * fetchGroups accepts a bare JSON array, an object with a groups array (taken even when data
     * is an empty array), or an object with a data array. Any other object, a plain number or a
     * thrown call gives an empty list instead of an error.
     */
    @Test
    fun groupsReadAListOrAGroupsOrDataObjectAndFailuresGiveNone() = runBlocking {
        val groups = listOf(VehicleGroup(1, "A"), VehicleGroup(2, "B"))
        val list = """[{"id":1,"name":"A"},{"id":2,"name":"B"}]"""
        assertEquals(groups, repository(FakeApi(emptyList(), 1, list)).fetchGroups())
        assertEquals(groups, repository(FakeApi(emptyList(), 1, """{"data":[],"groups":$list}""")).fetchGroups())
        assertEquals(groups, repository(FakeApi(emptyList(), 1, """{"data":$list}""")).fetchGroups())
        assertEquals(emptyList<VehicleGroup>(), repository(FakeApi(emptyList(), 1, """{"other":1}""")).fetchGroups())
        assertEquals(emptyList<VehicleGroup>(), repository(FakeApi(emptyList(), 1, "42")).fetchGroups())
        assertEquals(emptyList<VehicleGroup>(), repository(FakeApi(emptyList(), 1, null)).fetchGroups())
    }

    /**
     * Paging stops at whichever comes first, the meta's last page or an empty page. With two pages
     * and lastPage 2, pages 1 and 2 are asked and both vehicles return. With one page but lastPage
     * 9, page 2 comes back empty and page 3 is never asked.
     */
    @Test
    fun allVehiclesStopAtTheLastPageOrAtAnEmptyPage() = runBlocking {
        val full = FakeApi(listOf(listOf(vehicle("1")), listOf(vehicle("2"))), 2, null)
        assertEquals(listOf("1", "2"), repository(full).fetchAllVehicles(7).map { (it as VehicleTracking).imei })
        assertEquals(listOf(1, 2), full.pagesAsked)
        val short = FakeApi(listOf(listOf(vehicle("1"))), 9, null)
        assertEquals(1, repository(short).fetchAllVehicles(7).size)
        assertEquals(listOf(1, 2), short.pagesAsked)
    }

    /**
     * The interval is set in seconds and read in milliseconds. It defaults to 30 000 ms, a setting
     * of 3 is raised to the 5 000 ms floor, and 60 is kept as 60 000 ms.
     */
    @Test
    fun refreshIntervalIsThirtySecondsByDefaultAndAtLeastFive() = runBlocking {
        dataStoreDelegate.INSTANCE = null
        val settings = DeviceInfo(dataStoreDelegate.getValue(RuntimeEnvironment.getApplication(), unnamed.delegatedProperties[0]))
        assertEquals(30_000L, settings.refreshIntervalMs.first())
        settings.setRefreshInterval(3)
        assertEquals(5_000L, settings.refreshIntervalMs.first())
        settings.setRefreshInterval(60)
        assertEquals(60_000L, settings.refreshIntervalMs.first())
    }

    /**
     * WKT lists longitude before latitude, so "100 13" becomes LatLng(13, 100). The closing point
     * that repeats the first is dropped, which leaves four corners, and the square's centre is
     * (14, 101). A single unreadable number empties the whole result, and null does the same.
     */
    @Test
    fun wktPolygonsGiveTheirPointsCentreAndMarker() {
        val square = "POLYGON((100 13, 102 13, 102 15, 100 15, 100 13))"
        val points = parseWktPolygon(square)
        assertEquals(listOf(LatLng(13.0, 100.0), LatLng(13.0, 102.0), LatLng(15.0, 102.0), LatLng(15.0, 100.0)), points)
        assertEquals(LatLng(14.0, 101.0), polygonCenter(points))
        assertEquals(emptyList<LatLng>(), parseWktPolygon("POLYGON((100 13, x 14))"))
        assertEquals(emptyList<LatLng>(), parseWktPolygon(null))
        // A polygon station's marker sits at the polygon centre and carries bounds with northeast
        // (15, 102). A station with lat/lng and no polygon gets that position and no bounds. A
        // polygon-typed station without WKT gives no marker at all.
        val polygon = MapStation(1, "Depot", "polygon", polygonWkt = square).toMapMarker()!!
        assertEquals(LatLng(14.0, 101.0), polygon.position)
        assertEquals(LatLng(15.0, 102.0), polygon.bounds!!.northeast)
        val circle = MapStation(2, "Yard", null, lat = 13.5, lng = 100.5).toMapMarker()!!
        assertEquals(LatLng(13.5, 100.5), circle.position)
        assertNull(circle.bounds)
        assertNull(MapStation(3, "Nowhere", "polygon").toMapMarker())
    }
}
