package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ts.fleet.data.model.MapStation

/** What a place marker on the map stands for. */
enum class MarkerType { POI, STATION, FORBIDDEN_ZONE }

/** A place marker: a POI, a station or a forbidden zone, with the area's bounds where it has one. */
data class MapMarker(
    val id: String,
    val title: String,
    val type: MarkerType,
    val position: LatLng,
    val bounds: LatLngBounds?
)

/** A circle station sits at its centre, a polygon station at its polygon's centre; null without either. */
fun MapStation.toMapMarker(): MapMarker? {
    if (hasCircleGeometry) return MapMarker("station-$id", name, MarkerType.STATION, LatLng(lat!!, lng!!), null)
    val points = parseWktPolygon(polygonWkt)
    if (points.isEmpty()) return null
    return MapMarker("station-$id", name, MarkerType.STATION, polygonCenter(points), polygonBounds(points))
}

/**
 * Reads the outer ring of a WKT "POLYGON((lng lat, lng lat, ...))"; a ring's repeated closing
 * point is dropped. Anything unreadable gives an empty list.
 */
fun parseWktPolygon(wkt: String?): List<LatLng> {
    if (wkt == null || !wkt.trim().startsWith("POLYGON", ignoreCase = true)) return emptyList()
    val ring = wkt.substringAfter("((", "").substringBefore(")")
    val points = ring.split(',').map { pair ->
        val parts = pair.trim().split(Regex("\\s+"))
        val lng = parts.getOrNull(0)?.toDoubleOrNull() ?: return emptyList()
        val lat = parts.getOrNull(1)?.toDoubleOrNull() ?: return emptyList()
        LatLng(lat, lng)
    }
    return if (points.size > 1 && points.first() == points.last()) points.dropLast(1) else points
}

/** The mean of the points. */
fun polygonCenter(points: List<LatLng>): LatLng =
    LatLng(points.map { it.latitude }.average(), points.map { it.longitude }.average())

fun polygonBounds(points: List<LatLng>): LatLngBounds =
    LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()
