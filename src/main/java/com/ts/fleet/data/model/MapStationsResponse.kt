/*
 * Holds a decoded map stations reply; missing fields default to success and an empty station list.
 */
package com.ts.fleet.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MapStationsResponse(
    val success: Boolean = true,
    val data: List<MapStation> = emptyList(),
)
