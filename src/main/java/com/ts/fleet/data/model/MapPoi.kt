package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A custom map point of interest, with an optional icon and its position.
 */
@Serializable
data class MapPoi(
    @SerialName("poi_id") val id: Long,
    @SerialName("poi_name") val name: String,
    val icon: String? = null,
    val lat: Double,
    val lng: Double,
)
