/*
 * Serializable notification record whose snake_case JSON keys map to camelCase properties through
 * @SerialName.
 */
package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present when decoding; message falls back to an empty string and every other
 * field falls back to null.
 */
@Serializable
data class AppNotification(
    val id: Long,
    val imei: String? = null,
    val plate: String? = null,
    @SerialName("tracker_model") val trackerModel: String? = null,
    @SerialName("msg_type") val msgType: String? = null,
    val message: String = "",
    @SerialName("gps_time") val gpsTime: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
)
