package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Aggregated trip summary carried in a history response. */
@Serializable
data class HistorySummary(
    @SerialName("run_time") val runTime: String? = null,
    @SerialName("idle_time") val idleTime: String? = null,
    @SerialName("park_time") val parkTime: String? = null,
    @SerialName("distance_km") val distanceKm: String? = null,
    @SerialName("total_rows") val totalRows: Int? = null
)
