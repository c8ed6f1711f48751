package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * نطاق ممنوع — الحقل [polygonWkt] يحوي المضلع بصيغة WKT.
 */
@Serializable
data class ForbiddenZone(
    val id: Long,
    @SerialName("zone_name") val name: String,
    @SerialName("polygon_wkt") val polygonWkt: String? = null
)
