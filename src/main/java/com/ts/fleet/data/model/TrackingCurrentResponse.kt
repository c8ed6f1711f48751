package com.ts.fleet.data.model

import kotlinx.serialization.Serializable

/**
 * Response holding the current tracking state of vehicles.
 */
@Serializable
data class TrackingCurrentResponse(
    val vehicles: List<VehicleTracking>,
    val meta: TrackingMeta
)
