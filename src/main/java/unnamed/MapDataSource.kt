/*
 * Adapts one upstream flow into another, with `kind` choosing in `emit` which conversion runs
 * before the result goes to `delegate`. Each branch casts the incoming value to the one type it
 * expects, so the flow must carry that type or the cast throws ClassCastException. The branches
 * read settings from Preferences, unwrap a DataStore state, build map markers from POIs, stations
 * and zones, or derive a refresh interval and flag from `MapRefresh`. No state is kept between
 * calls.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ts.fleet.data.model.ForbiddenZone
import com.ts.fleet.data.model.MapPoi
import com.ts.fleet.data.model.MapStation
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value according to [kind] and forwards the result to [delegate]. */
class MapDataSource(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val s = value as Preferences
                // Missing keys fall back to defaults: interval 30, enabled true and flag false.
                val interval = s[IntervalKeys.INTERVAL] ?: 30
                val enabled = s[IntervalKeys.ENABLED] ?: true
                val highFreq = s[IntervalKeys.FLAG] ?: false
                delegate.emit(MapRefresh(interval, enabled, highFreq))
            }
            1 -> {
                val s = value as Preferences
                val enabled = s[IntervalKeys.ENABLED_TEXT] ?: true
                // When disabled, any stored text is dropped. When enabled but the key is absent,
                // `orEmpty` also gives an empty string.
                val text = if (enabled) s[IntervalKeys.TEXT].orEmpty() else ""
                delegate.emit(MapText(text, enabled))
            }
            2 -> {
                // Unwraps the DataStore cache state; only loaded data is forwarded.
                val data = when (val state = value as DataStoreState<*>) {
                    is ReadException -> throw state.readException
                    is Data -> state.value
                    is UnInitialized, is Final -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // Only the `Data` case reaches this line. A `ReadException` is rethrown into the
                // collector, and the other two states throw IllegalStateException through `error`.
                delegate.emit(data)
            }
            3 -> {
                val state = value as HistoryUiState
                val markers = buildList {
                    // A POI is skipped only when both coordinates are exactly 0.0. A POI at
                    // latitude 0 with a nonzero longitude is still shown.
                    for (poi: MapPoi in state.pois) {
                        // POIs without coordinates are not shown on the map.
                        val marker = if (poi.lat == 0.0 && poi.lng == 0.0) {
                            null
                        } else {
                            // POI markers carry no bounds, and their key is the POI id prefixed
                            // with "poi-".
                            MapMarker("poi-${poi.id}", poi.name, MarkerType.POI, LatLng(poi.lat, poi.lng), null)
                        }
                        if (marker != null) add(marker)
                    }
                    for (station: MapStation in state.stations) {
                        // Stations whose `toMapMarker` returns null are left out. The rest follow
                        // the POIs in list order.
                        station.toMapMarker()?.let { add(it) }
                    }
                }
                delegate.emit(markers)
            }
            // Emits null when the ENTRY key is absent. Kind 5 does the same.
            4 -> delegate.emit((value as Preferences)[PreferenceKeys.ENTRY])
            5 -> delegate.emit((value as Preferences)[PreferenceKeys.ENTRY])
            6 -> {
                val s = value as MapRefresh
                // Clamps the interval to at least 5 seconds, then converts it to milliseconds: 3
                // gives 5000 and 30 gives 30000. Kind 9 repeats this.
                val intervalMs = (if (s.seconds >= 5) s.seconds else 5) * 1000L
                delegate.emit(intervalMs)
            }
            7 -> delegate.emit((value as MapRefresh).flag)
            8 -> {
                val status = value as CommandStatus
                val markers = buildList {
                    for (poi: MapPoi in status.pois) {
                        val marker = if (poi.lat == 0.0 && poi.lng == 0.0) {
                            null
                        } else {
                            MapMarker("poi-${poi.id}", poi.name, MarkerType.POI, LatLng(poi.lat, poi.lng), null)
                        }
                        if (marker != null) add(marker)
                    }
                    for (station: MapStation in status.stations) {
                        station.toMapMarker()?.let { add(it) }
                    }
                    for (zone: ForbiddenZone in status.zones) {
                        // An empty point list from `parseWktPolygon` means no marker for this
                        // zone.
                        val points = parseWktPolygon(zone.polygonWkt)
                        // Zones whose polygon could not be read are skipped.
                        val marker = if (points.isEmpty()) {
                            null
                        } else {
                            // Centre and bounds come from the same parsed points, so the marker
                            // sits within the area it outlines.
                            val center: LatLng = polygonCenter(points)
                            val bounds: LatLngBounds = polygonBounds(points)
                            MapMarker("zone-${zone.id}", zone.name, MarkerType.FORBIDDEN_ZONE, center, bounds)
                        }
                        if (marker != null) add(marker)
                    }
                }
                delegate.emit(markers)
            }
            9 -> {
                val s = value as MapRefresh
                val intervalMs = (if (s.seconds >= 5) s.seconds else 5) * 1000L
                delegate.emit(intervalMs)
            }
            else -> delegate.emit((value as MapRefresh).flag)
        }
    }
}
