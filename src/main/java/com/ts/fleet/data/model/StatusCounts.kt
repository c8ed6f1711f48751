package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Vehicles per status in a tracking list response; the header total is the sum of the five.
 */
@Serializable
data class StatusCounts(
    val run: Int = 0,
    val idle: Int = 0,
    val park: Int = 0,
    @SerialName("no_gps") val noGps: Int = 0,
    val offline: Int = 0
)
