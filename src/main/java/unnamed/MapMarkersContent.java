/*
 * Composable map content for three uses, selected by kind: kind 0 draws a history route with a
 * marker per point, kind 1 forwards to a map type selector, and any other kind draws live vehicle
 * markers. The four argument slots are untyped and are cast back per kind in invoke. Kind 0 and
 * the vehicle branch fill the supplied map with each marker state, keyed by point id or IMEI. Both
 * then draw place layers and an info popup from the same state holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.ts.fleet.data.model.HistoryPoint;
import com.ts.fleet.data.model.VehicleStatus;
import com.ts.fleet.data.model.VehicleTracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class MapMarkersContent implements BinaryFunction {
    /**
     * The slots are set once by a constructor and read only by the branch matching kind, so their
     * runtime types differ per kind.
     */
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    public final Object argument4;
    /**
     * Picks the branch in invoke. The first constructor takes kind from its caller, and any value
     * other than 0 or 1 selects the vehicle branch.
     */
    public final int kind;

    /**
     * Slot order for kind 0 and the vehicle branch: the object invoke casts to that screen's view
     * model, the state holder, the map receiving marker states, and a Context for icons.
     */
    public MapMarkersContent(Binding binding, StateHolder state, Map map, Context context, int kind) {
        this.kind = kind;
        this.argument1 = binding;
        this.argument2 = state;
        this.argument3 = map;
        this.argument4 = context;
    }

    // The variant argument is ignored; this constructor always builds kind 1.
    public MapMarkersContent(String fromValue, MapType mapType, MapType mapType2, Callback onClick, int variant) {
        this.kind = 1;
        this.argument1 = fromValue;
        this.argument2 = mapType;
        this.argument3 = mapType2;
        this.argument4 = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0: {
                TripViewModel viewModel = (TripViewModel) argument1;
                StateHolder state = (StateHolder) argument2;
                Map map = (Map) argument3;
                Context context = (Context) argument4;
                Composer composer = (Composer) composerObject;
                EmptyMarker empty = ComposeDefaults.EMPTY;
                // This is the Compose skip check: when the low two bits of changed equal 2 and the
                // composer allows skipping, the previous output is kept and nothing below runs.
                if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The route line follows the points in list order; the list is presized to the
                    // point count.
                    Iterable iterable = ((HistoryUiState) state.getValue()).points;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (HistoryPoint point : (Iterable<HistoryPoint>) iterable) {
                        arrayList.add(new LatLng(point.getLat(), point.getLng()));
                    }
                    HistoryMapAndLayoutHelpers.routeLine(arrayList, RouteStyle.color, composer, 384);
                    // Each startGroup is closed by a matching endGroup(false). Remembered values
                    // are read by slot position inside these groups, so adding, removing or
                    // reordering remember steps changes which cached object each read returns.
                    composer.startGroup(-1206085313);
                    for (HistoryPoint point : (List<HistoryPoint>) ((HistoryUiState) state.getValue()).points) {
                        // The marker key is the point id with an "h-" prefix, while map stores the
                        // same marker under the bare point id.
                        MapMarkerWrapper marker = MarkerComposables.rememberMarker(TextJoin.join("h-", point.getId()), new LatLng(point.getLat(), point.getLng()), composer, 0, 0);
                        map.put(point.getId(), marker);
                        long colorValue = StatusIconAndFocusSearch.statusColor(point.getEffectiveStatus());
                        VehicleStatus effectiveStatus = point.getEffectiveStatus();
                        composer.startGroup(5004770);
                        // The icon is cached per status ordinal. It is rebuilt only when the
                        // status changes, or on first composition, when the slot holds the empty
                        // sentinel.
                        boolean changedStatus = composer.changedInt(effectiveStatus.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changedStatus || remembered == empty) {
                            Object res;
                            // Icon loading is wrapped so a thrown error becomes a ResultFailure
                            // instead of escaping composition.
                            try {
                                HashMap iconCache = MarkerIconCache.cache;
                                res = MarkerIconCache.iconFor(context, ColorConversions.toArgb(colorValue));
                            } catch (Throwable error) {
                                res = new ResultFailure(error);
                            }
                            if (ResultExceptions.exceptionOrNull(res) != null) {
                                // Fall back to a default marker tinted by the vehicle status.
                                int statusColor;
                                // Each status maps to a fixed ARGB color, and only its hue is kept
                                // because defaultMarker takes a hue. A status outside these five
                                // throws.
                                switch (point.getEffectiveStatus()) {
                                    case RUN:
                                        statusColor = -16711936;
                                        break;
                                    case IDLE:
                                        statusColor = -256;
                                        break;
                                    case PARK:
                                        statusColor = -65536;
                                        break;
                                    case NO_GPS:
                                        statusColor = -16776961;
                                        break;
                                    case OFFLINE:
                                        statusColor = -7829368;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                float[] hsv = new float[3];
                                Color.colorToHSV(statusColor, hsv);
                                // getClass null-checks the factory result before it is cached.
                                res = BitmapDescriptorFactory.defaultMarker(hsv[0]);
                                res.getClass();
                            }
                            remembered = (BitmapDescriptor) res;
                            composer.updateRememberedValue(remembered);
                        }
                        BitmapDescriptor descriptor = (BitmapDescriptor) remembered;
                        composer.endGroup(false);
                        // History markers get a 0.5/0.5 offset, a true flag and the point's
                        // heading, where vehicle markers pass 0L, false and 0.0f.
                        long offset = OffsetFactory.offset(0.5f, 0.5f);
                        float heading = point.getHeading();
                        composer.startGroup(-1746271574);
                        // The non-short-circuit | makes every changed call run, so each comparison
                        // is recorded. The click handler is recreated when the view model, point
                        // or marker changes.
                        boolean changedHash = composer.changed(viewModel) | composer.changedInstance(point) | composer.changed(marker);
                        Object rememberedClick = composer.rememberedValue();
                        if (changedHash || rememberedClick == empty) {
                            rememberedClick = new NavigationLambda(viewModel, point, marker, 1);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Callback onClick = (Callback) rememberedClick;
                        composer.endGroup(false);
                        // The info window content is a composable lambda under a fixed key,
                        // capturing the point and the state holder.
                        kotlin.jvm.functions.Function2 infoContent = ComposableLambdas.create(composer, -388981433, new HistoryInfoContent(point, 1, state));
                        MarkerComposables.marker(marker, 0.0f, offset, true, descriptor, 0L, heading, false, onClick, null, null, null, infoContent, composer, 24960, 12582912, 122698);
                    }
                    composer.endGroup(false);
                    // History shows only two place layers; the third is passed as null and hidden.
                    List firstLayer = ((HistoryUiState) state.getValue()).firstLayer;
                    boolean firstLayerVisible = ((HistoryUiState) state.getValue()).firstLayerVisible;
                    List secondLayer = ((HistoryUiState) state.getValue()).secondLayer;
                    boolean secondLayerVisible = ((HistoryUiState) state.getValue()).secondLayerVisible;
                    composer.startGroup(5004770);
                    boolean changedHash = composer.changed(viewModel);
                    Object rememberedLayers = composer.rememberedValue();
                    if (changedHash || rememberedLayers == empty) {
                        // The place click handler depends only on the view model, so it survives
                        // point changes.
                        rememberedLayers = new PlaceClick(0, viewModel);
                        composer.updateRememberedValue(rememberedLayers);
                    }
                    ComposeFunction3 composeFunction3 = (ComposeFunction3) rememberedLayers;
                    composer.endGroup(false);
                    PlaceLayers.layers(firstLayer, firstLayerVisible, secondLayer, secondLayerVisible, null, false, composeFunction3, composer, 0, 48);
                    // Popup text, position and visibility are read from the current state, and the
                    // dismiss handler is remembered per view model.
                    String popupText = ((HistoryUiState) state.getValue()).popupText;
                    LatLng popupPosition = ((HistoryUiState) state.getValue()).popupPosition;
                    boolean popupVisible = ((HistoryUiState) state.getValue()).popupVisible;
                    composer.startGroup(5004770);
                    boolean changedHash2 = composer.changed(viewModel);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (changedHash2 || rememberedDismiss == empty) {
                        rememberedDismiss = new HistoryPopupDismiss(viewModel, 0);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    NullaryFunction nullaryFunction = (NullaryFunction) rememberedDismiss;
                    composer.endGroup(false);
                    PlaceLayers.infoPopup(popupText, popupPosition, popupVisible, nullaryFunction, composer, 0);
                }
                // Always returns the unit value; all output goes through the composer.
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).getClass();
                // The caller's changed bits are only null-checked, and a fixed mask built from 49
                // is passed instead.
                MapUiHelpers.typeSelector((String) argument1, (MapType) argument2, (MapType) argument3, (Callback) argument4, composer, ChangedFlags.update(49));
                return UnitValue.INSTANCE;
            }
            default: {
                VehicleMapViewModel viewModel = (VehicleMapViewModel) argument1;
                StateHolder state = (StateHolder) argument2;
                Map map = (Map) argument3;
                Context context = (Context) argument4;
                Composer composer = (Composer) composerObject;
                EmptyMarker empty = ComposeDefaults.EMPTY;
                if ((3 & ((Integer) changed).intValue()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(310393682);
                    // Vehicles whose latitude and longitude are both exactly 0.0 are left out as
                    // unplaced. A vehicle at lat 0.0, lng 12.5 is still drawn.
                    Iterable vehicles = ((TrackingUiState) state.getValue()).vehicles;
                    ArrayList located = new ArrayList();
                    for (Object item : vehicles) {
                        VehicleTracking tracking = (VehicleTracking) item;
                        if (tracking.getLat() == 0.0d && tracking.getLng() == 0.0d) {
                            continue;
                        }
                        located.add(item);
                    }
                    int size = located.size();
                    int i = 0;
                    while (i < size) {
                        Object entry = located.get(i);
                        i = i + 1;
                        VehicleTracking vehicle = (VehicleTracking) entry;
                        // Each vehicle's content sits in a group keyed by its IMEI, so remembered
                        // marker state and handlers stay with that vehicle when the list reorders
                        // or shrinks.
                        composer.startKeyedGroup(1771922567, vehicle.getImei());
                        MapMarkerWrapper markerState = MarkerComposables.rememberMarker(vehicle.getImei(), new LatLng(vehicle.getLat(), vehicle.getLng()), composer, 0, 0);
                        composer.startGroup(-1633490746);
                        boolean updateChanged = composer.changed(markerState) | composer.changedInstance(vehicle);
                        Object rememberedUpdate = composer.rememberedValue();
                        if (updateChanged || rememberedUpdate == empty) {
                            // The position-update task, built from the marker state and the
                            // vehicle, is remembered until either changes. It is handed to
                            // sideEffect on every composition.
                            rememberedUpdate = new DispatchTask(markerState, 11, vehicle);
                            composer.updateRememberedValue(rememberedUpdate);
                        }
                        NullaryFunction positionUpdate = (NullaryFunction) rememberedUpdate;
                        composer.endGroup(false);
                        ClipAndEffects.sideEffect(positionUpdate, composer);
                        map.put(vehicle.getImei(), markerState);
                        // address is null when none is stored; geocoding is true while the IMEI is
                        // in the pending set.
                        String address = (String) ((TrackingUiState) state.getValue()).addresses.get(vehicle.getImei());
                        boolean geocoding = ((TrackingUiState) state.getValue()).pendingAddresses.contains(vehicle.getImei());
                        String iconPath = vehicle.getIconPath();
                        VehicleStatus status = vehicle.getStatus();
                        int heading = vehicle.getHeading();
                        // The icon size is 56 density-independent pixels converted to pixels, e.g.
                        // 154 px at density 2.75. When vehicleIcon returns null, the stock marker
                        // is used.
                        Bitmap bitmap = ArrangementHorizontal.vehicleIcon(context, iconPath, status, heading,
                                (int) (context.getResources().getDisplayMetrics().density * 56.0F));
                        BitmapDescriptor descriptor;
                        if (bitmap == null) {
                            descriptor = BitmapDescriptorFactory.defaultMarker();
                        } else {
                            descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                        }
                        composer.startGroup(-1746271574);
                        boolean clickChanged = composer.changed(viewModel) | composer.changedInstance(vehicle) | composer.changed(markerState);
                        Object rememberedClick = composer.rememberedValue();
                        if (clickChanged || rememberedClick == empty) {
                            rememberedClick = new NavigationLambda(viewModel, vehicle, markerState, 6);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Callback onClick = (Callback) rememberedClick;
                        composer.endGroup(false);
                        composer.startGroup(-1633490746);
                        // The info window click handler is rebuilt when the state holder instance
                        // or the view model changes.
                        boolean infoClickChanged = composer.changedInstance(state) | composer.changed(viewModel);
                        Object rememberedInfoClick = composer.rememberedValue();
                        if (infoClickChanged || rememberedInfoClick == empty) {
                            rememberedInfoClick = new InfoWindowClick(viewModel, 5, state);
                            composer.updateRememberedValue(rememberedInfoClick);
                        }
                        Callback onInfoClick = (Callback) rememberedInfoClick;
                        composer.endGroup(false);
                        kotlin.jvm.functions.Function2 infoContent = ComposableLambdas.create(composer, -1898704954, new TrackingInfoContent(vehicle, address, geocoding, state));
                        MarkerComposables.marker(markerState, 0.0f, 0L, false, descriptor, 0L, 0.0f, false, onClick, onInfoClick, null, null, infoContent, composer, 0, 12582912, 106462);
                        // This closes the keyed group for this vehicle; the next endGroup closes
                        // the group around the whole loop.
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // The vehicle branch shows all three layers (points of interest, stations and
                    // zones), each with its own visibility flag.
                    List firstLayer = ((TrackingUiState) state.getValue()).pois;
                    boolean firstLayerVisible = ((TrackingUiState) state.getValue()).poisVisible;
                    List secondLayer = ((TrackingUiState) state.getValue()).stations;
                    boolean secondLayerVisible = ((TrackingUiState) state.getValue()).stationsVisible;
                    List thirdLayer = ((TrackingUiState) state.getValue()).zones;
                    boolean thirdLayerVisible = ((TrackingUiState) state.getValue()).zonesVisible;
                    composer.startGroup(5004770);
                    boolean placeClickChanged = composer.changed(viewModel);
                    Object rememberedLayers = composer.rememberedValue();
                    if (placeClickChanged || rememberedLayers == empty) {
                        rememberedLayers = new PlaceClick(5, viewModel);
                        composer.updateRememberedValue(rememberedLayers);
                    }
                    ComposeFunction3 onPlaceClick = (ComposeFunction3) rememberedLayers;
                    composer.endGroup(false);
                    PlaceLayers.layers(firstLayer, firstLayerVisible, secondLayer, secondLayerVisible, thirdLayer, thirdLayerVisible, onPlaceClick, composer, 0, 0);
                    String popupText = ((TrackingUiState) state.getValue()).popupText;
                    LatLng popupPosition = ((TrackingUiState) state.getValue()).popupPosition;
                    boolean popupVisible = ((TrackingUiState) state.getValue()).popupVisible;
                    composer.startGroup(5004770);
                    boolean dismissChanged = composer.changed(viewModel);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged || rememberedDismiss == empty) {
                        rememberedDismiss = new VehiclePopupDismiss(viewModel, 4);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    NullaryFunction onPopupDismiss = (NullaryFunction) rememberedDismiss;
                    composer.endGroup(false);
                    // Dismissal goes through a handler remembered per view model, as in the
                    // history branch.
                    PlaceLayers.infoPopup(popupText, popupPosition, popupVisible, onPopupDismiss, composer, 0);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
