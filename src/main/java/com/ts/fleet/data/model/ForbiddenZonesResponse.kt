package com.ts.fleet.data.model

import kotlinx.serialization.Serializable

/**
 * حاوية النطاقات الممنوعة من الـ API.
 */
@Serializable
data class ForbiddenZonesResponse(
    val success: Boolean = true,
    val data: List<ForbiddenZone> = emptyList()
)
