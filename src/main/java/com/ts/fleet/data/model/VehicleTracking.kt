/*
 * Models one vehicle's position report decoded from JSON with kotlinx.serialization, mapping
 * snake_case keys onto properties and accepting several alternate keys for the received date. The
 * derived flags combine card-swipe tracks, DLT sync state and ignition to spot driving without a
 * card.
 */
package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding fails unless imei, plate_no, status, lat and lng are present, since they have no
 * defaults; status is read through VehicleStatusWireSerializer.
 */
@Serializable
data class VehicleTracking(
    val imei: String,
    @SerialName("plate_no") val plateNo: String,
    @SerialName("gps_time") val gpsTime: String = "",
    @SerialName("received_date") 
    @JsonNames("receive_date", "received_time", "server_date", "create_date", "created_at") 
    val receivedDate: String? = null,
    val status: @Serializable(VehicleStatusWireSerializer::class) VehicleStatus,
    val heading: Int = 0,
    val lat: Double,
    val lng: Double,
    val speed: Double = 0.0,
    val address: String? = null,
    @SerialName("fuel_left") val fuelLeft: Double? = null,
    @SerialName("passenger_num") val passengerNum: Int? = null,
    @SerialName("driver_name") val driverName: String? = null,
    @SerialName("driver_phone") val driverPhone: String? = null,
    @SerialName("icon_path") val iconPath: String? = null,
    val temperature: Double? = null,
    @SerialName("acc_state") val accState: Boolean = false,
    @SerialName("num_sats") val numSats: Int? = null,
    val track1: String? = null,
    val track3: String? = null,
    @SerialName("dlt_synch") val dltSynch: Int = 0,
    val input1: String? = null,
    val input2: String? = null
) {
    /**
     * Either track counts, and null, empty or whitespace-only text means no swipe.
     */
    val hasCardSwiped: Boolean
        get() = !track3.isNullOrBlank() || !track1.isNullOrBlank()

    /**
     * Only exactly 1 counts; the default 0 and any other number give false.
     */
    val isDltSynched: Boolean
        get() = dltSynch == 1

    /**
     * Example: dltSynch=1, accState=true, both tracks null gives true; a swiped track or ignition
     * off gives false.
     */
    val isNoCardSwipe: Boolean
        get() = isDltSynched && accState && !hasCardSwiped
}
