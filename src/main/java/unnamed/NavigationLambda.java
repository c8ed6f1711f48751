/*
 * Bundles up to three captured values with a kind number and, when invoked with one argument, runs
 * the branch that kind selects. Kind 0 fills a navigation graph with six routes, and kind 2 and
 * the default branch fill a lazy list. Kinds 3 to 5 pass the area behind a Circle or Polygon to
 * Dispatch.selectArea. Kinds 1 and 6 take a Marker, select its item, queue an address lookup when
 * none is known or pending, and show the info window. Each branch casts payload, owner and
 * callback to different types, so a mismatched kind throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.ts.fleet.data.model.ForbiddenZone;
import com.ts.fleet.data.model.HistoryPoint;
import com.ts.fleet.data.model.MapStation;
import com.ts.fleet.data.model.VehicleTracking;

import java.util.List;
import kotlin.collections.SetsKt;

public final class NavigationLambda implements Callback {
    /**
     * Chooses the branch in invoke; 0 to 6 are named cases and any other value takes the default
     * list branch.
     */
    public final int kind;
    public final Object payload;
    public final Object owner;
    public final Object callback;

    public NavigationLambda(Object payload, Object owner, Object callback, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Returns UnitValue.INSTANCE from every branch except kinds 1 and 6, which break out of the
     * switch and return Boolean.TRUE.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object callback = this.callback;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                NavigationController state = (NavigationController) this.payload;
                SearchViewModel model = (SearchViewModel) owner;
                NullaryFunction settingsCallback = (NullaryFunction) callback;
                GraphBuilder graph = (GraphBuilder) arg;
                // getClass() only forces a NullPointerException when the graph is null; the same
                // pattern guards each arg below.
                graph.getClass();
                ScreenContent listScreen = new ScreenContent(state, 0);
                ComposeNode route = new ComposeNode(listScreen, true, 1759140728);
                // Each destination pairs a route string with a ComposeNode wrapping its screen;
                // the four ScreenContent screens share one NavigationController and differ by an
                // index from 0 to 3.
                NavGraphHelper.addDestination(graph, "tracking/list", null, route, 126);
                // Only the map route, whose path holds {vehicleId}, gets an argument list, and it
                // contains one NamedArgument.
                List providers = ListHelper.listOf(new NamedArgument(new NavArgumentSpec(NavArgumentType.DEFAULT, true, true)));
                ScreenContent tracking = new ScreenContent(state, 1);
                ComposeNode map = new ComposeNode(tracking, true, 982097583);
                NavGraphHelper.addDestination(graph, "tracking/map/{vehicleId}", providers, map, 124);
                ScreenContent history = new ScreenContent(state, 2);
                ComposeNode trackingHistory = new ComposeNode(history, true, -474315472);
                NavGraphHelper.addDestination(graph, "history/query", null, trackingHistory, 126);
                ScreenContent historyMap = new ScreenContent(state, 3);
                ComposeNode historyMapRoute = new ComposeNode(historyMap, true, -1930728527);
                NavGraphHelper.addDestination(graph, "history/map", null, historyMapRoute, 126);
                // Notifications and settings use ScreenEntry instead, capturing the search view
                // model and the settings callback.
                ScreenEntry notification = new ScreenEntry(0, model);
                NavGraphHelper.addDestination(graph, "notifications", null, new ComposeNode(notification, true, 907825714), 126);
                ScreenEntry settings = new ScreenEntry(1, settingsCallback);
                NavGraphHelper.addDestination(graph, "settings", null, new ComposeNode(settings, true, -548587341), 126);
                return unit;
            }
            case 1: {
                TripViewModel model = (TripViewModel) this.payload;
                HistoryPoint point = (HistoryPoint) owner;
                MapMarkerWrapper markerState = (MapMarkerWrapper) callback;
                ((Marker) arg).getClass();
                // Selection happens before the lookup check, so the point is selected even when
                // its address is already known.
                model.selectPoint(point.getId());
                long id = point.getId();
                double lat = point.getLat();
                double lng = point.getLng();
                kotlinx.coroutines.flow.MutableStateFlow uiState = model.uiState;
                HistoryUiState current = (HistoryUiState) uiState.getValue();
                // Queue an address lookup only for points that are neither resolved nor pending
                if (!current.addresses.containsKey(id) && !current.pendingAddresses.contains(id)) {
                    // Retries compareAndSet until it writes a copy of the latest state whose
                    // pendingAddresses gains this id, so a concurrent update between read and
                    // write is not overwritten.
                    Object expected;
                    HistoryUiState state;
                    do {
                        expected = uiState.getValue();
                        state = (HistoryUiState) expected;
                    } while (!uiState.compareAndSet(expected,
                            HistoryUiState.copy(state, null, null, null, null, false, false, null, null, null, false, null, false,
                            null, null, SetsKt.plus(state.pendingAddresses, id), 114687)));
                    // The lookup runs as a coroutine in the view model's scope with the point's
                    // coordinates and id, after the id is already marked pending.
                    GraphicsAndCoroutineHelpers.launch(ViewModelKt.getViewModelScope(model), null, 0, new HistoryPointLookup(model, lat, lng, id, null), 3);
                }
                // The info window opens whether or not a lookup was started.
                markerState.showInfoWindow();
                break;
            }

            case 2: {
                StateHolder routeState = (StateHolder) this.payload;
                RouteViewModel model = (RouteViewModel) owner;
                Callback onNavigate = (Callback) callback;
                LazyItemsScope lazyList = (LazyItemsScope) arg;
                lazyList.getClass();
                // The stop list is read once from routeState here, and one LazyInterval registered
                // for stops.size() items covers all of them.
                List stops = ((RouteState) routeState.getValue()).stops;
                ItemKeyFunction keyGenerator = new ItemKeyFunction(0);
                KeyedListAdapter keyFactory = new KeyedListAdapter(keyGenerator, 20, stops);
                ItemTypeFunction typeFactory = new ItemTypeFunction(stops, 1);
                ItemContent content = new ItemContent(stops, model, onNavigate, routeState);
                ComposeNode lazyItem = new ComposeNode(content, true, -1091073711);
                LazyInterval item = new LazyInterval(keyFactory, typeFactory, lazyItem);
                lazyList.intervals.addItems(stops.size(), item);
                return unit;
            }
            case 3: {
                Dispatch operation = (Dispatch) this.payload;
                MapStation station = (MapStation) owner;
                LatLng geom = (LatLng) callback;
                Circle circle = (Circle) arg;
                circle.getClass();
                // Circle and first polygon branch pass true for stations, while the forbidden zone
                // branch passes false.
                boolean isStation = true;
                // A circle reports its captured LatLng directly, whereas polygons report the
                // centroid of their captured coordinate list.
                operation.selectArea(station.getName(), Boolean.valueOf(isStation), geom);
                return unit;
            }

            case 4: {
                Dispatch operation = (Dispatch) this.payload;
                MapStation station = (MapStation) owner;
                List geom = (List) callback;
                Polygon polygon = (Polygon) arg;
                polygon.getClass();
                boolean isStation = true;
                operation.selectArea(station.getName(), Boolean.valueOf(isStation), GeoHelper.centroid(geom));
                return unit;
            }

            case 5: {
                Dispatch operation = (Dispatch) this.payload;
                ForbiddenZone zone = (ForbiddenZone) owner;
                List coordinates = (List) callback;
                Polygon polygon = (Polygon) arg;
                polygon.getClass();
                boolean isStation = false;
                operation.selectArea(zone.getName(), Boolean.valueOf(isStation), GeoHelper.centroid(coordinates));
                return unit;
            }

            case 6: {
                VehicleMapViewModel model = (VehicleMapViewModel) this.payload;
                VehicleTracking vehicle = (VehicleTracking) owner;
                MapMarkerWrapper markerState = (MapMarkerWrapper) callback;
                ((Marker) arg).getClass();
                // Vehicles are keyed by IMEI instead of a numeric id; the IMEI is null-checked
                // before it serves as a map and set key.
                model.selectVehicle(vehicle.getImei());
                String imei = vehicle.getImei();
                double lat = vehicle.getLat();
                double lng = vehicle.getLng();
                imei.getClass();
                kotlinx.coroutines.flow.MutableStateFlow uiState = model.state;
                TrackingUiState current = (TrackingUiState) uiState.getValue();
                // Queue an address lookup only for vehicles that are neither resolved nor pending
                if (!current.addresses.containsKey(imei) && !current.pendingAddresses.contains(imei)) {
                    Object expected;
                    TrackingUiState state;
                    // Same compareAndSet retry as the history branch, adding the IMEI to
                    // TrackingUiState.pendingAddresses before launching VehicleLocationLookup.
                    do {
                        expected = uiState.getValue();
                        state = (TrackingUiState) expected;
                    } while (!uiState.compareAndSet(expected,
                            TrackingUiState.copy(state, null, null, null, false, false, null, 0, null, SetsKt.plus(state.pendingAddresses, imei), false,
                            false, false, null, null, null, null, false, null, false, null, null, null, false,
                            false, null, false, 2147483135)));
                    GraphicsAndCoroutineHelpers.launch(ViewModelKt.getViewModelScope(model), null, 0, new VehicleLocationLookup(model, lat, lng, imei, null), 3);
                }
                markerState.showInfoWindow();
                break;
            }

            default: {
                StateHolder listState = (StateHolder) this.payload;
                Callback onNavigate = (Callback) owner;
                StateHolder browseState = (StateHolder) callback;
                LazyItemsScope lazyList = (LazyItemsScope) arg;
                lazyList.getClass();
                // Mirrors kind 2 on the items of the current ListUiState, but keys come from an
                // IndexedListAdapter and the content captures both state holders.
                ListUiState categoriesListState = (ListUiState) listState.getValue();
                List items = categoriesListState.items;
                ItemKeyFunction keyGenerator = new ItemKeyFunction(4);
                IndexedListAdapter keyGenerators = new IndexedListAdapter(keyGenerator, 18, items);
                ItemTypeFunction typeFactory = new ItemTypeFunction(items, 4);
                ItemContent content = new ItemContent(items, onNavigate, browseState, listState);
                ComposeNode lazyItem = new ComposeNode(content, true, -1091073711);
                LazyInterval item = new LazyInterval(keyGenerators, typeFactory, lazyItem);
                lazyList.intervals.addItems(items.size(), item);
                return unit;
            }
        }
        // Reached only by kinds 1 and 6.
        return Boolean.TRUE;
    }
}
