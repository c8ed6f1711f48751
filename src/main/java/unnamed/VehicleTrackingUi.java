/*
 * Draws the vehicle-tracking map screen with Jetpack Compose by calling the Composer directly, and
 * adds a few array and composer-slot helpers. VehicleMapScreen resolves its view model and turns
 * its uiState, refreshInterval and places flows into state. It starts keyed LaunchedEffect blocks
 * for loading, refresh, camera moves, markers and addresses, then fills a full-size Box with the
 * Google map, map controls, message cards, a bottom action bar and, on request, the
 * EngineCutCommand dialog. VehicleDetails builds an info card from LabeledValueRow lines and
 * StatusBadge chips. Each composable opens a restart group, builds a dirty mask from
 * composer.changed probes, skips its body when that mask and composer.getSkipping() allow, and
 * hands a restart object to the scope from endRestartGroup when there is one. Remembered values
 * are matched by position, so start and end calls must stay paired and in their order.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ts.fleet.R;
import com.ts.fleet.data.model.VehicleTracking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members, and as an abstract class it cannot itself be created with new.
 */
public abstract class VehicleTrackingUi {
    public static final int NONE = 0;
    public static ImageVector cachedIcon;

    /**
     * Draws one full-width line: the label plus ": " in dark gray, medium weight, 12 sp, followed
     * by the value in black at 12 sp. Bits 1-3 of changed describe label and bits 4-6 describe
     * value, and a slot the caller left at zero is filled by asking composer.changed.
     * VehicleDetails uses it for its label-value lines, passing 6 for the two string-literal
     * labels and 0 or the address slot otherwise.
     */
    public static final void LabeledValueRow(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1071199474);
        int dirty;
        // The label slot is probed only when the caller left bits 1 and 2 clear. The probe stores
        // 4 when label differs from the last composition and 2 when it matches. For example,
        // changed = 0 with a new label gives dirty = 4, while changed = 6 keeps dirty = 6 and
        // composer.changed is not called for the label.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The value slot uses the same rule with mask 0x30, storing 32 for a changed value and 16
        // for an unchanged one. With changed = 0, a new label and a new value, dirty2 is 4 | 32 =
        // 36, and 36 & 0x13 = 0, so the body runs.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changed(value) ? 32 : 16) : dirty;
        // 0x13 selects bits 0, 1 and 4, and 18 is bits 1 and 4. The body is skipped only when the
        // label slot reads 2, the value slot reads 16, bit 0 is clear and composer.getSkipping() is true.
        // For example, changed = 6 with value unchanged gives 6 | 16 = 22, and 22 & 0x13 = 18.
        if ((dirty2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 0.0F, 1.0F, 1);
            // Opens the sequence that every inline layout in this file repeats: the layout group,
            // the group keyed -1323940314, the reusable node, then the content group keyed
            // 2058660585. The only call after the content is UiSupport.endGroups, so these starts
            // and that call must be changed together or the groups no longer pair up.
            composer.startReplaceGroup(693286680);
            // Row measure policy with children packed from the start and aligned to the top edge.
            LayoutMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, AlignmentCompanion.Top, composer);
            composer.startReplaceGroup(-1323940314);
            // compoundKeyHash identifies this call's place in the composition. It is read before
            // startReusableNode and later written to the node through SetCompositeKeyHash.
            int keyHash = composer.compoundKeyHash;
            // The CompositionLocal values in scope here are stored on the node through
            // SetResolvedCompositionLocals.
            CompositionLocalMap localMap = composer.currentLocalMap();
            ComposeUiNode.Companion.getClass();
            UiNodeConstructor nodeFactory = ComposeUiNodeCompanion.Constructor;
            // materializerOf turns rowModifier into a lambda that applies it to the node. It is
            // invoked only after the node exists and its setters have run.
            ComposableLambda rowContent = LayoutKt.materializerOf(rowModifier);
            composer.startReusableNode();
            // composer.inserting is true when this position is composed for the first time, so a
            // fresh node is built from nodeFactory. Otherwise useNode picks up the node already
            // recorded, and the setters below write only what differs.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Writes the measure policy only on insert or when it differs from the stored one, as
            // setComposeValue does.
            setComposeValue(composer, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            setComposeValue(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            UiNodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // ComposeOutlines.updateKeyHash runs when composer.inserting is true or when the stored value differs from keyHash.
            // When it already matches, the call is skipped.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // The branch on composer.inserting above must come before the setComposeValue calls, and those
            // must come before the content runs. Each of these steps reads composer.inserting or the
            // stored slots in turn.
            rowContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceGroup(2058660585);
            // Example: the label "IMEI" is drawn as "IMEI: ", so the value text follows right
            // after the colon and space.
            String labelText = label + ": ";
            TextKt.Text(labelText, null, Colors.DarkGray, UiUnits.sp(12), FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // `dirty2 >> 3 & 0xe` moves the value slot from bits 4–6 down to bits 1–3, the
            // first-argument slot of TextKt.Text. 0xd80 supplies the bits for the other constant
            // arguments. For example, 0x20 becomes 0x4.
            TextKt.Text(value, null, Colors.Black, UiUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty2 >> 3 & 0xe | 0xd80, 0, 131058);
            UiSupport.endGroups(composer, false, true, false, false);
        }
        // When endRestartGroup returns a scope, it receives a LabeledValueRowRestart that holds
        // the original changed, label and value, so recomposition can call this row again with the
        // same arguments. A null scope means nothing is registered.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledValueRowRestart(changed, 1, label, value));
        }
    }

    /**
     * Builds a white card for one vehicle. It has a header with a status-coloured bar, the plate
     * and the status label, then label-value rows, optional driver and phone lines, an address
     * line, Input 1 and Input 2 badges and a send-command heading. Optional rows sit in keyed
     * groups that appear only when their data or flag is present, so a missing fuel level,
     * passenger count or user location hides that row instead of showing an empty value.
     */
    public static final void VehicleDetails(VehicleTracking tracking, String address, boolean geocoding, Location userLocation,
            boolean showInput1, boolean showInput2, boolean showSendCommand, Composer composer, int changed) {
        // Shared by the header row and the phone row, both of which centre their children
        // vertically.
        NamedVerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
        composer.startRestartGroup(955208509);
        // Unlike LabeledValueRow, every probe runs regardless of changed, and its bits are ORed
        // over whatever the caller supplied in that slot. userLocation is compared by instance
        // through changedInstance, the others through changed. For example, an unchanged tracking
        // object and a new address give 2 in bits 1-3 and 32 in bits 4-6.
        int dirty = changed | (composer.changed(tracking) ? 4 : 2) | (composer.changed(address) ? 32 : 16) | (composer.changed(geocoding) ? 256 : 128)
                | (composer.changedInstance(userLocation) ? 2048 : 1024) | (composer.changed(showInput1) ? 16384 : 8192) | (composer.changed(showInput2) ? 131072 : 65536)
                | (composer.changed(showSendCommand) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 plus the low bit pair of each of the seven parameter slots (bits 1,
        // 4, 7, 10, 13, 16, 19), and 599186 (0x92492) is exactly 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288. The body is skipped only when every probe above took its "else" value,
        // bit 0 of `changed` is clear and composer.getSkipping() is true. A new parameter needs its own slot
        // added to both constants.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same status colour fills the header bar and the status label, so the two match
            // for every status.
            long statusColor = VehicleStatusStyle.color(tracking.getStatus());
            RoundedCornerShape cardShape = RoundedCornerShapeKt.RoundedCornerShape(10.0F);
            Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.ui.Modifier clipped = ClipKt.clip(modifier, cardShape);
            RectangleShape rectangle = RectangleShapeKt.RectangleShape;
            // Modifier order matters here. The clip to 10 dp rounded corners comes first so the
            // white background is cut to the corners. The 12 dp padding comes next, inside that
            // background, and the 260 dp width then applies inside the padding.
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.SizeKt.width(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(clipped,
                    Colors.White, rectangle), 12.0F), 260.0F);
            // Card column with children stacked from the top and aligned to the start edge. It
            // shares nodeFactory and the three setters with the nested header row and title column
            // below.
            composer.startReplaceGroup(-483455358);
            ArrangementHorizontalOrVertical top = Arrangement.Top;
            NamedAlignment start = AlignmentCompanion.Start;
            LayoutMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            ComposeUiNode.Companion.getClass();
            UiNodeConstructor nodeFactory = ComposeUiNodeCompanion.Constructor;
            ComposableLambda columnContent = LayoutKt.materializerOf(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiNodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            setComposeValue(composer, setMeasurePolicy, columnPolicy);
            UiNodeSetter setLocalMap = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            setComposeValue(composer, setLocalMap, localMap);
            UiNodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // beginContent receives the column's materializer and the content key 2058660585, the
            // key LabeledValueRow passes to startReplaceGroup right after invoking its
            // materializer. All card content follows until the last UiSupport.endGroups of this
            // branch.
            ComposeOutlines.beginContent(composer, columnContent, composer, 0, 2058660585);
            composer.startReplaceGroup(693286680);
            // The header row centres its children vertically, so the 36 dp bar and the two-line
            // title share a middle line.
            LayoutMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocalMap = composer.currentLocalMap();
            // Nested layouts use the bare Modifier, so only the outer card carries the clip,
            // background, padding and width.
            ComposableLambda headerContent = LayoutKt.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            setComposeValue(composer, setMeasurePolicy, headerPolicy);
            setComposeValue(composer, setLocalMap, headerLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeOutlines.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeOutlines.beginContent(composer, headerContent, composer, 0, 2058660585);
            // Status bar: a box 6 dp wide and 36 dp tall, clipped to 3 dp rounded corners and
            // filled with statusColor.
            BoxLayout.Box(androidx.compose.foundation.BackgroundKt.background(ClipKt.clip(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.width(modifier,
                    6.0F), 36.0F), RoundedCornerShapeKt.RoundedCornerShape(3.0F)), statusColor, rectangle), composer, 0);
            // 8 dp gap between the bar and the title column.
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
            composer.startReplaceGroup(-483455358);
            LayoutMeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(top, start, composer);
            composer.startReplaceGroup(-1323940314);
            int titleKeyHash = composer.compoundKeyHash;
            CompositionLocalMap titleLocalMap = composer.currentLocalMap();
            ComposableLambda titleContent = LayoutKt.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            setComposeValue(composer, setMeasurePolicy, titlePolicy);
            setComposeValue(composer, setLocalMap, titleLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ComposeOutlines.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            ComposeOutlines.beginContent(composer, titleContent, composer, 0, 2058660585);
            String plateNo = tracking.getPlateNo();
            // The plate is drawn in bold black at 16 sp, above the status label in medium 13 sp
            // tinted with statusColor.
            TextKt.Text(plateNo, null, Colors.Black, UiUnits.sp(16), FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            TextKt.Text(VehicleStatusStyle.label(tracking.getStatus(), composer), null, statusColor, UiUnits.sp(13), FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            // Two closings in a row: the first ends the title column, which was opened last, and
            // the second ends the header row, so later rows go back into the card column.
            UiSupport.endGroups(composer, false, true, false, false);
            UiSupport.endGroups(composer, false, true, false, false);
            // 8 dp gap between the header and the first data row.
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 8.0F));
            // Literal labels pass changed = 6, so LabeledValueRow treats the label as known and
            // does not probe it. Rows whose label comes from stringResource pass 0 and have both
            // slots probed.
            LabeledValueRow("IMEI", tracking.getImei(), composer, 6);
            // Latitude and longitude with six decimals, separated by a comma. With '.' as the
            // locale's decimal point, 13.7563 and 100.5018 become "13.756300, 100.501800".
            // Arrays.copyOf gives String.format a same-length copy of the two values as its
            // varargs.
            LabeledValueRow("Lat / Lon", String.format("%.6f, %.6f", Arrays.copyOf(new Object[]{Double.valueOf(tracking.getLat()), Double.valueOf(tracking.getLng())}, 2)), composer, 6);
            // The GPS time text from tracking is shown as is under the update label.
            LabeledValueRow(ComposeHelpersKt.stringResource(R.string.label_update, composer), tracking.getGpsTime(), composer, 0);
            // The int cast truncates speed before formatting, so 45.9 shows as 45 and -2.7 shows
            // as -2.
            LabeledValueRow(ComposeHelpersKt.stringResource(R.string.label_speed, composer), ComposeHelpersKt.formattedStringResource(R.string.format_speed_kmh, new Object[]{Integer.valueOf((int) tracking.getSpeed())}, composer), composer, 0);
            Number fuelLeft = tracking.getFuelLeft();
            // Each branch calls composer.startReplaceGroup with its own key, and exactly one composer.end(false)
            // follows the if. An early return inside a branch would leave that call unmatched.
            if (fuelLeft == null) {
                composer.startReplaceGroup(-428711289);
            } else {
                composer.startReplaceGroup(-428711288);
                // Fuel is read as a double, truncated, and given a "%" suffix, so 72.8 shows as
                // "72%". A null value takes the other branch and no row is drawn.
                LabeledValueRow(ComposeHelpersKt.stringResource(R.string.label_fuel, composer), ((int) fuelLeft.doubleValue()) + "%", composer, 0);
            }
            composer.end(false);
            Number passengerNum = tracking.getPassengerNum();
            // A null passenger count hides the row. Otherwise intValue drops any fraction, so 3.0
            // shows as "3".
            if (passengerNum == null) {
                composer.startReplaceGroup(-428610167);
            } else {
                composer.startReplaceGroup(-428610166);
                LabeledValueRow(ComposeHelpersKt.stringResource(R.string.label_passenger_num, composer), String.valueOf(passengerNum.intValue()), composer, 0);
            }
            composer.end(false);
            // Distance appears only when the caller passes a device location. A null location
            // skips both the row and the distance computation.
            if (userLocation == null) {
                composer.startReplaceGroup(-428442984);
            } else {
                composer.startReplaceGroup(-428442983);
                String distanceLabel = ComposeHelpersKt.stringResource(R.string.label_distance, composer);
                double lat = tracking.getLat();
                double lng = tracking.getLng();
                float[] results = new float[1];
                // distanceBetween writes the distance in metres to results[0]. A one-element array
                // receives only that value and no bearings.
                Location.distanceBetween(userLocation.getLatitude(), userLocation.getLongitude(), lat, lng, results);
                // Worked values: 850.7 is cast to 850 and gets the short suffix. 1234.0 is divided
                // to 1.234 and printed with one decimal as "1.2" plus the longer suffix. Exactly
                // 1000.0 already takes the second branch.
                float meters = results[0];
                // metres below 1 km, kilometres above
                LabeledValueRow(distanceLabel, meters < 1000.0F ? (int) meters + " \u0e21."
                        : String.format("%.1f \u0e01\u0e21.",
                        Arrays.copyOf(new Object[]{Float.valueOf(meters / 1000.0F)}, 1)), composer, 0);
            }
            composer.end(false);
            String track1 = tracking.getTrack1();
            // phone stays null unless the driver phone is present. It is assigned further down,
            // after the driver and license rows.
            String phone = null;
            String driverName;
            // A null track1 hides the driver row. Once the middle text is split, "A$ B$$C" gives
            // "A", " B", "" and "C". Trimming gives "A", "B", "" and "C", and dropping the blank
            // leaves "A", "B" and "C".
            if (track1 != null) {
                // track1 is split on '$' after the two '^'-related substring calls. Each piece goes
                // through trim, and pieces for which isBlank is true are dropped.
                Iterable parts = StringsKt.split(StringsKt.trim(StringUtils.substringBefore(StringUtils.substringAfter(track1, '^'), '^')).toString(), new String[]{"$"}, false, 0);
                // The capacity is the size of the split result, or 10 when the Iterable has no
                // known size.
                ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmed.add(StringsKt.trim(part).toString());
                }
                ArrayList<String> nonBlank = new ArrayList<>();
                int size = trimmed.size();
                int index = 0;
                // The index loop over trimmed keeps the pieces in their original order.
                while (index < size) {
                    String item = trimmed.get(index);
                    index++;
                    if (!StringsKt.isBlank(item)) {
                        nonBlank.add(item);
                    }
                }
                // Joins with single spaces and no prefix or postfix. The -1 limit means nothing is
                // cut, so "..." does not appear, and the example pieces become "A B C". If every
                // piece was blank the result is "", which the blank check below treats as absent.
                driverName = CollectionsKt.joinToString(nonBlank, " ", "", "", -1, "...", null);
            } else {
                driverName = null;
            }
            String track3 = tracking.getTrack3();
            String license;
            if (track3 != null) {
                // Each tab is replaced by a space before trim is applied. A null track3 leaves
                // `license` null and hides the row.
                license = StringsKt.trim(StringsKt.replace(track3, "\t", " ", false)).toString();
            } else {
                license = null;
            }
            // The row appears only for a non-null name for which isBlank is false. Both branches
            // call composer.startReplaceGroup, and the single composer.end(false) after the if closes whichever one
            // ran.
            if (driverName != null && !StringsKt.isBlank(driverName)) {
                composer.startReplaceGroup(-1676366258);
                LabeledValueRow(ComposeHelpersKt.stringResource(R.string.label_driver, composer), driverName, composer, 0);
            } else {
                composer.startReplaceGroup(-455021329);
            }
            composer.end(false);
            if (license != null && !StringsKt.isBlank(license)) {
                composer.startReplaceGroup(-1676363058);
                LabeledValueRow(ComposeHelpersKt.stringResource(R.string.label_license, composer), license, composer, 0);
            } else {
                composer.startReplaceGroup(-455021329);
            }
            composer.end(false);
            // The driver phone is trimmed before the blank check, so "   " is hidden while " 123 "
            // shows as "123".
            String driverPhone = tracking.getDriverPhone();
            if (driverPhone != null) {
                phone = StringsKt.trim(driverPhone).toString();
            }
            // The phone row needs a non-null driver phone that isBlank rejects after trim. The
            // label and the number are drawn as two texts in one row, 4 dp apart.
            if (phone != null && !StringsKt.isBlank(phone)) {
                composer.startReplaceGroup(-427249297);
                SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 2.0F));
                // 4 dp between the icon, the label and the number.
                SpacedAligned phoneSpacing = new SpacedAligned(4.0F);
                composer.startReplaceGroup(693286680);
                LayoutMeasurePolicy phonePolicy = RowKt.rowMeasurePolicy(phoneSpacing, centerVertically, composer);
                composer.startReplaceGroup(-1323940314);
                int phoneKeyHash = composer.compoundKeyHash;
                CompositionLocalMap phoneLocalMap = composer.currentLocalMap();
                ComposeUiNode.Companion.getClass();
                UiNodeConstructor phoneNodeFactory = ComposeUiNodeCompanion.Constructor;
                ComposableLambda phoneContent = LayoutKt.materializerOf(modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(phoneNodeFactory);
                } else {
                    composer.useNode();
                }
                setComposeValue(composer, ComposeUiNodeCompanion.SetMeasurePolicy, phonePolicy);
                setComposeValue(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, phoneLocalMap);
                UiNodeSetter phoneSetKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), phoneKeyHash)) {
                    ComposeOutlines.updateKeyHash(phoneKeyHash, composer, phoneKeyHash, phoneSetKeyHash);
                }
                phoneContent.invoke(new SkippableUpdater(composer), composer, 0);
                composer.startReplaceGroup(2058660585);
                // A 13 dp phone icon tinted with the same ARGB constant as the number text and the
                // ON colour in StatusBadge.
                IconKt.Icon(PhoneKt.getPhone(), null, androidx.compose.foundation.layout.SizeKt.size(modifier, 13.0F), ColorMath.fromArgb(4281236786L), composer, 3504, 0);
                String phoneLabel = ComposeHelpersKt.stringResource(R.string.label_driver_phone, composer) + ": ";
                TextKt.Text(phoneLabel, null, Colors.DarkGray, UiUnits.sp(12), FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                TextKt.Text(phone, null, ColorMath.fromArgb(4281236786L), UiUnits.sp(12), FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                UiSupport.endGroups(composer, false, true, false, false);
            } else {
                composer.startReplaceGroup(-455021329);
            }
            composer.end(false);
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 4.0F));
            // Address precedence: a running geocode shows its label, then the address argument,
            // then the address stored on tracking, and last a prompt to tap the marker. Each
            // branch opens and closes its own keyed group, so one of the four appears per
            // composition.
            if (geocoding) {
                composer.startReplaceGroup(-426204101);
                String geocodingLabel = ComposeHelpersKt.stringResource(R.string.label_geocoding, composer);
                TextKt.Text(geocodingLabel, null, Colors.Gray, UiUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.end(false);
            } else if (address != null) {
                composer.startReplaceGroup(-1676312556);
                // dirty & 0x70 keeps bits 4-6, which hold the address slot here and the value slot
                // in LabeledValueRow. An unchanged address passes 16, so that row probes only its
                // label. A changed address passes 32.
                LabeledValueRow(ComposeHelpersKt.stringResource(R.string.label_address, composer), address, composer, dirty & 0x70);
                composer.end(false);
            } else if (tracking.getAddress() != null) {
                composer.startReplaceGroup(-1676309196);
                // Reached only when geocoding is false and the address argument is null. It passes
                // changed 0, so both label and value are probed.
                LabeledValueRow(ComposeHelpersKt.stringResource(R.string.label_address, composer), tracking.getAddress(), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-425891590);
                String tapMarkerLabel = ComposeHelpersKt.stringResource(R.string.label_tap_marker, composer);
                TextKt.Text(tapMarkerLabel, null, Colors.Gray, UiUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.end(false);
            }
            // A badge needs its show flag and a non-null input. An empty string still counts as
            // present and shows OFF, because it matches neither "1" nor "true".
            boolean hasInput1 = showInput1 && tracking.getInput1() != null;
            boolean hasInput2 = showInput2 && tracking.getInput2() != null;
            // The badge row exists only when at least one badge will show. With neither, the empty
            // group -455021329 is opened, and the composer.end(false) after the else closes
            // whichever group ran.
            if (!hasInput1 && !hasInput2) {
                composer.startReplaceGroup(-455021329);
            } else {
                composer.startReplaceGroup(-425548482);
                SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 6.0F));
                SpacedAligned inputSpacing = new SpacedAligned(8.0F);
                composer.startReplaceGroup(693286680);
                // Badges are spaced 8 dp apart and aligned to the top.
                LayoutMeasurePolicy inputPolicy = RowKt.rowMeasurePolicy(inputSpacing, AlignmentCompanion.Top, composer);
                composer.startReplaceGroup(-1323940314);
                int inputKeyHash = composer.compoundKeyHash;
                CompositionLocalMap inputLocalMap = composer.currentLocalMap();
                ComposeUiNode.Companion.getClass();
                UiNodeConstructor inputNodeFactory = ComposeUiNodeCompanion.Constructor;
                ComposableLambda inputContent = LayoutKt.materializerOf(modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(inputNodeFactory);
                } else {
                    composer.useNode();
                }
                setComposeValue(composer, ComposeUiNodeCompanion.SetMeasurePolicy, inputPolicy);
                setComposeValue(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, inputLocalMap);
                UiNodeSetter inputSetKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), inputKeyHash)) {
                    ComposeOutlines.updateKeyHash(inputKeyHash, composer, inputKeyHash, inputSetKeyHash);
                }
                ComposeOutlines.beginContent(composer, inputContent, composer, 0, 2058660585);
                if (hasInput1) {
                    composer.startReplaceGroup(666270673);
                    String input1 = tracking.getInput1();
                    // ON when the input matches "1" via areEqual, or when equals(ignoreCase) matches it against
                    // "true". Any other non-null text shows OFF.
                    StatusBadge("Input 1", Intrinsics.areEqual(input1, "1") || StringsKt.equals(input1, "true", true), composer, 6);
                } else {
                    composer.startReplaceGroup(-850052041);
                }
                composer.end(false);
                if (hasInput2) {
                    composer.startReplaceGroup(666273873);
                    String input2 = tracking.getInput2();
                    StatusBadge("Input 2", Intrinsics.areEqual(input2, "1") || StringsKt.equals(input2, "true", true), composer, 6);
                } else {
                    composer.startReplaceGroup(-850052041);
                }
                composer.end(false);
                UiSupport.endGroups(composer, false, true, false, false);
            }
            composer.end(false);
            // The send-command section is a divider, a 6 dp gap and a heading in 13 sp medium
            // text, tinted with the same ARGB constant as the OFF colour in StatusBadge.
            if (showSendCommand) {
                composer.startReplaceGroup(-425104810);
                SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 8.0F));
                DividerKt.HorizontalDivider(null, 0.0F, ColorMath.fromArgb(4293848814L), composer, 384, 3);
                SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 6.0F));
                String commandLabel = ComposeHelpersKt.stringResource(R.string.label_send_command, composer);
                TextKt.Text(commandLabel, androidx.compose.foundation.layout.PaddingKt.padding(modifier, 0.0F, 2.0F, 1), ColorMath.fromArgb(4291176488L), UiUnits.sp(13), FontWeight.MEDIUM, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 200112, 0, 131024);
            } else {
                composer.startReplaceGroup(-455021329);
            }
            composer.end(false);
            // Closes the card column that holds every element of this body.
            UiSupport.endGroups(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries all seven arguments and the original changed, so a later
            // recomposition of this card runs again with the same inputs.
            scope.updateScope(new VehicleDetailsRestart(tracking, address, geocoding, userLocation, showInput1, showInput2, showSendCommand, changed));
        }
    }

    /**
     * Draws a small rounded chip with a dot icon and "label: ON" or "label: OFF", both tinted with
     * one of two ARGB constants chosen by on. Only on is probed, and label's slot comes from
     * changed as passed. Both callers pass 6, so (6 | 16) & 0x13 = 18 lets an unchanged badge
     * skip. A caller passing 0 gets (0 | 16) & 0x13 = 16, and the body then runs every time.
     */
    public static final void StatusBadge(String label, boolean on, Composer composer, int changed) {
        composer.startRestartGroup(-466435558);
        if (((changed | (composer.changed(on) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // color drives the dot and the text, and also the chip background through
            // Colors.copy(0.12F, color).
            long color = ColorMath.fromArgb(on ? 4281236786L : 4291176488L);
            String stateText = on ? "ON" : "OFF";
            RoundedCornerShape badgeShape = RoundedCornerShapeKt.RoundedCornerShape(6.0F);
            Modifier.Companion modifier = Modifier.Companion;
            // The clip to 6 dp rounded corners comes before the background so the fill is rounded,
            // and the content is then padded by 6.0F and 3.0F.
            androidx.compose.ui.Modifier badgeModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(ClipKt.clip(modifier, badgeShape),
                    Colors.copy(0.12F, color), RectangleShapeKt.RectangleShape), 6.0F, 3.0F);
            NamedVerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
            SpacedAligned spacing = new SpacedAligned(4.0F);
            composer.startReplaceGroup(693286680);
            LayoutMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            ComposeUiNode.Companion.getClass();
            UiNodeConstructor nodeFactory = ComposeUiNodeCompanion.Constructor;
            ComposableLambda rowContent = LayoutKt.materializerOf(badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            setComposeValue(composer, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            setComposeValue(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            UiNodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            rowContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceGroup(2058660585);
            // An 8 dp dot followed by text such as "Input 1: ON" in 11 sp medium weight.
            IconKt.Icon(Arrangement.dotIcon(), null, androidx.compose.foundation.layout.SizeKt.size(modifier, 8.0F), color, composer, 432, 0);
            TextKt.Text(label + ": " + stateText, null, color, UiUnits.sp(11), FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            UiSupport.endGroups(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusBadgeRestart(on, label, changed, 2));
        }
    }

    /**
     * Shows an AlertDialog for sending an engine-cut or cancel command to one vehicle. Three
     * remembered states live across recompositions: the chosen command, starting at ENGINE_CUT, a
     * text starting empty, and a flag starting false. The confirm button receives
     * onSendCommandToImei with the command and text states, the body lambda receives all three
     * states, and onSendCommand serves both the dismiss request and the cancel button.
     */
    public static final void EngineCutCommand(String plateNo, String imei, boolean sending, NullaryFunction onSendCommand, BinaryFunction onSendCommandToImei, Composer composer, int changed) {
        SnapshotMutationPolicy statePolicy = SnapshotMutationPolicy.structural;
        composer.startRestartGroup(378533681);
        // Five probes fill the slots at bits 1, 4, 7, 10 and 13. Both callbacks are compared by
        // instance.
        int dirty = changed | (composer.changed(plateNo) ? 4 : 2) | (composer.changed(imei) ? 32 : 16) | (composer.changed(sending) ? 256 : 128)
                | (composer.changedInstance(onSendCommand) ? 2048 : 1024) | (composer.changedInstance(onSendCommandToImei) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. 9362 is 2 + 16 + 128 +
        // 1024 + 8192, the all-unchanged pattern, so any changed argument forces the body to run.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            // The three states are remembered by position under key 1849434622: command first,
            // then text, then flag. EMPTY marks a slot that has not been filled yet, as on first
            // composition. After that the stored state objects come back, and swapping the order
            // would hand a stored state to the wrong variable.
            Object rememberedCommand = composer.rememberedValue();
            CommandType engineCut = CommandType.ENGINE_CUT;
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (rememberedCommand == empty) {
                // With the structural policy, writing a value equal to the current one does not
                // mark readers for recomposition.
                rememberedCommand = SnapshotStateKt.mutableStateOf(engineCut, statePolicy);
                composer.updateRememberedValue(rememberedCommand);
            }
            ComposeMutableState commandState = (ComposeMutableState) rememberedCommand;
            // endGroupAndRemembered gets the same key again and returns the next stored slot,
            // which holds the text state. That state starts as "" when first created.
            Object rememberedText = ComposeOutlines.endGroupAndRemembered(1849434622, composer, false);
            if (rememberedText == empty) {
                rememberedText = SnapshotStateKt.mutableStateOf("", statePolicy);
                composer.updateRememberedValue(rememberedText);
            }
            ComposeMutableState textState = (ComposeMutableState) rememberedText;
            // Same step for the flag, created as Boolean.FALSE on first composition.
            Object rememberedFlag = ComposeOutlines.endGroupAndRemembered(1849434622, composer, false);
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedFlag);
            }
            ComposeMutableState flagState = (ComposeMutableState) rememberedFlag;
            composer.end(false);
            // The two options in display order: engine cut first and cancel second, each paired
            // with its localised label.
            CommandOption[] options = new CommandOption[2];
            String engineCutLabel = ComposeHelpersKt.stringResource(R.string.command_engine_cut, composer);
            options[0] = new CommandOption(engineCut, engineCutLabel);
            String engineCutCancelLabel = ComposeHelpersKt.stringResource(R.string.command_engine_cut_cancel, composer);
            options[1] = new CommandOption(CommandType.ENGINE_CUT_CANCEL, engineCutCancelLabel);
            List commands = CollectionsKt.listOf(options);
            composer.startReplaceGroup(-1633490746);
            // (dirty & 0x380) == 256 means sending changed, and (dirty & 0x1c00) == 2048 means a
            // new onSendCommand instance. The non-short-circuit | evaluates both. For example,
            // when sending turns true its slot reads 256, so a fresh CommandDialogDismiss replaces
            // the remembered one.
            boolean invalid = ((dirty & 0x380) == 256) | ((dirty & 0x1c00) == 2048);
            Object rememberedDismiss = composer.rememberedValue();
            if (invalid || rememberedDismiss == empty) {
                rememberedDismiss = new CommandDialogDismiss(sending, onSendCommand);
                composer.updateRememberedValue(rememberedDismiss);
            }
            NullaryFunction onDismissRequest = (NullaryFunction) rememberedDismiss;
            composer.end(false);
            // The confirm, dismiss and body lambdas are made with rememberComposableLambda under
            // fixed keys. The confirm and body lambdas capture the remembered states, so values
            // chosen in the dialog survive recomposition of this function.
            AlertDialogKt.AlertDialog(onDismissRequest, ComposableLambdaKt.rememberComposableLambda(composer, 1897577961, new SendCommandButton(onSendCommandToImei, sending, commandState, textState)), null, ComposableLambdaKt.rememberComposableLambda(composer, 1357148455, new CancelCommandButton(onSendCommand, sending)),
                    ComposableSingletons.dialogIcon, ComposableSingletons.dialogTitle, ComposableLambdaKt.rememberComposableLambda(composer, -1600979452, new CommandDialogBody(plateNo, imei, sending, flagState, commands, commandState, textState)), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1797168, 16260);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EngineCutCommandRestart(plateNo, imei, sending, onSendCommand, onSendCommandToImei, changed));
        }
    }

    /**
     * Full map screen for the vehicle with vehicleImei. When the caller's viewModel is not kept,
     * it resolves a VehicleMapViewModel from the current ViewModelStoreOwner. It then collects
     * that model's flows and starts keyed effects. A Box holds the Google map, a loading spinner,
     * top-end map controls, top-centre message, no-position and command-result cards, a bottom bar
     * for the focused vehicle and, on request, EngineCutCommand.
     */
    public static final void VehicleMapScreen(String vehicleImei, NullaryFunction onBack, VehicleMapViewModel viewModel, Composer composer, int changed) {
        NamedBoxAlignment topAlignment = AlignmentCompanion.TopCenter;
        // getClass() serves as a null check: a null onBack throws NullPointerException before any
        // group is opened.
        onBack.getClass();
        composer.startRestartGroup(-1610132829);
        int dirty = changed | (composer.changed(vehicleImei) ? 4 : 2) | 0x80;
        VehicleMapViewModel model;
        // 0x83 covers bits 0, 1 and 7, and 130 is bits 1 and 7. Because 0x80 is forced, the body
        // is skipped only when the vehicleImei probe returned false, bit 0 is clear and
        // composer.getSkipping() is true.
        if ((dirty & 0x83) != 130 || !composer.getSkipping()) {
            // startDefaults and endDefaults bracket the resolution of the viewModel argument, so
            // it runs in its own region ahead of the body.
            composer.startDefaults();
            int dirty2;
            VehicleMapViewModel resolved;
            // When bit 0 of `changed` is set and MapScreenDefaults.invalid is false, the passed `viewModel` is
            // used as is. Otherwise it is resolved from the store owner. Either way, `& ~0x380`
            // clears the viewModel slot for the checks below.
            if ((changed & 1) != 0 && !MapScreenDefaults.invalid(composer)) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x380;
                resolved = viewModel;
            } else {
                composer.startReplaceGroup(1890788296);
                // Reads the ViewModelStoreOwner from the composition. A null owner is handled by
                // the throw below.
                ViewModelStoreOwner storeOwner = ViewModelStoreHelper.current(composer);
                if (storeOwner == null) {
                    // Without a store owner, an IllegalStateException is thrown with the message, before
                    // composer.endDefaults() and before the restart scope at the end is set.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory and the creation extras both come from this owner, so the view model
                // is looked up in that owner's store under VehicleMapViewModel.class.
                ViewModelProvider.Factory viewModelFactory = ViewModelHelper.createFactory(storeOwner, composer);
                composer.startReplaceGroup(1729797275);
                // The owner's own default creation extras are used only when it is a
                // HasDefaultViewModelProviderFactory. Any other owner gets the empty extras.
                CreationExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Object created = FleetScreenKt.resolveViewModel(VehicleMapViewModel.class, new StoreOwnerAdapter(storeOwner), new ViewModelProviderFactory(viewModelFactory), new CreationExtrasBase(creationExtras), composer);
                composer.end(false);
                // Two ends: the first closes group 1729797275, opened for the extras, and the
                // second closes group 1890788296, opened for this lookup.
                composer.end(false);
                resolved = (VehicleMapViewModel) created;
                dirty2 = dirty & ~0x380;
            }
            composer.endDefaults();
            // collectAsState turns each flow into state read during composition, so a new uiState,
            // refresh interval or place list recomposes the code that reads it.
            ComposeMutableState uiState = SnapshotStateKt.collectAsState(resolved.uiState, composer);
            ComposeMutableState tickState = SnapshotStateKt.collectAsState(resolved.refreshInterval, composer);
            ComposeState places = SnapshotStateKt.collectAsState(resolved.places, composer);
            composer.startReplaceGroup(-1633490746);
            // The load block is rebuilt when vehicleImei's slot reads 4, the changed case picked
            // out by (dirty2 & 0xe) == 4, or when the view model instance changed. The effect
            // below receives vehicleImei as its key.
            boolean loadChanged = (dirty2 & 0xe) == 4 | composer.changedInstance(resolved);
            Object rememberedLoad = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (loadChanged || rememberedLoad == empty) {
                rememberedLoad = new FocusVehicleSuspendLambda(resolved, vehicleImei, null, 3);
                composer.updateRememberedValue(rememberedLoad);
            }
            BinaryFunction loadBlock = (BinaryFunction) rememberedLoad;
            composer.end(false);
            EffectsKt.LaunchedEffect(composer, loadBlock, vehicleImei);
            // The LifecycleOwner read here is both a key of the refresh effect and a value
            // captured by VehicleMapEffect.
            androidx.lifecycle.LifecycleOwner localController = composer.consume(PlatformLocals.lifecycleOwner);
            // tick is the current refresh interval. It keys the refresh effect together with the
            // lifecycle owner, so a new interval or owner relaunches it.
            Long tick = ((Number) tickState.getValue()).longValue();
            composer.startReplaceGroup(-1746271574);
            boolean tickChanged = composer.changedInstance(localController) | composer.changed(tickState) | composer.changedInstance(resolved);
            Object rememberedTick = composer.rememberedValue();
            model = resolved;
            if (tickChanged || rememberedTick == empty) {
                rememberedTick = new VehicleMapEffect(localController, model, tickState, null, 0);
                composer.updateRememberedValue(rememberedTick);
            }
            BinaryFunction tickBlock = (BinaryFunction) rememberedTick;
            composer.end(false);
            EffectsKt.LaunchedEffect(tick, localController, tickBlock, composer);
            // rememberSaveable with CameraPositionState.Saver restores the camera after a
            // configuration change. CameraStateInit builds the initial state from cameraInit when
            // nothing was saved.
            InitialCamera cameraInit = new InitialCamera(16);
            composer.startReplaceGroup(-1911106014);
            Saver cameraSaver = CameraPositionState.Saver;
            CameraPositionState cameraState = (CameraPositionState) RememberSaveableKt.rememberSaveable(new Object[0], cameraSaver, null, new CameraStateInit(25, cameraInit), composer, 0);
            composer.end(false);
            // Keys for the vehicle camera effect are uiState.updateCount and the vehicle count, so
            // the block runs again when either changes.
            Integer focusedIndex = ((TrackingUiState) uiState.getValue()).updateCount;
            Integer vehicleCount = ((TrackingUiState) uiState.getValue()).vehicles.size();
            composer.startReplaceGroup(-1633490746);
            boolean focusChanged = composer.changed(uiState) | composer.changedInstance(cameraState);
            Object rememberedFocus = composer.rememberedValue();
            if (focusChanged || rememberedFocus == empty) {
                rememberedFocus = new CameraToVehicleEffect(cameraState, uiState, null);
                composer.updateRememberedValue(rememberedFocus);
            }
            BinaryFunction focusBlock = (BinaryFunction) rememberedFocus;
            composer.end(false);
            EffectsKt.LaunchedEffect(focusedIndex, vehicleCount, focusBlock, composer);
            // Keys for the fit effect are followFocused and the vehicles list, so a toggled flag
            // or a list unequal to the previous one relaunches it.
            Boolean fitFlag = ((TrackingUiState) uiState.getValue()).followFocused;
            List vehicles = ((TrackingUiState) uiState.getValue()).vehicles;
            composer.startReplaceGroup(-1633490746);
            boolean fitChanged = composer.changed(uiState) | composer.changedInstance(cameraState);
            Object rememberedFit = composer.rememberedValue();
            if (fitChanged || rememberedFit == empty) {
                rememberedFit = new FocusVehicleSuspendLambda(cameraState, uiState, null, 4);
                composer.updateRememberedValue(rememberedFit);
            }
            BinaryFunction fitBlock = (BinaryFunction) rememberedFit;
            composer.end(false);
            EffectsKt.LaunchedEffect(fitFlag, vehicles, fitBlock, composer);
            // A null selection gives a null key. Otherwise its count is the key, so a selection
            // with a new count relaunches the place camera effect.
            PlaceFocus focusedPlace = ((TrackingUiState) uiState.getValue()).selection;
            Integer placeKey = focusedPlace != null ? Integer.valueOf(focusedPlace.count) : null;
            composer.startReplaceGroup(-1633490746);
            boolean placeChanged = composer.changed(uiState) | composer.changedInstance(cameraState);
            Object rememberedPlace = composer.rememberedValue();
            if (placeChanged || rememberedPlace == empty) {
                rememberedPlace = new CameraToPlaceEffect(uiState, cameraState, null, 1);
                composer.updateRememberedValue(rememberedPlace);
            }
            BinaryFunction placeBlock = (BinaryFunction) rememberedPlace;
            composer.end(false);
            EffectsKt.LaunchedEffect(composer, placeBlock, placeKey);
            // Linear search for the first vehicle whose IMEI equals focusedImei through areEqual,
            // which also treats two nulls as equal. An empty list or no match leaves selected
            // null, which hides the bottom bar and the command dialog. For example, IMEIs "1" and
            // "2" with focusedImei "2" select the second vehicle.
            Iterator iterator = ((TrackingUiState) uiState.getValue()).vehicles.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((VehicleTracking) candidate).getImei(), ((TrackingUiState) uiState.getValue()).focusedImei));
            VehicleTracking selected = (VehicleTracking) candidate;
            // The Android Context from LocalContext, passed to the marker content and to the
            // navigate and call actions.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            composer.startReplaceGroup(1849434622);
            // One LinkedHashMap is created while this slot is still EMPTY, and later
            // recompositions get the same map. The marker effect, the address effect and
            // MapMarkersContent share it, and it keeps insertion order.
            Object rememberedMap = composer.rememberedValue();
            if (rememberedMap == empty) {
                rememberedMap = new LinkedHashMap<>();
                composer.updateRememberedValue(rememberedMap);
            }
            Map markers = (Map) rememberedMap;
            composer.end(false);
            String selectedImei = ((TrackingUiState) uiState.getValue()).focusedImei;
            Integer markerCount = ((TrackingUiState) uiState.getValue()).vehicles.size();
            composer.startReplaceGroup(-1633490746);
            boolean markersChanged = composer.changed(uiState) | composer.changedInstance(markers);
            Object rememberedMarkers = composer.rememberedValue();
            if (markersChanged || rememberedMarkers == empty) {
                rememberedMarkers = new VehicleMapEffect(markers, uiState, null);
                composer.updateRememberedValue(rememberedMarkers);
            }
            BinaryFunction markersBlock = (BinaryFunction) rememberedMarkers;
            composer.end(false);
            // The marker effect is keyed on focusedImei and the vehicle count.
            EffectsKt.LaunchedEffect(selectedImei, markerCount, markersBlock, composer);
            Map stateMap = ((TrackingUiState) uiState.getValue()).addresses;
            composer.startReplaceGroup(-1633490746);
            boolean stateMapChanged = composer.changed(uiState) | composer.changedInstance(markers);
            Object rememberedStateMap = composer.rememberedValue();
            if (stateMapChanged || rememberedStateMap == empty) {
                rememberedStateMap = new AddressInfoWindowEffect(markers, uiState, null, 1);
                composer.updateRememberedValue(rememberedStateMap);
            }
            BinaryFunction stateMapBlock = (BinaryFunction) rememberedStateMap;
            composer.end(false);
            // The address effect is keyed on the addresses map, so it relaunches when that map is
            // no longer equal to the previous one.
            EffectsKt.LaunchedEffect(composer, stateMapBlock, stateMap);
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            composer.startReplaceGroup(733328855);
            // Box children default to the top-start corner, and later children draw above earlier
            // ones, so the map added first stays beneath the spinner, controls, cards and bar.
            LayoutMeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(AlignmentCompanion.TopStart, false, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            ComposeUiNode.Companion.getClass();
            UiNodeConstructor nodeFactory = ComposeUiNodeCompanion.Constructor;
            ComposableLambda boxContent = LayoutKt.materializerOf(fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiNodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            setComposeValue(composer, setMeasurePolicy, boxPolicy);
            UiNodeSetter setLocalMap = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            setComposeValue(composer, setLocalMap, localMap);
            UiNodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeOutlines.beginContent(composer, boxContent, composer, 0, 2058660585);
            // The map type is read from uiState on each composition, so a new mapType shows once
            // uiState updates.
            MapProperties mapProperties = new MapProperties(((TrackingUiState) uiState.getValue()).mapType, 447);
            MapUiSettings mapUiSettings = new MapUiSettings(759);
            composer.startReplaceGroup(5004770);
            // Map clicks go to MapClickAction bound to model, which is rebuilt only for a new view
            // model instance.
            boolean mapClickChanged = composer.changedInstance(model);
            Object rememberedMapClick = composer.rememberedValue();
            if (mapClickChanged || rememberedMapClick == empty) {
                rememberedMapClick = new MapClickAction(model, 0);
                composer.updateRememberedValue(rememberedMapClick);
            }
            Callback onMapClick = (Callback) rememberedMapClick;
            composer.end(false);
            // MapMarkersContent is built on every composition with the current model, uiState,
            // shared markers map and context, and rememberComposableLambda wraps it under a fixed
            // key.
            MapMarkersContent markersContent = new MapMarkersContent(model, uiState, markers, context, 2);
            ComposeState state = uiState;
            ComposableLambda mapContent = ComposableLambdaKt.rememberComposableLambda(composer, -1018670300, markersContent);
            Saver saver = CameraPositionState.Saver;
            GoogleMapKt.GoogleMap(fillMaxSize, cameraState, null, mapProperties, mapUiSettings, null, onMapClick, null, mapContent, composer, 48);
            boolean loading = ((TrackingUiState) state.getValue()).loading;
            Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // A spinner is centred over the map while uiState.loading is true.
            if (loading) {
                composer.startReplaceGroup(390741595);
                ProgressIndicatorKt.CircularProgressIndicator(boxScope.align(modifier, AlignmentCompanion.Center), 0L, 0.0F, 0L, 0, composer, 0, 30);
            } else {
                composer.startReplaceGroup(378110521);
            }
            composer.end(false);
            // Map controls sit in the top-end corner with 12 dp padding.
            androidx.compose.ui.Modifier controlsModifier = androidx.compose.foundation.layout.PaddingKt.padding(boxScope.align(modifier, AlignmentCompanion.TopEnd), 12.0F);
            MapType mapType = ((TrackingUiState) state.getValue()).mapType;
            composer.startReplaceGroup(5004770);
            // A bound reference to model.setMapType, remembered for each view model instance. The
            // descriptor strings name the method it points to.
            boolean mapTypeChanged = composer.changedInstance(model);
            Object rememberedMapType = composer.rememberedValue();
            if (mapTypeChanged || rememberedMapType == empty) {
                rememberedMapType = new MapScreenReference(1, model, VehicleMapViewModel.class, "setMapType", "setMapType(Lcom/google/maps/android/compose/MapType;)V",
                        0, 0, 7);
                composer.updateRememberedValue(rememberedMapType);
            }
            FunctionRef setMapTypeRef = (FunctionRef) rememberedMapType;
            composer.end(false);
            String poisLabel = ComposeHelpersKt.stringResource(R.string.label_pois, composer);
            boolean showPois = ((TrackingUiState) state.getValue()).poisVisible;
            // MapScreenAction with index 1 becomes the POI layer callback. Index 2 goes to
            // stations, 3 to forbidden zones, and 0 to dismissing the command dialog.
            composer.startReplaceGroup(5004770);
            boolean poisChanged = composer.changedInstance(model);
            Object rememberedPois = composer.rememberedValue();
            if (poisChanged || rememberedPois == empty) {
                rememberedPois = new MapScreenAction(model, 1);
                composer.updateRememberedValue(rememberedPois);
            }
            NullaryFunction togglePois = (NullaryFunction) rememberedPois;
            composer.end(false);
            LayerToggle poisLayer = new LayerToggle(poisLabel, showPois, togglePois);
            String stationsLabel = ComposeHelpersKt.stringResource(R.string.label_stations, composer);
            boolean showStations = ((TrackingUiState) state.getValue()).stationsVisible;
            composer.startReplaceGroup(5004770);
            boolean stationsChanged = composer.changedInstance(model);
            Object rememberedStations = composer.rememberedValue();
            if (stationsChanged || rememberedStations == empty) {
                rememberedStations = new MapScreenAction(model, 2);
                composer.updateRememberedValue(rememberedStations);
            }
            NullaryFunction toggleStations = (NullaryFunction) rememberedStations;
            composer.end(false);
            LayerToggle stationsLayer = new LayerToggle(stationsLabel, showStations, toggleStations);
            String zonesLabel = ComposeHelpersKt.stringResource(R.string.label_forbidden_zones, composer);
            boolean showZones = ((TrackingUiState) state.getValue()).zonesVisible;
            composer.startReplaceGroup(5004770);
            boolean zonesChanged = composer.changedInstance(model);
            Object rememberedZones = composer.rememberedValue();
            if (zonesChanged || rememberedZones == empty) {
                rememberedZones = new MapScreenAction(model, 3);
                composer.updateRememberedValue(rememberedZones);
            }
            // Layer toggles in display order: POIs, stations, forbidden zones.
            LayerToggle[] layers = new LayerToggle[3];
            layers[0] = poisLayer;
            layers[1] = stationsLayer;
            NullaryFunction toggleZones = (NullaryFunction) rememberedZones;
            composer.end(false);
            layers[2] = new LayerToggle(zonesLabel, showZones, toggleZones);
            List layerList = CollectionsKt.listOf(layers);
            List placeList = (List) places.getValue();
            // Place types for the places panel, in the order POI, station, forbidden zone.
            MarkerType[] placeTypes = new MarkerType[3];
            MarkerType station = MarkerType.STATION;
            MarkerType forbiddenZone = MarkerType.FORBIDDEN_ZONE;
            placeTypes[0] = MarkerType.POI;
            placeTypes[1] = station;
            placeTypes[2] = forbiddenZone;
            List placeTypeList = CollectionsKt.listOf(placeTypes);
            boolean placesLoading = ((TrackingUiState) state.getValue()).placesLoading;
            composer.startReplaceGroup(5004770);
            // A bound reference to model.loadPlaces, given to the places panel.
            boolean loadPlacesChanged = composer.changedInstance(model);
            Object rememberedLoadPlaces = composer.rememberedValue();
            if (loadPlacesChanged || rememberedLoadPlaces == empty) {
                rememberedLoadPlaces = new LoadPlacesReference(0, model, VehicleMapViewModel.class, "loadPlaces", "loadPlaces()V", 0, 0, 5);
                composer.updateRememberedValue(rememberedLoadPlaces);
            }
            FunctionRef loadPlacesRef = (FunctionRef) rememberedLoadPlaces;
            composer.end(false);
            NullaryFunction onLoadPlaces = (NullaryFunction) loadPlacesRef;
            composer.startReplaceGroup(5004770);
            // A bound reference to model.focusPlace, which the panel calls with the chosen place.
            boolean focusPlaceChanged = composer.changedInstance(model);
            Object rememberedFocusPlace = composer.rememberedValue();
            if (focusPlaceChanged || rememberedFocusPlace == empty) {
                rememberedFocusPlace = new MapScreenReference(1, model, VehicleMapViewModel.class, "focusPlace", "focusPlace(Lcom/ts/fleet/ui/components/MapPlace;)V", 0,
                        0, 8);
                composer.updateRememberedValue(rememberedFocusPlace);
            }
            FunctionRef focusPlaceRef = (FunctionRef) rememberedFocusPlace;
            composer.end(false);
            Callback onFocusPlace = (Callback) focusPlaceRef;
            PlacesPanel placesPanel = new PlacesPanel(placeList, placeTypeList, placesLoading, onLoadPlaces, onFocusPlace);
            Callback onMapTypeChange = (Callback) setMapTypeRef;
            composer.startReplaceGroup(5004770);
            // ZoomAction with index 0 becomes the zoom-in callback and index 1 the zoom-out one.
            // Both act on cameraState and are rebuilt only for a new camera state.
            boolean zoomInChanged = composer.changedInstance(cameraState);
            Object rememberedZoomIn = composer.rememberedValue();
            if (zoomInChanged || rememberedZoomIn == empty) {
                rememberedZoomIn = new ZoomAction(cameraState, 0);
                composer.updateRememberedValue(rememberedZoomIn);
            }
            NullaryFunction onZoomIn = (NullaryFunction) rememberedZoomIn;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            boolean zoomOutChanged = composer.changedInstance(cameraState);
            Object rememberedZoomOut = composer.rememberedValue();
            if (zoomOutChanged || rememberedZoomOut == empty) {
                rememberedZoomOut = new ZoomAction(cameraState, 1);
                composer.updateRememberedValue(rememberedZoomOut);
            }
            NullaryFunction onZoomOut = (NullaryFunction) rememberedZoomOut;
            composer.end(false);
            MapControlsKt.MapControls(mapType, onMapTypeChange, onZoomIn, onZoomOut, controlsModifier, layerList, placesPanel, ComposableLambdaKt.rememberComposableLambda(composer, 1800008736, new SettingsScreenLambda(model, 7, state)), composer, 12582912, 0);
            Integer messageRes = ((TrackingUiState) state.getValue()).messageRes;
            // The message card sits at top centre when messageRes is set. The no-position card and
            // the command-result card use the same alignment, so when several are present they
            // overlap, with the later one drawn on top.
            if (messageRes != null) {
                composer.startReplaceGroup(393202995);
                CardKt.Card(androidx.compose.foundation.layout.PaddingKt.padding(boxScope.align(modifier, topAlignment), 12.0F), null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(composer, 1413218413, new MessageResText(4, messageRes)), composer, 196608, 30);
            } else {
                composer.startReplaceGroup(378110521);
            }
            composer.end(false);
            String message = ((TrackingUiState) state.getValue()).noPositionPlate;
            if (message != null) {
                composer.startReplaceGroup(393767877);
                CardKt.Card(androidx.compose.foundation.layout.PaddingKt.padding(boxScope.align(modifier, topAlignment), 12.0F, 8.0F), null,
                        CardDefaults.cardColors(ColorMath.fromArgb(4279592384L), composer, 6), CardDefaults.cardElevation(6.0F, composer, 62), ComposableLambdaKt.rememberComposableLambda(composer, 709355438, new MessageText(message, 4)),
                        composer, 196608, 18);
            } else {
                composer.startReplaceGroup(378110521);
            }
            composer.end(false);
            // Bottom bar for the focused vehicle: a navigate button, plus a call button when the
            // trimmed driver phone is not blank.
            if (selected != null) {
                composer.startReplaceGroup(394969933);
                String driverPhone = selected.getDriverPhone();
                String phone = driverPhone != null ? StringsKt.trim(driverPhone).toString() : null;
                androidx.compose.ui.Modifier barModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.padding(boxScope.align(modifier, AlignmentCompanion.BottomCenter),
                        0.0F, 0.0F, 0.0F, 16.0F, 7), 12.0F, 0.0F, 2);
                SpacedAligned barSpacing = new SpacedAligned(10.0F);
                NamedVerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
                composer.startReplaceGroup(693286680);
                LayoutMeasurePolicy barPolicy = RowKt.rowMeasurePolicy(barSpacing, centerVertically, composer);
                composer.startReplaceGroup(-1323940314);
                int barKeyHash = composer.compoundKeyHash;
                CompositionLocalMap barLocalMap = composer.currentLocalMap();
                ComposableLambda barContent = LayoutKt.materializerOf(barModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                setComposeValue(composer, setMeasurePolicy, barPolicy);
                setComposeValue(composer, setLocalMap, barLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barKeyHash)) {
                    ComposeOutlines.updateKeyHash(barKeyHash, composer, barKeyHash, setKeyHash);
                }
                barContent.invoke(new SkippableUpdater(composer), composer, 0);
                composer.startReplaceGroup(2058660585);
                ComposableLambda navigateText = ComposableLambdaKt.rememberComposableLambda(composer, 1481540213, new NavigateText(selected, 1));
                ComposableLambda navigateIcon = ComposableSingletons.navigateIcon;
                composer.startReplaceGroup(-1633490746);
                // DispatchTask with index 9 carries the selected vehicle for the navigate button,
                // and index 10 carries the phone text for the call button. Each is rebuilt when
                // the context or its captured value changes.
                boolean navigateChanged = composer.changedInstance(context) | composer.changed(selected);
                Object rememberedNavigate = composer.rememberedValue();
                if (navigateChanged || rememberedNavigate == empty) {
                    rememberedNavigate = new DispatchTask(context, 9, selected);
                    composer.updateRememberedValue(rememberedNavigate);
                }
                NullaryFunction onNavigate = (NullaryFunction) rememberedNavigate;
                composer.end(false);
                FloatingActionButtonKt.ExtendedFloatingActionButton(navigateText, navigateIcon, onNavigate, null, false, null, 0L, 0L, null, null, composer, 54, 1016);
                if (phone != null && !StringsKt.isBlank(phone)) {
                    composer.startReplaceGroup(-1499267847);
                    long callColor = ColorMath.fromArgb(4281236786L);
                    long callContentColor = Colors.White;
                    ComposableLambda callText = ComposableSingletons.callText;
                    ComposableLambda callIcon = ComposableSingletons.callIcon;
                    composer.startReplaceGroup(-1633490746);
                    boolean callChanged = composer.changedInstance(context) | composer.changed(phone);
                    Object rememberedCall = composer.rememberedValue();
                    if (callChanged || rememberedCall == empty) {
                        rememberedCall = new DispatchTask(context, 10, phone);
                        composer.updateRememberedValue(rememberedCall);
                    }
                    NullaryFunction onCall = (NullaryFunction) rememberedCall;
                    composer.end(false);
                    FloatingActionButtonKt.ExtendedFloatingActionButton(callText, callIcon, onCall, null, false, null, callColor, callContentColor, null, null, composer, 14155830, 824);
                } else {
                    composer.startReplaceGroup(-1516999103);
                }
                composer.end(false);
                UiSupport.endGroups(composer, false, true, false, false);
            } else {
                composer.startReplaceGroup(378110521);
            }
            composer.end(false);
            // The dialog needs both showCommandDialog and a focused vehicle. With no match in the
            // vehicle list it stays hidden even when the flag is set.
            if (((TrackingUiState) state.getValue()).showCommandDialog && selected != null) {
                composer.startReplaceGroup(396459049);
                String plateNo = selected.getPlateNo();
                String imei = selected.getImei();
                boolean sending = ((TrackingUiState) state.getValue()).sending;
                composer.startReplaceGroup(5004770);
                boolean dismissChanged = composer.changedInstance(model);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new MapScreenAction(model, 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                NullaryFunction onDismiss = (NullaryFunction) rememberedDismiss;
                composer.end(false);
                composer.startReplaceGroup(-1633490746);
                // SendCommandAction binds model and the selected vehicle. EngineCutCommand passes
                // it to its confirm button as onSendCommandToImei.
                boolean sendChanged = composer.changedInstance(model) | composer.changed(selected);
                Object rememberedSend = composer.rememberedValue();
                if (sendChanged || rememberedSend == empty) {
                    rememberedSend = new SendCommandAction(model, 7, selected);
                    composer.updateRememberedValue(rememberedSend);
                }
                BinaryFunction onSend = (BinaryFunction) rememberedSend;
                composer.end(false);
                // Passing changed 0 makes EngineCutCommand probe all five arguments itself.
                EngineCutCommand(plateNo, imei, sending, onDismiss, onSend, composer, 0);
            } else {
                composer.startReplaceGroup(378110521);
            }
            composer.end(false);
            // The result card sits at top centre while commandResult is set. Its effect is keyed
            // on the result text and the failed flag and runs ClearCommandResultEffect for model.
            // The card colour is one of two ARGB constants chosen by failed.
            String commandResult = ((TrackingUiState) state.getValue()).commandResult;
            if (commandResult != null) {
                composer.startReplaceGroup(397075205);
                Boolean failed = ((TrackingUiState) state.getValue()).failed;
                composer.startReplaceGroup(5004770);
                boolean resultChanged = composer.changedInstance(model);
                Object rememberedResult = composer.rememberedValue();
                if (resultChanged || rememberedResult == empty) {
                    rememberedResult = new ClearCommandResultEffect(model, null, 0);
                    composer.updateRememberedValue(rememberedResult);
                }
                BinaryFunction resultBlock = (BinaryFunction) rememberedResult;
                composer.end(false);
                EffectsKt.LaunchedEffect(commandResult, failed, resultBlock, composer);
                CardKt.Card(androidx.compose.foundation.layout.PaddingKt.padding(boxScope.align(modifier, topAlignment), 12.0F, 8.0F), null,
                        CardDefaults.cardColors(((TrackingUiState) state.getValue()).failed ? ColorMath.fromArgb(4291176488L) : ColorMath.fromArgb(4281236786L), composer, 0),
                        CardDefaults.cardElevation(6.0F, composer, 62), ComposableLambdaKt.rememberComposableLambda(composer, -1402233487, new SettingsScreenLambda(6, state, commandResult)), composer, 196608, 18);
            } else {
                composer.startReplaceGroup(378110521);
            }
            composer.end(false);
            UiSupport.endGroups(composer, false, true, false, false);
        } else {
            // When skipped, the passed viewModel is kept as model so the restart object below
            // still holds it.
            composer.skipToGroupEnd();
            model = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VehicleMapScreenRestart(vehicleImei, onBack, model, changed, 5));
        }
    }

    /**
     * Returns a new array two longer, with obj and obj2 at i and i + 1 and the later entries
     * shifted right; objArr itself is not written. Example: [a, b, c, d] with i = 2 gives [a, b,
     * x, y, c, d]. The first copy moves a and b, and the second moves c and d to index 4. An i
     * outside 0..objArr.length makes copyInto throw.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        int length = objArr.length + 2;
        Object[] objArrCopyOfRange = new Object[length];
        ArraysKt.copyInto(objArr, objArrCopyOfRange, 0, 0, i);
        ArraysKt.copyInto(objArr, objArrCopyOfRange, i + 2, i, objArr.length);
        objArrCopyOfRange[i] = obj;
        objArrCopyOfRange[i + 1] = obj2;
        return objArrCopyOfRange;
    }

    /**
     * Returns a new array two shorter, without the entries at i and i + 1. Example: [a, b, x, y,
     * c, d] with i = 2 copies a and b, then copies c and d into index 2, giving [a, b, c, d]. i +
     * 2 must not pass the length, and an array shorter than 2 gives a negative size.
     */
    public static final Object[] removePair(Object[] objArr, int i) {
        int length = objArr.length - 2;
        Object[] objArrCopyOfRange = new Object[length];
        ArraysKt.copyInto(objArr, objArrCopyOfRange, 0, 0, i);
        ArraysKt.copyInto(objArr, objArrCopyOfRange, i, i + 2, objArr.length);
        return objArrCopyOfRange;
    }

    /**
     * Returns a new array one shorter, without the entry at i, so [a, b, c] with i = 1 gives [a,
     * c]. An empty array fails on the negative size.
     */
    public static final Object[] removeAt(Object[] objArr, int i) {
        int length = objArr.length - 1;
        Object[] objArrCopyOfRange = new Object[length];
        ArraysKt.copyInto(objArr, objArrCopyOfRange, 0, 0, i);
        ArraysKt.copyInto(objArr, objArrCopyOfRange, i, i + 1, objArr.length);
        return objArrCopyOfRange;
    }

    /**
     * Starts at view itself and follows the chain from ViewTreeOwnerLookups.parentView until it
     * yields null. It maps each view through ownerTag and returns the first non-null result, so
     * the nearest view that yields an owner wins, and it returns null when none does. A null view
     * throws NullPointerException at getClass() first.
     */
    public static final SavedStateRegistryOwner findRootOwner(View view) {
        view.getClass();
        return (SavedStateRegistryOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, ViewTreeOwnerLookups.parentView), ViewTreeOwnerLookups.ownerTag));
    }

    /**
     * Each single bit from 1 to 256 maps to its bit position, so 16 gives 4 and 256 gives 8. Any
     * other value, such as 0 or 3, goes to throwIllegalArgument with the message, and 0 is returned if that call
     * returns.
     */
    public static int typeToIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        // Any value other than the nine single bits reaches this point, for example 0, 3 or 512,
        // and throws with a message ending in the value, such as "type=3".
        if (i != 256) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + i);
        }
        return 8;
    }

    /**
     * Returns the 5-bit field that starts at bit i2 of i. Example: i = 864 (binary 1101100000) and
     * i2 = 5 give 864 >> 5 = 27, and 27 & 31 = 27. The shift is arithmetic, so a negative i brings
     * ones in from the top before the mask.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * When composer.inserting is false and the stored value already matches, nothing is written. Otherwise
     * the value is stored and composer.apply runs with the setter, including when composer.inserting is true.
     */
    public static final void setComposeValue(Composer composer, Function2<UiNode, Object, ?> setter, Object value) {
        if (!composer.inserting && Intrinsics.areEqual(composer.rememberedValue(), value)) {
            return;
        }
        // The slot is updated before apply, so the next comparison uses the value just handed to
        // the setter.
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }

    /**
     * The value is stored whenever composer.inserting is true or it differs from the stored one, but
     * composer.apply runs only when composer.inserting is false. This differs from setComposeValue, which also
     * calls apply when composer.inserting is true.
     */
    public static final void setComposeValueIfChanged(Composer composer, Function2<UiNode, Object, ?> mutation, Object value) {
        // inserting is read once, so the store decision and the apply decision see the same value.
        boolean inserting = composer.inserting;
        if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            if (!inserting) {
                composer.apply(value, mutation);
            }
        }
    }

    /** Updater.set under FleetScreenKt's name: the same as setComposeValue. */
    public static void update(Composer composer, Function2<UiNode, Object, ?> setter, Object value) {
        setComposeValue(composer, setter, value);
    }
}
