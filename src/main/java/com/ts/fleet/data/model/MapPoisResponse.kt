package com.ts.fleet.data.model

import kotlinx.serialization.Serializable

/** API response wrapping a list of map points of interest. */
@Serializable
data class MapPoisResponse(
    val success: Boolean = true,
    val data: List<MapPoi> = emptyList(),
)
