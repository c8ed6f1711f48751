package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A station — a circle (`lat`/`lng` + `radius`, in meters) or a
 * polygon (`polygon_wkt`, a WKT string).
 */
@Serializable
data class MapStation(
    @SerialName("station_id") val id: Long,
    @SerialName("station_name") val name: String,
    @SerialName("station_type") val type: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val radius: String? = null,
    @SerialName("polygon_wkt") val polygonWkt: String? = null,
) {
    companion object {
        /** Fallback radius (meters) when the API sends `0`/missing for a circle station. */
        const val DEFAULT_RADIUS_METERS = 100.0
    }

    /** A station is a circle unless its type is "polygon" (case-insensitive). */
    val isCircle: Boolean get() = !type.equals("polygon", ignoreCase = true)

    /** The radius in meters; null when missing, unparsable or not positive. */
    val radiusMeters: Double? get() = radius?.toDoubleOrNull()?.takeIf { it > 0 }

    /**
     * Never null: radius "250.5" gives 250.5, while "0", "-3", "abc" or a missing radius all give
     * 100.0.
     */
    val effectiveRadiusMeters: Double get() = radiusMeters ?: DEFAULT_RADIUS_METERS

    /**
     * A null type counts as a circle, so a station without a type still needs both coordinates
     * here.
     */
    val hasCircleGeometry: Boolean get() = isCircle && lat != null && lng != null
}
