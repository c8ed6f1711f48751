/*
 * Three-argument composable function that draws one of three vehicle-screen pieces, chosen by
 * kind. Kind 0 lays out a column inside the given padding, with an offline banner and a search
 * panel. Kind 1 shows vehicle details for a map marker from the current tracking UI state. The
 * remaining kind, built as 2, draws a selected-tab text field with a dropdown menu. The four
 * generic fields carry a different meaning per kind, so invoke casts them back by kind; reading
 * one under the wrong kind throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.location.Location;

import com.google.android.gms.maps.model.Marker;
import com.ts.fleet.R;
import com.ts.fleet.data.model.VehicleTracking;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleScreenLambda implements ComposeFunction3 {
   /**
    * Set only by the constructors, to 0, 1 or 2. It picks the branch in invoke and so decides how
    * the other four fields are cast.
    */
   public final int kind;
   public final Object payload;
   public final Object callbackState;
   public final boolean flag;
   public final Object auxiliary;

   /**
    * kind 2: payload is the tab list, flag is the loading flag, auxiliary holds the selected tab and
    * callbackState holds the expanded flag.
    */
   public VehicleScreenLambda(List payload, boolean loading, StateHolder auxiliary, StateHolder callbackState) {
      this.kind = 2;
      this.payload = payload;
      this.flag = loading;
      this.auxiliary = auxiliary;
      this.callbackState = callbackState;
   }

   /**
    * kind 0: flag is the online flag, payload is the view state, auxiliary is the search view model
    * and callbackState is a no-argument action.
    */
   public VehicleScreenLambda(boolean isOnline, ViewState payload, SearchViewModel auxiliary, NullaryFunction callbackState) {
      this.kind = 0;
      this.flag = isOnline;
      this.payload = payload;
      this.auxiliary = auxiliary;
      this.callbackState = callbackState;
   }

   /**
    * kind 1: payload is the tracked vehicle, auxiliary is its address (null when none), flag is
    * the geocoding flag and callbackState holds the map's UI state.
    */
   public VehicleScreenLambda(VehicleTracking payload, String auxiliary, boolean geocoding, StateHolder callbackState) {
      this.kind = 1;
      this.payload = payload;
      this.auxiliary = auxiliary;
      this.flag = geocoding;
      this.callbackState = callbackState;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      // Compared with rememberedValue below to detect a slot that holds nothing yet, which
      // triggers creating and storing a fresh callback.
      EmptyMarker empty = ComposeDefaults.EMPTY;
      ModifierBuilder modifier = ModifierBuilder.INSTANCE;
      boolean flag = this.flag;
      Unit unit = Unit.INSTANCE;
      Object callbackState = this.callbackState;
      Object auxiliary = this.auxiliary;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            {
               ViewState viewState = (ViewState) payload;
               SearchViewModel viewModel = (SearchViewModel) auxiliary;
               NullaryFunction action = (NullaryFunction) callbackState;
               ContentScope padding = (ContentScope) first;
               Composer composer = (Composer) second;
               int changed = (Integer) third;
               // Forces a null check on the padding argument before it is used.
               padding.getClass();
               // If the caller left the padding bits (6) unset, the composer is asked and 4
               // (changed) or 2 (same) is recorded. The body is skipped only when the result
               // masked with 0x13 equals 18 and the composer allows skipping. Example: changed 0
               // with unchanged padding becomes 2, and 2 & 0x13 is 2, not 18, so the body still
               // runs; with 16 passed in, it is 18 and skips.
               if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  androidx.compose.ui.Modifier column = androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
                  // Group keys must stay as written and in this order, since composition matches
                  // stored state by group position and key.
                  composer.startGroup(-483455358);
                  MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, LayoutDefaults.columnAlignment, composer);
                  composer.startGroup(-1323940314);
                  // The layout node is created on first composition and reused afterwards. The
                  // measure policy and composition locals are then written to it. The compound key
                  // hash is written only when inserting or when it differs from the remembered
                  // one.
                  int keyHash = composer.compoundKeyHash;
                  CompositionLocalMap locals = composer.currentLocalMap();
                  ComposeNodeScope.INSTANCE.getClass();
                  ComposeApplier factory = ThemeStyles.defaultStyle;
                  ComposeNode columnContent = MaterializerAndSp.materializerOf(column);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposeSetter setPolicy = ThemeStyles.thirdStyle;
                  VehicleTrackingUi.setComposeValue(composer, setPolicy, columnPolicy);
                  ComposeSetter setLocals = ThemeStyles.secondStyle;
                  VehicleTrackingUi.setComposeValue(composer, setLocals, locals);
                  ComposeSetter setKeyHash = ThemeStyles.fourthStyle;
                  if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                     UiSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                  }
                  LayoutNodeSteps.renderNode(composer, columnContent, composer, 0, 2058660585);
                  // The banner appears only when the online flag is false; otherwise an empty
                  // group under a different key opens in its place.
                  if (!flag) {
                     composer.startGroup(-2078267888);
                     // Full-width banner with a rectangle background, padded 16 horizontally and 8
                     // vertically.
                     androidx.compose.ui.Modifier banner = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth,
                           ColorUtils.color(4290190364L), PopupComposables.rectangleShape), 16.0F, 8.0F);
                     VerticalAlignment rowAlignment = LayoutDefaults.rowAlignment;
                     composer.startGroup(693286680);
                     MeasurePolicy rowPolicy = RowMeasurePolicies.row(Arrangements.rowArrangement, rowAlignment, composer);
                     composer.startGroup(-1323940314);
                     int rowKeyHash = composer.compoundKeyHash;
                     CompositionLocalMap rowLocals = composer.currentLocalMap();
                     ComposeNode rowContent = MaterializerAndSp.materializerOf(banner);
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(factory);
                     } else {
                        composer.useNode();
                     }
                     VehicleTrackingUi.setComposeValue(composer, setPolicy, rowPolicy);
                     VehicleTrackingUi.setComposeValue(composer, setLocals, rowLocals);
                     if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        UiSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                     }
                     rowContent.invoke(new ColumnScopeImpl(composer), composer, 0);
                     composer.startGroup(2058660585);
                     // An 18-size icon, an 8-wide spacer and the offline message at 14 sp, with
                     // icon and text sharing contentColor.
                     VectorImage icon = FleetScreenKt.getWifiOffIcon();
                     final long c = ColorPalette.contentColor;
                     IconComposable.Icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0F), c, composer, 3504, 0);
                     HistoryMapAndLayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
                     TextComposable.text(ComposeHelpers.stringResource(R.string.msg_offline, composer), null, c, MaterializerAndSp.sp(14), null, 0L,
                             null, 0L, 0, false, 0, 0, null, composer,
                             3456, 0, 131058);
                     UiSupport.endGroups(composer, false, true, false, false);
                  } else {
                     composer.startGroup(-2084604660);
                  }
                  composer.endGroup(false);
                  composer.startGroup(-1746271574);
                  // The navigation callback is rebuilt on first composition, or when viewState,
                  // viewModel or action changed. Otherwise SearchPanel receives the same
                  // remembered instance.
                  boolean invalid = composer.changedInstance(viewState) | composer.changedInstance(viewModel) | composer.changed(action);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     remembered = new NavigationLambda(viewState, viewModel, action, 0);
                     composer.updateRememberedValue(remembered);
                  }
                  final Callback callback = (Callback) remembered;
                  composer.endGroup(false);
                  SearchPanel.render(viewState, callback, composer, 48);
                  UiSupport.endGroups(composer, false, true, false, false);
               }
               return unit;
            }

         case 1:
            {
               VehicleTracking vehicleTracking = (VehicleTracking) payload;
               String address = (String) auxiliary;
               MutableStateHolder state = (MutableStateHolder) callbackState;
               Marker marker = (Marker) first;
               Composer composer = (Composer) second;
               ((Integer) third).getClass();
               marker.getClass();
               // Location and the three visibility flags come from the current TrackingUiState and
               // are passed along with the vehicle, its address and the geocoding flag.
               Location location = ((TrackingUiState) state.getValue()).location;
               boolean showInput1 = ((TrackingUiState) state.getValue()).showInput1;
               boolean showInput2 = ((TrackingUiState) state.getValue()).showInput2;
               boolean showSendCommand = ((TrackingUiState) state.getValue()).showSendCommand;
               VehicleTrackingUi.VehicleDetails(vehicleTracking, address, flag, location, showInput1, showInput2, showSendCommand, composer, 0);
               return unit;
            }

         default:
            {
               Iterable tabs = (List) payload;
               MutableStateHolder tab = (MutableStateHolder) auxiliary;
               StateHolder expanded = (StateHolder) callbackState;
               BoxScope scope = (BoxScope) first;
               Composer composer = (Composer) second;
               int changed = (Integer) third;
               scope.getClass();
               // Unlike kind 0, bit value 8 in changed chooses whether scope is compared with
               // changed or with changedInstance.
               if ((changed & 6) == 0) {
                  changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
               }

               // Same skip rule as kind 0: masked value 18 plus a skipping composer jumps to the
               // group end.
               if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                  // Finds the first entry whose first element is the selected tab, compared by
                  // identity rather than equals. For example, with entries (A, "Map") and (B,
                  // "List") and B selected, the title is "List". If nothing matches,
                  // throwNoSuchElement is called, and the null return is reached only if that call
                  // returns.
                  Iterator iterator = tabs.iterator();
                  TabEntry entry;
                  do {
                     if (!iterator.hasNext()) {
                        CollectionErrors.throwNoSuchElement("Collection contains no element matching the predicate.");
                        return null;
                     }
                     entry = (TabEntry) iterator.next();
                  } while (entry.first != (SelectedTab) tab.getValue());

                  String title = (String) entry.second;
                  ScrollStateHolder scrollState = LayoutDefaults.rememberScrollState(composer);
                  // The text field is disabled while the loading flag is true.
                  boolean enabled = !flag;
                  androidx.compose.ui.Modifier anchor = scope.anchor(modifier).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
                  composer.startGroup(1849434622);
                  // Remembered with no keys, so one IndexedLambda(15) instance serves as the
                  // value-change callback for as long as this group stays in composition.
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = new IndexedLambda(15);
                     composer.updateRememberedValue(remembered);
                  }
                  Callback onValueChange = (Callback) remembered;
                  composer.endGroup(false);
                  FlowUtils.textField(title, onValueChange, anchor, enabled, true, null, FocusUtils.defaultOptions, null, null, ComposableLambdaFactory.composableLambda(composer, 267109537, new FlagStateLambda(flag, expanded, 1)),
                          null, null, null, false, 0, 0, null, null, scrollState, composer, 806903856, 0, 4193696);
                  // The menu can open only while nothing loads, matching the text field, which is
                  // enabled only when flag is false.
                  boolean showMenu = (Boolean) expanded.getValue() && !flag;
                  composer.startGroup(5004770);
                  Object rememberedDismiss = composer.rememberedValue();
                  // The dismiss action is likewise remembered once with no keys and is bound to
                  // the expanded state.
                  if (rememberedDismiss == empty) {
                     rememberedDismiss = new StateLambda(expanded, 21);
                     composer.updateRememberedValue(rememberedDismiss);
                  }
                  final NullaryFunction onDismiss = (NullaryFunction) rememberedDismiss;
                  composer.endGroup(false);
                  // changed << 15 & 0x70000 moves the scope's change bits from values 2–8 to
                  // 0x10000–0x40000 in the menu's mask. For example, changed 4 becomes 0x20000,
                  // combined with the constant 0x6030.
                  scope.menu(showMenu, onDismiss, null, null, ComposableLambdaFactory.composableLambda(composer, -237665529, new MapTypeContent(tabs, tab, expanded, 3)), composer,
                          0x6030 | changed << 15 & 0x70000);
                  return unit;
               }
               composer.skipToGroupEnd();
               return unit;
            }
      }
   }
}
