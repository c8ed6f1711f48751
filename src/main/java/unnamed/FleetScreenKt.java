/*
 * Draws a fleet-tracking screen with Jetpack Compose, and also holds ZIP header readers, a
 * coroutine start helper and view-model lookup code. FleetScreen resolves a MapViewModel and
 * collects its ui-state, error-visibility and refresh-interval flows. It then lays out a search
 * field, an expandable block of per-status counts, a header with the group name and a sort button,
 * an optional sort sheet and error line, and a pull-to-refresh box holding a spinner, an empty
 * message or the vehicle list. ExpandableSection, ExpandToggle, CountBadge, VehicleCard and
 * ObserveLifecycle share one composable protocol: open a restart group, pack per-parameter change
 * bits, skip the body when nothing changed, close the groups they open in reverse order, and
 * register a restart lambda. On the ZIP side, readExtra walks extra-field records for
 * readCentralDirectoryEntry and readLocalHeader, and buildEntryIndex links parsed entries into a
 * directory tree rooted at "/".
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Modifier;

import com.ts.fleet.R;
import com.ts.fleet.data.model.StatusCounts;
import com.ts.fleet.data.model.VehicleGroup;
import com.ts.fleet.data.model.VehicleStatus;
import com.ts.fleet.data.model.VehicleTracking;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Static holder for the screen's composables and for the ZIP, coroutine and view-model helpers; it
 * is abstract and has no instance state, so its static fields act as process-wide caches shared by
 * all callers.
 */
public abstract class FleetScreenKt {
    public static VectorImage iconCache;
    /**
     * Null until getWifiOffIcon first runs; after that, getWifiOffIcon returns this instance
     * instead of rebuilding the path data.
     */
    public static VectorImage cachedWifiOffIcon;

    /**
     * Shows a show-more or show-less control: a double-arrow icon above a small label, both in the
     * scheme's primary color, inside a rounded clickable area that calls onClick. The label string
     * is also passed as the icon's content description. The change bits pack one three-bit slot
     * per parameter into dirty: bits 1-3 describe expanded and bits 4-6 describe onClick, where
     * the lower bit (2 or 16) means unchanged and the next bit (4 or 32) means changed.
     */
    public static final void ExpandToggle(boolean expanded, NullaryFunction onClick, Composer composer, int changed) {
        composer.startRestartGroup(173050793);
        int dirty;
        // A slot the caller already filled in changed is taken as given; only an empty slot is
        // filled by asking the composer. The onClick slot on the next test follows the same rule.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(expanded) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 0x13 keeps bit 0 and the two 'unchanged' bits; it equals 18 (16 + 2) when both
        // parameters are unchanged and bit 0 is clear, and then the body is skipped if the
        // composer allows it. If expanded flips, its slot holds 4 instead of 2, the masked value
        // drops to 16, and the body runs again.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label depends only on expanded, so it flips between the show-less and show-more
            // strings together with the arrow direction.
            String label = ComposeHelpers.stringResource(expanded ? R.string.label_show_less : R.string.label_show_more,
                    composer);
            ModifierBuilder modifierBuilder = ModifierBuilder.INSTANCE;
            // Modifier order matters: the width wraps the content, the 8-unit rounded clip comes
            // before clickable so the pressed indication stays inside the rounded shape, and the
            // 6-unit padding is applied inside the clickable area.
            Modifier paddingModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(
                    UiToolkit.clip(androidx.compose.foundation.layout.SizeKt.wrapContentWidth(modifierBuilder, 0.0F, 2),
                            RoundedShapes.rounded(8.0F)), onClick), 6.0F, 6.0F);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            ArrangementHorizontal arrangement = Arrangements.center;
            // The column centers its children horizontally and packs them in the vertical center;
            // the layout groups and node opened from here are closed by the endGroups call at the
            // end of this branch.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = MeasurePolicies.column(arrangement, alignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            ComposeNodeScope.companion.getClass();
            NodeConstructor constructor = ThemeStyles.constructor;
            ComposeNode content = MaterializerAndSp.materializerOf(paddingModifier);
            composer.startReusableNode();
            // On first composition a new layout node is inserted; on recomposition the node
            // already at this position is reused, so the sequence of node calls must stay the same
            // between passes.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, ThemeStyles.setMeasurePolicy, measurePolicy);
            VehicleTrackingUi.update(composer, ThemeStyles.setLocalMap, localMap);
            ComposeSetter setKeyHash = ThemeStyles.setCompositeKeyHash;
            // The compound key hash is pushed to the node only when the node is new or the
            // remembered hash differs, which avoids a setter call on an unchanged recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // Starts the column's content; the icon, spacer and text emitted after this call
            // become the column's children.
            LayoutNodeSteps.renderContent(0, content, new ColumnScopeImpl(composer), composer, 2058660585);
            VectorImage icon;
            // Each arrow icon is built on first use and stored in its holder's static field, so
            // later calls reuse it. Both icons draw two identical chevrons on a 24 by 24 viewport
            // with the second one shifted by 6.59 units: from y 17.59 to 11.0 for the up arrow and
            // from x 6.41 to 13.0 for the right arrow.
            if (expanded) {
                icon = UpArrowIcons.cached;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardDoubleArrowUp", 24.0F, 24.0F,
                            24.0F, 24.0F, 0L, 0, false, 96);
                    long black = ColorPalette.BLACK;
                    SolidBrush brush = new SolidBrush(black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveToNode(6.0F, 17.59F));
                    nodes.add(new RelativeLineNode(1.41F, 1.41F));
                    nodes.add(new RelativeLineNode(4.59F, -4.58F));
                    nodes.add(new RelativeLineNode(4.59F, 4.58F));
                    nodes.add(new RelativeLineNode(1.41F, -1.41F));
                    nodes.add(new RelativeLineNode(-6.0F, -6.0F));
                    CloseNode close = CloseNode.INSTANCE;
                    nodes.add(close);
                    ImageVectorBuilder.addPath(builder, nodes, brush);
                    SolidBrush brush2 = new SolidBrush(black);
                    ArrayList nodes2 = new ArrayList<>(32);
                    nodes2.add(new MoveToNode(6.0F, 11.0F));
                    nodes2.add(new RelativeLineNode(1.41F, 1.41F));
                    nodes2.add(new RelativeLineNode(4.59F, -4.58F));
                    nodes2.add(new RelativeLineNode(4.59F, 4.58F));
                    nodes2.add(new RelativeLineNode(1.41F, -1.41F));
                    nodes2.add(new RelativeLineNode(-6.0F, -6.0F));
                    nodes2.add(close);
                    ImageVectorBuilder.addPath(builder, nodes2, brush2);
                    // build() turns the two added paths into one image, which is stored in the
                    // cache before use so the next call with expanded true skips the construction.
                    icon = builder.build();
                    UpArrowIcons.cached = icon;
                }
            } else {
                icon = RightArrowIcons.cached;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardDoubleArrowRight", 24.0F, 24.0F,
                            24.0F, 24.0F, 0L, 0, false, 96);
                    long black = ColorPalette.BLACK;
                    SolidBrush brush = new SolidBrush(black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveToNode(6.41F, 6.0F));
                    nodes.add(new RelativeLineNode(-1.41F, 1.41F));
                    nodes.add(new RelativeLineNode(4.58F, 4.59F));
                    nodes.add(new RelativeLineNode(-4.58F, 4.59F));
                    nodes.add(new RelativeLineNode(1.41F, 1.41F));
                    nodes.add(new RelativeLineNode(6.0F, -6.0F));
                    CloseNode close = CloseNode.INSTANCE;
                    nodes.add(close);
                    ImageVectorBuilder.addPath(builder, nodes, brush);
                    SolidBrush brush2 = new SolidBrush(black);
                    ArrayList nodes2 = new ArrayList<>(32);
                    nodes2.add(new MoveToNode(13.0F, 6.0F));
                    nodes2.add(new RelativeLineNode(-1.41F, 1.41F));
                    nodes2.add(new RelativeLineNode(4.58F, 4.59F));
                    nodes2.add(new RelativeLineNode(-4.58F, 4.59F));
                    nodes2.add(new RelativeLineNode(1.41F, 1.41F));
                    nodes2.add(new RelativeLineNode(6.0F, -6.0F));
                    nodes2.add(close);
                    ImageVectorBuilder.addPath(builder, nodes2, brush2);
                    icon = RightArrowIcons.cached = builder.build();
                }
            }
            // The tint is read from the color-scheme composition local, so a theme change
            // recomposes this toggle with the new primary color.
            CompositionLocal colorSchemeKey = ColorSchemeKey.local;
            long tint = ((ColorScheme) composer.consume(colorSchemeKey)).primary;
            // The icon is 20 units square; the icon, the 2-unit spacer and the 10 sp semi-bold
            // label stack vertically in the column opened above.
            IconViews.icon(icon, label, androidx.compose.foundation.layout.SizeKt.size(modifierBuilder, 20.0F), tint,
                    composer, 384, 0);
            LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierBuilder, 2.0F));
            long fontSize = MaterializerAndSp.sp(10);
            FontWeight weight = FontWeight.SEMI_BOLD;
            TextComposable.text(label, null, ((ColorScheme) composer.consume(colorSchemeKey)).primary, fontSize, weight,
                    0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122834);
            // Paired with the column's opening calls above; anything emitted after this line falls
            // outside the column.
            UiSupport.endGroups(composer, false, true, false, false);
        }
        // endRestartGroup returns null when nothing read in this body can invalidate it; otherwise
        // the scope gets a lambda that reruns ExpandToggle with the same arguments and the
        // caller's original change bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExpandToggleRestart(expanded, onClick, changed));
        }
    }

    /**
     * Hands a remembered LifecycleEffectLambda, built from the lifecycle, onEvent and onCleanup,
     * to UiToolkit.disposableEffect together with the lifecycle. The change slots are lifecycle in
     * bits 1-3, onEvent in bits 4-6 and onCleanup in bits 7-9. The skip test with mask 0x93 equal
     * to 146 (128 + 16 + 2) holds when all three report unchanged and bit 0 is clear.
     */
    public static final void ObserveLifecycle(androidx.lifecycle.Lifecycle lifecycle, Callback onEvent, NullaryFunction onCleanup,
            Composer composer, int changed) {
        composer.startRestartGroup(-1703772404);
        // Unlike ExpandToggle, this method does not consult the caller's slots first: the composer
        // is asked about all three arguments on every call and the answers are OR-ed over the
        // caller's bits.
        int dirty = (composer.changedInstance(lifecycle) ? 4 : 2) | changed
                | (composer.changedInstance(onEvent) ? 32 : 16) | (composer.changedInstance(onCleanup) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1018043936);
            // The remembered effect is rebuilt when onEvent's slot reads 32 (changed), when the
            // lifecycle instance differs from the last composition, or when onCleanup's slot reads
            // 256 (changed); otherwise the earlier lambda, holding the earlier references, is
            // reused.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(lifecycle) | (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposeDefaults.EMPTY) {
                remembered = new LifecycleEffectLambda(lifecycle, onEvent, onCleanup, 26);
                composer.updateRememberedValue(remembered);
            }
            Callback effect = (Callback) remembered;
            composer.end(false);
            UiToolkit.disposableEffect(lifecycle, effect, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the same three arguments and the caller's original
            // changed value, so a rerun recomputes the change bits.
            scope.updateScope(new RestartLambda(lifecycle, onEvent, onCleanup, changed, 12));
        }
    }

    /**
     * Lays out content in a column whose measure policy is a SpacedColumnPolicy built from a
     * spacing of 4 and the expanded flag, then appends ExpandToggle wired to onToggle after the
     * content. The skip test 0x2493 == 9362 needs bit 0 clear and the 'unchanged' bit set in all
     * five slots: expanded, onToggle and modifier come from the composer, the spacing slot is
     * forced by 0xc00, and the content slot (bit 13) comes only from the caller's changed.
     */
    public static final void ExpandableSection(boolean expanded, NullaryFunction onToggle, Modifier modifier,
            float spacing, ComposeNode content, Composer composer, int changed) {
        composer.startRestartGroup(-51069777);
        int dirty = changed | (composer.changed(expanded) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | 0xc00;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1633490746);
            // The policy depends on expanded alone: it is rebuilt when expanded's slot reads 4
            // (changed) or on first composition, so other recompositions reuse the same policy
            // object.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            spacing = 4.0F;
            if (invalid != 0 || remembered == ComposeDefaults.EMPTY) {
                remembered = new SpacedColumnPolicy(4.0F, expanded);
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            composer.end(false);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            ComposeNodeScope.companion.getClass();
            NodeConstructor constructor = ThemeStyles.constructor;
            ComposeNode node = MaterializerAndSp.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, ThemeStyles.setMeasurePolicy, measurePolicy);
            VehicleTrackingUi.update(composer, ThemeStyles.setLocalMap, localMap);
            ComposeSetter setKeyHash = ThemeStyles.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // Everything emitted between here and the three closing calls becomes a child of the
            // column measured by the remembered policy.
            LayoutNodeSteps.renderContent(0, node, new ColumnScopeImpl(composer), composer, 2058660585);
            // The content lambda runs before the toggle, so the toggle sits after the content as
            // the column's last child.
            content.invoke(composer, 6);
            // dirty & 0x7e forwards bits 1-6, the slots of expanded and onToggle, which line up
            // with ExpandToggle's first two parameters; this lets the toggle skip when neither has
            // changed.
            ExpandToggle(expanded, onToggle, composer, dirty & 0x7e);
            // These three calls close, innermost first, what was opened after the remembered
            // policy: the content group, the node and the key-hash group.
            composer.end(false);
            composer.end(true);
            composer.end(false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExpandableSectionRestart(expanded, onToggle, modifier, spacing, content, changed));
        }
    }

    /**
     * Renders one selectable tile: an icon tinted with color, the count in bold 16 sp and a 10 sp
     * label, inside a rounded, clickable column whose background is color at 15% alpha when
     * selected and transparent otherwise. When selected, the count and label take color and the
     * label turns semi-bold; otherwise they use the scheme's onSurface and onSurfaceVariant. The
     * change slots run modifier (bits 1-3), count, label, color, icon, selected, onClick (bits
     * 19-21). The modifier gets no composer check, so its slot is whatever the caller passed.
     */
    public static final void CountBadge(Modifier modifier, int count, String label, long color,
            VectorImage icon, boolean selected, NullaryFunction onClick, Composer composer, int changed) {
        composer.startRestartGroup(-833513805);
        int dirty = (composer.changed(count) ? 32 : 16) | changed | (composer.changed(label) ? 256 : 128);
        // color is checked only when the caller left its slot (bits 10-11) empty, the same rule
        // ExpandToggle uses; icon, selected and onClick are always queried.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(color) ? 2048 : 1024) : dirty)
                | (composer.changed(icon) ? 16384 : 8192) | (composer.changed(selected) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 0x92493 picks bit 0 and the 'unchanged' bit of all seven slots; 599186 is that mask
        // minus bit 0, so equality means no parameter changed and no recomposition is forced.
        if ((0x92493 & dirty2) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The clip comes before the background, so the tint fills only the rounded 8-unit
            // shape, and clickable comes before the padding so the 6-unit inset is part of the
            // tappable area.
            Modifier paddingModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(
                    androidx.compose.foundation.BackgroundKt.background(UiToolkit.clip(modifier, RoundedShapes.rounded(8.0F)),
                            selected ? ColorPalette.withAlpha(0.15F, color) : ColorPalette.TRANSPARENT,
                            ClipAndEffects.rectangleShape), onClick), 6.0F, 6.0F);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = MeasurePolicies.column(Arrangements.top, alignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            ComposeNodeScope.companion.getClass();
            NodeConstructor constructor = ThemeStyles.constructor;
            ComposeNode content = MaterializerAndSp.materializerOf(paddingModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, ThemeStyles.setMeasurePolicy, measurePolicy);
            VehicleTrackingUi.update(composer, ThemeStyles.setLocalMap, localMap);
            ComposeSetter setKeyHash = ThemeStyles.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            LayoutNodeSteps.renderContent(0, content, new ColumnScopeImpl(composer), composer, 2058660585);
            // Re-packs this call's change bits for the icon call: icon's slot (bits 13-15) shifts
            // down 12 to bits 1-3, label's slot (bits 7-9) shifts down 3 to bits 4-6 for the
            // description, color's slot (bits 10-12) stays in place as the tint's slot, and 0x180
            // fills the slot of the size modifier with fixed bits.
            IconViews.icon(icon, label,
                    androidx.compose.foundation.layout.SizeKt.size(ModifierBuilder.INSTANCE, 20.0F), color, composer,
                    dirty2 >> 12 & 0xe | 0x180 | dirty2 >> 3 & 0x70 | dirty2 & 0x1c00, 0);
            // The count is printed as a plain decimal, so 0 shows as "0" and negative counts keep
            // their minus sign.
            String countText = String.valueOf(count);
            FontWeight bold = FontWeight.BOLD;
            long countSize = MaterializerAndSp.sp(16);
            long countColor;
            // Both branches open and close their own replaceable group under different keys, so
            // the composer can tell the selected and unselected layouts apart; only the unselected
            // branch reads a composition local.
            if (selected) {
                composer.startReplaceableGroup(1728044718);
                composer.end(false);
                countColor = color;
            } else {
                composer.startReplaceableGroup(1728045906);
                countColor = ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurface;
                composer.end(false);
            }
            TextComposable.text(countText, null, countColor, countSize, bold, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026);
            long labelSize = MaterializerAndSp.sp(10);
            long labelColor;
            if (selected) {
                composer.startReplaceableGroup(1728049902);
                composer.end(false);
                labelColor = color;
            } else {
                composer.startReplaceableGroup(1728051097);
                labelColor = ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurfaceVariant;
                composer.end(false);
            }
            // dirty2 >> 6 & 0xe moves the label's slot (bits 7-9) to bits 1-3, the slot of the
            // text argument, so an unchanged label lets the text call skip.
            TextComposable.text(label, null, labelColor, labelSize, selected ? FontWeight.SEMI_BOLD : FontWeight.NORMAL,
                    0L, null, 0L, 2, false, 1, 0, null, composer, dirty2 >> 6 & 0xe | 0xc00, 3120, 120786);
            UiSupport.endGroups(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all seven arguments and the original changed, so a rerun
            // recomputes the slots from scratch.
            scope.updateScope(new CountBadgeRestart(modifier, count, label, color, icon, selected, onClick, changed));
        }
    }

    /**
     * Draws one vehicle row: an index number; an icon column with the marker bitmap or a status
     * icon, the status word and the speed; a weighted info column with plate, address, distance
     * from location, parsed driver name, card-swipe row and input chips; and a 96-wide time column
     * with GPS time, time since receipt, satellites, fuel, passengers and temperature. A thin
     * divider follows. The row is clickable through a remembered wrapper around onClick. Optional
     * pieces appear only when their source value is present, and the optional branches open a
     * replaceable group with a distinct key even when they draw nothing.
     */
    public static final void VehicleCard(VehicleTracking tracking, int index, long nowMillis, Location location,
            boolean showInput1, boolean showInput2, NullaryFunction onClick, Composer composer, int changed) {
        Integer zero = 0;
        composer.startRestartGroup(100390766);
        int dirty = changed | (composer.changed(tracking) ? 4 : 2) | (composer.changed(index) ? 32 : 16)
                | (composer.changed(nowMillis) ? 256 : 128) | (composer.changedInstance(location) ? 2048 : 1024)
                | (composer.changed(showInput1) ? 16384 : 8192) | (composer.changed(showInput2) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // The same all-unchanged test as in CountBadge, over seven slots from tracking (bits 1-3)
        // to onClick (bits 19-21).
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            String imei = tracking.getImei();
            VehicleStatus status = tracking.getStatus();
            int heading = tracking.getHeading();
            String iconPath = tracking.getIconPath();
            composer.startReplaceableGroup(-1224400529);
            // The marker bitmap is keyed on imei, status, heading and icon path. imei is a key but
            // is not passed to createMarkerBitmap, so a row that now shows another vehicle gets a
            // fresh bitmap even when the other three values match. The bitmap is rebuilt from the
            // current context with a size argument of 128.
            boolean iconChanged = composer.changed(imei) | composer.changed(status.ordinal()) | composer.changed(heading)
                    | composer.changed(iconPath);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (iconChanged || remembered == empty) {
                remembered = ArrangementHorizontal.createMarkerBitmap(context, tracking.getIconPath(),
                        tracking.getStatus(), tracking.getHeading(), 128);
                composer.updateRememberedValue(remembered);
            }
            // The cast lets a null bitmap through; in that case the icon column falls back to a
            // status icon further down.
            Bitmap bitmap = (Bitmap) remembered;
            composer.endReplaceableGroup();
            String distance;
            // Without a device location, distance stays null and no distance line is shown.
            // Location.distanceBetween writes metres into results[0]. Below 1000 the value is
            // truncated to whole metres (842.7 gives "842 ม."); otherwise it is shown in
            // kilometres with one decimal (1534 gives "1.5 กม."). String.format uses the default
            // locale, so the decimal separator can differ between devices.
            if (location != null) {
                double lat = tracking.getLat();
                double lng = tracking.getLng();
                float[] results = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(), lat, lng, results);
                float meters = results[0];
                distance = meters < 1000.0F ? (int) meters + " ม."
                        : String.format("%.1f กม.", Arrays.copyOf(new Object[]{Float.valueOf(meters / 1000.0F)}, 1));
            } else {
                distance = null;
            }
            // Driver name from the card's first track, with a title moved to the front
            String track1 = tracking.getTrack1();
            String driverName;
            if (track1 != null) {
                // The text kept by the two StringUtils substring calls on '^' is trimmed and split
                // on '$'. For example "SMITH $ JOHN$$MR." splits into "SMITH ", " JOHN", "" and
                // "MR."; the next two loops trim these to SMITH, JOHN and MR. and drop the blank
                // one.
                Iterable parts = StringsKt.split(StringsKt.trim(StringUtils.substringBefore(
                        StringUtils.substringAfter(track1, '^'), '^')).toString(), new String[]{"$"}, false, 0);
                ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmed.add(StringsKt.trim(part).toString());
                }
                ArrayList nonBlank = new ArrayList<>();
                int size = trimmed.size();
                int k = 0;
                while (k < size) {
                    Object item = trimmed.get(k);
                    k++;
                    if (!StringsKt.isBlank((String) item)) {
                        nonBlank.add(item);
                    }
                }
                // When no non-blank part is left, the whole trimmed track1 is shown instead of an
                // empty name.
                if (!nonBlank.isEmpty()) {
                    // Title prefixes are compared after upper-casing both sides with Locale.ROOT,
                    // so "mr. Smith" matches MR.; scripts without letter case compare unchanged.
                    // The prefix includes the trailing dot where the title has one, so a part such
                    // as MRAZ does not match MR.
                    List titles = CollectionsKt.listOf(new String[]{"MR.", "MRS.", "MISS.", "DR.", "นาย", "นาง", "นางสาว",
                            "ด.ช.", "ด.ญ."});
                    int count = nonBlank.size();
                    int j = 0;
                    Object found;
                    // Labelled search: when no title matches a part, continue search moves to the
                    // next part; break leaves the loop with found set to the first part that
                    // starts with a title. Running out of parts leaves found null.
                    search: while (true) {
                        if (j >= count) {
                            found = null;
                            break;
                        }
                        found = nonBlank.get(j);
                        j++;
                        String candidate = (String) found;
                        if (!titles.isEmpty()) {
                            Iterator iterator = titles.iterator();
                            String upperCandidate;
                            String upperTitle;
                            do {
                                if (!iterator.hasNext()) {
                                    continue search;
                                }
                                String title = (String) iterator.next();
                                Locale locale = Locale.ROOT;
                                upperCandidate = candidate.toUpperCase(locale);
                                upperTitle = title.toUpperCase(locale);
                            } while (!StringsKt.startsWith(upperCandidate, upperTitle, false));
                            break;
                        }
                    }
                    // Every part equal to the title part is removed from the rest, so a repeated
                    // title appears once. With no title, found is null, areEqual never holds for a
                    // non-null part, and the rest is the whole list.
                    String title = (String) found;
                    ArrayList rest = new ArrayList<>();
                    int restSize = nonBlank.size();
                    int m = 0;
                    while (m < restSize) {
                        Object item = nonBlank.get(m);
                        m++;
                        if (!Intrinsics.areEqual((String) item, title)) {
                            rest.add(item);
                        }
                    }
                    // The title goes first, followed by a space, then the rest joined by single
                    // spaces; joinToString with limit -1 does not truncate. Parts SMITH, JOHN and
                    // MR. give "MR. SMITH JOHN", and without a title they give "SMITH JOHN". The
                    // final trim removes the trailing space left when the title is the only part.
                    StringBuilder builder = new StringBuilder();
                    if (title != null) {
                        builder.append(title.concat(" "));
                    }
                    driverName = StringsKt.trim(builder.append(CollectionsKt.joinToString(rest, " ", "", "", -1, "...",
                            null)).toString()).toString();
                } else {
                    driverName = StringsKt.trim(track1).toString();
                }
            } else {
                driverName = null;
            }
            // Card text from track3: tabs become spaces, runs of two or more spaces collapse to
            // one, and the ends are trimmed, so "AB", two tabs, "C", two spaces, "D" and a
            // trailing space become "AB C D".
            String track3 = tracking.getTrack3();
            String cardInfo;
            if (track3 != null) {
                String spaced = StringsKt.replace(track3, "\t", " ", false);
                Pattern pattern = Pattern.compile(" {2,}");
                String collapsed = pattern.matcher(spaced).replaceAll(" ");
                cardInfo = StringsKt.trim(collapsed).toString();
            } else {
                cardInfo = null;
            }
            boolean hasCardSwiped = tracking.getHasCardSwiped();
            boolean noCardSwipe = tracking.isNoCardSwipe();
            VehicleStatus currentStatus = tracking.getStatus();
            // The switch-map array turns the status ordinal into case numbers 1 to 5, and an
            // ordinal without a mapping reaches default and throws AppRuntimeException. The two
            // switches must keep matching cases, since the same case number picks both the color
            // and the word. The case-1 color constant appears again below for the driver name and
            // a swiped card, and the case-3 constant for the no-card icon and a hot thermometer.
            int[] statusMap = VehicleStatusSwitchMap.$SwitchMap$com$ts$fleet$data$model$VehicleStatus;
            long statusColor;
            switch (statusMap[currentStatus.ordinal()]) {
                case 1:
                    statusColor = ColorUtils.color(4281236786L);
                    break;
                case 2:
                    statusColor = ColorUtils.color(4294278935L);
                    break;
                case 3:
                    statusColor = ColorUtils.color(4291176488L);
                    break;
                case 4:
                    statusColor = ColorUtils.color(4278351805L);
                    break;
                case 5:
                    statusColor = ColorUtils.color(4285887861L);
                    break;
                default:
                    throw new AppRuntimeException();
            }
            String statusText;
            switch (statusMap[tracking.getStatus().ordinal()]) {
                case 1:
                    statusText = "run";
                    break;
                case 2:
                    statusText = "idle";
                    break;
                case 3:
                    statusText = "park";
                    break;
                case 4:
                    statusText = "no gps";
                    break;
                case 5:
                    statusText = "offline";
                    break;
                default:
                    throw new AppRuntimeException();
            }
            ModifierBuilder modifierBuilder = ModifierBuilder.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierBuilder);
            composer.startReplaceableGroup(5004770);
            // onClick occupies bits 19-21; masking with 0x380000 and comparing with 1048576 (bit
            // 20) asks whether it was reported changed. A new ClickLambda is made only then or on
            // first composition, so the clickable modifier keeps a stable callback object across
            // recompositions.
            int clickChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object clickRemembered = composer.rememberedValue();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new ClickLambda(onClick, 1);
                composer.updateRememberedValue(clickRemembered);
            }
            NullaryFunction clickHandler = (NullaryFunction) clickRemembered;
            composer.endReplaceableGroup();
            // clickable wraps the full row width before the padding, so the 8-unit padding stays
            // inside the tappable area.
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.ClickableKt.clickable(fillWidth, clickHandler), 8.0F, 8.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowMeasurePolicies.row(Arrangements.start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = FocusUtils.compositeKeyHash(composer);
            CompositionLocalMap rowLocals = composer.getCurrentLocalMap();
            ComposeNodeScope.companion.getClass();
            NodeConstructor rowConstructor = ThemeStyles.getConstructor();
            ComposeNode rowContent = MaterializerAndSp.materializerOf(rowModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), rowPolicy);
            VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), rowLocals);
            ComposeSetter rowSetKey = ThemeStyles.getSetCompositeKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                UiSupport.updateKeyHash(rowKey, composer, rowKey, rowSetKey);
            }
            // The row's content starts here; the index text, icon column, info column and time
            // column that follow are its children until the closing calls before the divider.
            rowContent.render(ColumnScopeImpl.of(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            String indexText = String.valueOf(index);
            ThemeStyle indexStyle = FleetTheme.typography(composer).labelMedium;
            long indexColor = FleetTheme.colors(composer).mutedColor();
            // The index sits in a fixed 14-wide box, so rows with one or two digits start their
            // icon column at the same x.
            TextComposable.text(indexText, androidx.compose.foundation.layout.SizeKt.width(modifierBuilder, 14.0F), indexColor,
                    0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, indexStyle, composer, 48, 0, 65016);
            LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifierBuilder, 2.0F));
            Modifier iconColumnModifier = androidx.compose.foundation.layout.SizeKt.width(modifierBuilder, 72.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            SpacingArrangement iconSpacing = Arrangements.spacedBy(2.0F);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy iconColumnPolicy = MeasurePolicies.column(iconSpacing, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int iconColumnKey = FocusUtils.compositeKeyHash(composer);
            CompositionLocalMap iconColumnLocals = composer.getCurrentLocalMap();
            NodeConstructor iconColumnConstructor = ThemeStyles.getConstructor();
            ComposeNode iconColumnContent = MaterializerAndSp.materializerOf(iconColumnModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(iconColumnConstructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), iconColumnPolicy);
            VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), iconColumnLocals);
            ComposeSetter iconColumnSetKey = ThemeStyles.getSetCompositeKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconColumnKey)) {
                UiSupport.updateKeyHash(iconColumnKey, composer, iconColumnKey, iconColumnSetKey);
            }
            iconColumnContent.render(ColumnScopeImpl.of(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            // With a marker bitmap, the image is shown at 52 units with the plate number as its
            // description; otherwise the status icon is drawn at the same size. The two branches
            // use different group keys, so switching between them replaces the subtree instead of
            // reusing the wrong one.
            if (bitmap != null) {
                composer.startReplaceableGroup(-230695006);
                ImageBitmapHolder imageBitmap = GraphicsAndCoroutineHelpers.asImageBitmap(bitmap);
                String plateNo = tracking.getPlateNo();
                Modifier iconSize = androidx.compose.foundation.layout.SizeKt.size(modifierBuilder, 52.0F);
                Bitmap androidBitmap = imageBitmap.bitmap;
                composer.startReplaceableGroup(-1396260732);
                BoxAlignment center = Alignments.center;
                composer.startReplaceableGroup(1157296644);
                // The painter is remembered per ImageBitmapHolder: a new bitmap gets a new
                // ImagePainter with a zero source offset and the bitmap's full pixel width and
                // height, so the whole image is drawn; filterQuality is set to 1 on it.
                boolean bitmapChanged = composer.changed(imageBitmap);
                Object painter = composer.rememberedValue();
                if (bitmapChanged || painter == empty) {
                    long offset = Offsets.ZERO;
                    long imageSize = StateFactory.intSize(androidBitmap.getWidth(), androidBitmap.getHeight());
                    ImagePainter imagePainter = new ImagePainter(imageBitmap, offset, imageSize);
                    imagePainter.filterQuality = 1;
                    composer.updateRememberedValue(imagePainter);
                    painter = imagePainter;
                }
                composer.end(false);
                MapIconCache.image((ImagePainter) painter, plateNo, iconSize, center, 1.0F, null, composer, 24968, 0);
                composer.end(false);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-230367305);
                StatusIconAndFocusSearch.statusIcon(tracking.getStatus(), null, 52.0F, composer, 384);
                composer.endReplaceableGroup();
            }
            long statusSize = MaterializerAndSp.sp(16);
            FontWeight bold = FontWeight.BOLD;
            TextComposable.text(statusText, null, statusColor, statusSize, bold, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026);
            // Speed is truncated toward zero by the int cast, so 57.9 shows as "57 km/h".
            String speedText = (int) tracking.getSpeed() + " km/h";
            long speedSize = MaterializerAndSp.sp(13);
            TextComposable.text(speedText, null, FleetTheme.colors(composer).mutedColor(), speedSize, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // Closes the icon column: its content group, its node, then its two layout groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                WeightChecks.invalidWeight(1.0F);
                return;
            }
            // The info column takes the row width left between the 72-wide icon column and the
            // 96-wide time column (weight 1 with fill set to true) and has 6 units of horizontal
            // padding.
            Modifier infoModifier = androidx.compose.foundation.layout.PaddingKt.padding(new LayoutWeightElement(
                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 6.0F, 0.0F, 2);
            composer.startReplaceableGroup(-483455358);
            ArrangementSpec top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            MeasurePolicy infoPolicy = MeasurePolicies.column(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int infoKey = FocusUtils.compositeKeyHash(composer);
            CompositionLocalMap infoLocals = composer.getCurrentLocalMap();
            NodeConstructor infoConstructor = ThemeStyles.getConstructor();
            ComposeNode infoContent = MaterializerAndSp.materializerOf(infoModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(infoConstructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), infoPolicy);
            VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), infoLocals);
            ComposeSetter infoSetKey = ThemeStyles.getSetCompositeKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoKey)) {
                UiSupport.updateKeyHash(infoKey, composer, infoKey, infoSetKey);
            }
            infoContent.render(ColumnScopeImpl.of(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            TextComposable.text(tracking.getPlateNo(), null, 0L, 0L, bold, 0L, null, MaterializerAndSp.sp(20), 0,
                    false, 0, 0, null, composer, 196608, 6, 130014);
            String address = tracking.getAddress();
            // Null or blank addresses add nothing. The branch reads the getter again and falls
            // back to "" if that second read returns null.
            if (address != null && !StringsKt.isBlank(address)) {
                composer.startReplaceableGroup(1064348049);
                String currentAddress = tracking.getAddress();
                String addressText = currentAddress == null ? "" : currentAddress;
                long addressSize = MaterializerAndSp.sp(13);
                long addressLineHeight = MaterializerAndSp.sp(17);
                TextComposable.text(addressText, null, FleetTheme.colors(composer).mutedColor(), addressSize, null, 0L,
                        null, addressLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
            } else {
                composer.startReplaceableGroup(1037188453);
            }
            composer.endReplaceableGroup();
            // distance, computed earlier from location, is inserted into the format_distance_away
            // string resource.
            if (distance != null) {
                composer.startReplaceableGroup(1064564336);
                TextComposable.text(ComposeHelpers.formattedStringResource(R.string.format_distance_away,
                        new Object[]{distance}, composer), null, ColorUtils.color(4279592384L),
                        MaterializerAndSp.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                        131058);
            } else {
                composer.startReplaceableGroup(1037188453);
            }
            composer.endReplaceableGroup();
            // A driver name that is null (no track1) or blank adds no line.
            if (driverName != null && !StringsKt.isBlank(driverName)) {
                composer.startReplaceableGroup(1064756257);
                TextComposable.text(driverName, null, ColorUtils.color(4281236786L), MaterializerAndSp.sp(13), null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            } else {
                composer.startReplaceableGroup(1037188453);
            }
            composer.endReplaceableGroup();
            // The card row appears when a card was swiped or the no-card flag is set; when both
            // are true, the swiped icon and its color win. cardInfo follows the icon only when it
            // is not blank, drawn in the case-1 status color at 80% alpha.
            if (!hasCardSwiped && !noCardSwipe) {
                composer.startReplaceableGroup(1037188453);
            } else {
                composer.startReplaceableGroup(1064917643);
                SpacingArrangement cardSpacing = Arrangements.spacedBy(6.0F);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy cardPolicy = RowMeasurePolicies.row(cardSpacing, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int cardKey = FocusUtils.compositeKeyHash(composer);
                CompositionLocalMap cardLocals = composer.getCurrentLocalMap();
                NodeConstructor cardConstructor = ThemeStyles.getConstructor();
                ComposeNode cardContent = MaterializerAndSp.materializerOf(modifierBuilder);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(cardConstructor);
                } else {
                    composer.useNode();
                }
                VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), cardPolicy);
                VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), cardLocals);
                ComposeSetter cardSetKey = ThemeStyles.getSetCompositeKeyHash();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKey)) {
                    UiSupport.updateKeyHash(cardKey, composer, cardKey, cardSetKey);
                }
                cardContent.render(ColumnScopeImpl.of(composer), composer, zero);
                composer.startReplaceableGroup(2058660585);
                IconViews.icon(hasCardSwiped ? UiToolkit.swipedIcon()
                        : ComposableLambdas.noCardIcon(), null,
                        androidx.compose.foundation.layout.SizeKt.size(modifierBuilder, 22.0F),
                        hasCardSwiped ? ColorUtils.color(4281236786L) : ColorUtils.color(4291176488L), composer, 432, 0);
                if (cardInfo != null && !StringsKt.isBlank(cardInfo)) {
                    composer.startReplaceableGroup(-698771625);
                    long cardInfoSize = MaterializerAndSp.sp(13);
                    TextComposable.text(cardInfo, null, ColorPalette.withAlpha(0.8F, ColorUtils.color(4281236786L)),
                            cardInfoSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                } else {
                    composer.startReplaceableGroup(-727011075);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // An input chip needs both its show flag and a non-null value; when neither chip
            // qualifies, the whole input row is left out.
            int input1Visible;
            if (showInput1 && tracking.getInput1() != null) {
                input1Visible = 1;
            } else {
                input1Visible = 0;
            }
            int input2Visible;
            if (showInput2 && tracking.getInput2() != null) {
                input2Visible = 1;
            } else {
                input2Visible = 0;
            }
            if (input1Visible == 0 && input2Visible == 0) {
                composer.startReplaceableGroup(1037188453);
            } else {
                composer.startReplaceableGroup(1065856943);
                SpacingArrangement inputSpacing = Arrangements.spacedBy(4.0F);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy inputPolicy = RowMeasurePolicies.row(inputSpacing, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int inputKey = FocusUtils.compositeKeyHash(composer);
                CompositionLocalMap inputLocals = composer.getCurrentLocalMap();
                NodeConstructor inputConstructor = ThemeStyles.getConstructor();
                ComposeNode inputContent = MaterializerAndSp.materializerOf(modifierBuilder);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(inputConstructor);
                } else {
                    composer.useNode();
                }
                VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), inputPolicy);
                VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), inputLocals);
                ComposeSetter inputSetKey = ThemeStyles.getSetCompositeKeyHash();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), inputKey)) {
                    UiSupport.updateKeyHash(inputKey, composer, inputKey, inputSetKey);
                }
                inputContent.render(ColumnScopeImpl.of(composer), composer, zero);
                composer.startReplaceableGroup(2058660585);
                if (input1Visible != 0) {
                    composer.startReplaceableGroup(-603735806);
                    String input1 = tracking.getInput1();
                    // A chip reads as on when the value is exactly "1" or equals "true" ignoring
                    // case, so "TRUE" is on and "0", "yes" or "" are off.
                    ComposeHelpers.StatusChip("IN1", Intrinsics.areEqual(input1, "1")
                            || StringsKt.equals(input1, "true", true), composer, 6);
                } else {
                    composer.startReplaceableGroup(-1564812898);
                }
                composer.endReplaceableGroup();
                if (input2Visible != 0) {
                    composer.startReplaceableGroup(-603732734);
                    String input2 = tracking.getInput2();
                    ComposeHelpers.StatusChip("IN2", Intrinsics.areEqual(input2, "1")
                            || StringsKt.equals(input2, "true", true), composer, 6);
                } else {
                    composer.startReplaceableGroup(-1564812898);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the input-row branch group, then the info column's content group, node and
            // two layout groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Time column: 96 wide, with start-aligned children spaced 4 apart.
            SpacingArrangement timeSpacing = Arrangements.spacedBy(4.0F);
            Modifier timeColumnModifier = androidx.compose.foundation.layout.SizeKt.width(modifierBuilder, 96.0F);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy timePolicy = MeasurePolicies.column(timeSpacing, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int timeKey = FocusUtils.compositeKeyHash(composer);
            CompositionLocalMap timeLocals = composer.getCurrentLocalMap();
            NodeConstructor timeConstructor = ThemeStyles.getConstructor();
            ComposeNode timeContent = MaterializerAndSp.materializerOf(timeColumnModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(timeConstructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), timePolicy);
            VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), timeLocals);
            ComposeSetter timeSetKey = ThemeStyles.getSetCompositeKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), timeKey)) {
                UiSupport.updateKeyHash(timeKey, composer, timeKey, timeSetKey);
            }
            timeContent.render(ColumnScopeImpl.of(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            SpacingArrangement gpsSpacing = Arrangements.spacedBy(4.0F);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy gpsPolicy = RowMeasurePolicies.row(gpsSpacing, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int gpsKey = FocusUtils.compositeKeyHash(composer);
            CompositionLocalMap gpsLocals = composer.getCurrentLocalMap();
            NodeConstructor gpsConstructor = ThemeStyles.getConstructor();
            ComposeNode gpsContent = MaterializerAndSp.materializerOf(modifierBuilder);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(gpsConstructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), gpsPolicy);
            VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), gpsLocals);
            ComposeSetter gpsSetKey = ThemeStyles.getSetCompositeKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), gpsKey)) {
                UiSupport.updateKeyHash(gpsKey, composer, gpsKey, gpsSetKey);
            }
            gpsContent.render(ColumnScopeImpl.of(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            IconViews.icon(FleetIcons.schedule, null,
                    androidx.compose.foundation.layout.SizeKt.size(modifierBuilder, 15.0F), FleetTheme.colors(composer).primary,
                    composer, 432, 0);
            // Shortens "yyyy-MM-dd HH:mm:ss" to "dd/MM HH:mm"
            String gpsTime = tracking.getGpsTime();
            List dateTime = StringsKt.split(gpsTime, new String[]{" "}, false, 0);
            // If gpsTime has no space, or its date part has fewer than three dash-separated
            // pieces, the raw string is shown. take(5) keeps "08:15" from "08:15:42", and the
            // first dash-separated piece is dropped.
            if (dateTime.size() >= 2) {
                List dateParts = StringsKt.split((CharSequence) dateTime.get(0), new String[]{"-"}, false, 0);
                if (dateParts.size() >= 3) {
                    String month = (String) dateParts.get(1);
                    gpsTime = (String) dateParts.get(2) + "/" + month + " "
                            + StringsKt.take((String) dateTime.get(1), 5);
                }
            }
            TextComposable.text(gpsTime, null, 0L, MaterializerAndSp.sp(14), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3072, 0, 131062);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // formatReceivedTime gets the received date and nowMillis; dirty >> 3 & 0x70 moves
            // nowMillis's slot (bits 7-9) to bits 4-6, the slot of its second parameter. A null
            // result leaves out the clock row.
            String receivedAgo = ComposeHelpers.formatReceivedTime(tracking.getReceivedDate(), nowMillis, composer,
                    dirty >> 3 & 0x70);
            if (receivedAgo == null) {
                composer.startReplaceableGroup(-1021143816);
            } else {
                composer.startReplaceableGroup(-1021143815);
                SpacingArrangement receivedSpacing = Arrangements.spacedBy(4.0F);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy receivedPolicy = RowMeasurePolicies.row(receivedSpacing, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int receivedKey = FocusUtils.compositeKeyHash(composer);
                CompositionLocalMap receivedLocals = composer.getCurrentLocalMap();
                NodeConstructor receivedConstructor = ThemeStyles.getConstructor();
                ComposeNode receivedContent = MaterializerAndSp.materializerOf(modifierBuilder);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(receivedConstructor);
                } else {
                    composer.useNode();
                }
                VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), receivedPolicy);
                VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), receivedLocals);
                ComposeSetter receivedSetKey = ThemeStyles.getSetCompositeKeyHash();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), receivedKey)) {
                    UiSupport.updateKeyHash(receivedKey, composer, receivedKey, receivedSetKey);
                }
                receivedContent.render(ColumnScopeImpl.of(composer), composer, zero);
                composer.startReplaceableGroup(2058660585);
                IconViews.icon(FleetIcons.clock, null,
                        androidx.compose.foundation.layout.SizeKt.size(modifierBuilder, 13.0F),
                        FleetTheme.colors(composer).mutedColor(), composer, 432, 0);
                long receivedSize = MaterializerAndSp.sp(11);
                long receivedLineHeight = MaterializerAndSp.sp(13);
                TextComposable.text(receivedAgo, null, FleetTheme.colors(composer).mutedColor(), receivedSize, null,
                        0L, null, receivedLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // The satellite count is printed after "Sat: ", so 7 gives "Sat: 7"; intValue
            // truncates a fractional Number.
            Number numSats = tracking.getNumSats();
            if (numSats == null) {
                composer.startReplaceableGroup(-1020441232);
            } else {
                composer.startReplaceableGroup(-1020441231);
                int satCount = numSats.intValue();
                SpacingArrangement satSpacing = Arrangements.spacedBy(4.0F);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy satPolicy = RowMeasurePolicies.row(satSpacing, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int satKey = FocusUtils.compositeKeyHash(composer);
                CompositionLocalMap satLocals = composer.getCurrentLocalMap();
                NodeConstructor satConstructor = ThemeStyles.getConstructor();
                ComposeNode satContent = MaterializerAndSp.materializerOf(modifierBuilder);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(satConstructor);
                } else {
                    composer.useNode();
                }
                VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), satPolicy);
                VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), satLocals);
                ComposeSetter satSetKey = ThemeStyles.getSetCompositeKeyHash();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), satKey)) {
                    UiSupport.updateKeyHash(satKey, composer, satKey, satSetKey);
                }
                satContent.render(ColumnScopeImpl.of(composer), composer, zero);
                composer.startReplaceableGroup(2058660585);
                IconViews.icon(FleetIcons.satellite, null,
                        androidx.compose.foundation.layout.SizeKt.size(modifierBuilder, 15.0F),
                        FleetTheme.colors(composer).primary, composer, 432, 0);
                String satText = "Sat: " + satCount;
                long satSize = MaterializerAndSp.sp(14);
                FontWeight semiBold = FontWeight.SEMI_BOLD;
                TextComposable.text(satText, null, FleetTheme.colors(composer).mutedColor(), satSize, semiBold, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // Fuel is truncated to an int and printed with '%', so 63.8 gives "63%". A null value
            // draws nothing but still opens and closes its own group.
            Number fuelLeft = tracking.getFuelLeft();
            if (fuelLeft == null) {
                composer.startReplaceableGroup(-1019940117);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1019940116);
                double fuel = fuelLeft.doubleValue();
                Modifier fuelModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(
                        UiToolkit.clip(modifierBuilder, RoundedShapes.rounded(6.0F)),
                        FleetTheme.colors(composer).surfaceVariant), 6.0F, 3.0F);
                SpacingArrangement fuelSpacing = Arrangements.spacedBy(4.0F);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy fuelPolicy = RowMeasurePolicies.row(fuelSpacing, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int fuelKey = FocusUtils.compositeKeyHash(composer);
                CompositionLocalMap fuelLocals = composer.getCurrentLocalMap();
                NodeConstructor fuelConstructor = ThemeStyles.getConstructor();
                ComposeNode fuelContent = MaterializerAndSp.materializerOf(fuelModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(fuelConstructor);
                } else {
                    composer.useNode();
                }
                VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), fuelPolicy);
                VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), fuelLocals);
                ComposeSetter fuelSetKey = ThemeStyles.getSetCompositeKeyHash();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), fuelKey)) {
                    UiSupport.updateKeyHash(fuelKey, composer, fuelKey, fuelSetKey);
                }
                fuelContent.render(ColumnScopeImpl.of(composer), composer, zero);
                composer.startReplaceableGroup(2058660585);
                IconViews.icon(FleetIcons.fuel, null,
                        androidx.compose.foundation.layout.SizeKt.size(modifierBuilder, 15.0F), 0L, composer, 432, 8);
                TextComposable.text((int) fuel + "%", null, 0L, MaterializerAndSp.sp(13), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131062);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // The passenger count uses intValue, so a fractional Number is truncated before
            // display.
            Number passengerNum = tracking.getPassengerNum();
            if (passengerNum == null) {
                composer.startReplaceableGroup(-1019277151);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1019277150);
                int passengers = passengerNum.intValue();
                Modifier passengerModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                        androidx.compose.foundation.BackgroundKt.background(UiToolkit.clip(modifierBuilder,
                                RoundedShapes.rounded(6.0F)), FleetTheme.colors(composer).surfaceVariant), 6.0F, 3.0F);
                SpacingArrangement passengerSpacing = Arrangements.spacedBy(4.0F);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy passengerPolicy = RowMeasurePolicies.row(passengerSpacing, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int passengerKey = FocusUtils.compositeKeyHash(composer);
                CompositionLocalMap passengerLocals = composer.getCurrentLocalMap();
                NodeConstructor passengerConstructor = ThemeStyles.getConstructor();
                ComposeNode passengerContent = MaterializerAndSp.materializerOf(passengerModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(passengerConstructor);
                } else {
                    composer.useNode();
                }
                VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), passengerPolicy);
                VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), passengerLocals);
                ComposeSetter passengerSetKey = ThemeStyles.getSetCompositeKeyHash();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), passengerKey)) {
                    UiSupport.updateKeyHash(passengerKey, composer, passengerKey, passengerSetKey);
                }
                passengerContent.render(ColumnScopeImpl.of(composer), composer, zero);
                composer.startReplaceableGroup(2058660585);
                IconViews.icon(FleetIcons.passenger, null,
                        androidx.compose.foundation.layout.SizeKt.size(modifierBuilder, 15.0F), 0L, composer, 432, 8);
                TextComposable.text(String.valueOf(passengers), null, 0L, MaterializerAndSp.sp(13), null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            Number temperature = tracking.getTemperature();
            if (temperature == null) {
                composer.startReplaceableGroup(-1018632413);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1018632412);
                double degrees = temperature.doubleValue();
                Modifier temperatureModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                        androidx.compose.foundation.BackgroundKt.background(UiToolkit.clip(modifierBuilder,
                                RoundedShapes.rounded(6.0F)), FleetTheme.colors(composer).surfaceVariant), 6.0F, 3.0F);
                SpacingArrangement temperatureSpacing = Arrangements.spacedBy(4.0F);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy temperaturePolicy = RowMeasurePolicies.row(temperatureSpacing, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int temperatureKey = FocusUtils.compositeKeyHash(composer);
                CompositionLocalMap temperatureLocals = composer.getCurrentLocalMap();
                NodeConstructor temperatureConstructor = ThemeStyles.getConstructor();
                ComposeNode temperatureContent = MaterializerAndSp.materializerOf(temperatureModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(temperatureConstructor);
                } else {
                    composer.useNode();
                }
                VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), temperaturePolicy);
                VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), temperatureLocals);
                ComposeSetter temperatureSetKey = ThemeStyles.getSetCompositeKeyHash();
                if (composer.isInserting()
                        || !Intrinsics.areEqual(composer.rememberedValue(), temperatureKey)) {
                    UiSupport.updateKeyHash(temperatureKey, composer, temperatureKey, temperatureSetKey);
                }
                temperatureContent.render(ColumnScopeImpl.of(composer), composer, zero);
                composer.startReplaceableGroup(2058660585);
                VectorImage thermometer = MapIconCache.thermometerIcon();
                Modifier thermometerSize = androidx.compose.foundation.layout.SizeKt.size(modifierBuilder, 15.0F);
                long thermometerTint;
                // Strictly above 30.0 the thermometer takes the case-3 status color; 30.0 and
                // below use onSurface. The reading is printed with one decimal and °C, so 30.04
                // gets the warm tint yet shows "30.0°C".
                if (degrees > 30.0) {
                    composer.startReplaceableGroup(891554613);
                    composer.endReplaceableGroup();
                    thermometerTint = ColorUtils.color(4291176488L);
                } else {
                    composer.startReplaceableGroup(891556173);
                    thermometerTint = FleetTheme.colors(composer).onSurface;
                    composer.endReplaceableGroup();
                }
                IconViews.icon(thermometer, null, thermometerSize, thermometerTint, composer, 432, 0);
                TextComposable.text(String.format("%.1f°C", Arrays.copyOf(new Object[]{Double.valueOf(degrees)}, 1)),
                        null, 0L, MaterializerAndSp.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072,
                        0, 131062);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the time column, then the row opened near the top of the body; for each, the
            // content group, the node and the two layout groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // A 0.5-thick divider in outlineVariant at 40% alpha separates this row from the next
            // one.
            ColorUtils.HorizontalDivider(null, 0.5F, ColorPalette.withAlpha(0.4F, FleetTheme.colors(composer).outlineVariant),
                    composer, 48, 1);
        }
        // The restart lambda gets the original changed, not dirty, so a rerun recomputes the
        // change bits from scratch.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VehicleCardRestart(tracking, index, nowMillis, location, showInput1, showInput2,
                    onClick, changed));
        }
    }

    /**
     * Builds the fleet screen from a MapViewModel, which is looked up from the current
     * ViewModelStoreOwner unless the caller's defaults bit says the passed one is still valid. The
     * view model's flows drive the content: uiState supplies the query, counts, groups, filter,
     * vehicles, loading flag and error resource; errorVisible gates the error line; and
     * refreshInterval feeds a lifecycle-aware refresh effect. A clock state seeded with
     * System.currentTimeMillis is handed to a ClockEffect and to the list content, and
     * onVehicleClick is forwarded into the remembered list content.
     */
    public static final void FleetScreen(Callback onVehicleClick, MapViewModel viewModel, Composer composer,
            int changed) {
        BoxAlignment center = Alignments.center;
        CornerBase rectangle = ClipAndEffects.rectangleShape;
        ArrangementHorizontal policy = ArrangementHorizontal.structuralPolicy;
        ArrangementSpec startArrangement = Arrangements.start;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        Integer zero = 0;
        composer.startRestartGroup(2120935842);
        // Only onVehicleClick is checked with the composer; 0x10 marks viewModel's slot (bits 4-6)
        // as unchanged outright, so whether the screen skips depends on onVehicleClick and bit 0
        // alone.
        int dirty = changed | (composer.changedInstance(onVehicleClick) ? 4 : 2) | 0x10;
        MapViewModel currentViewModel;
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            MapViewModel resolved;
            // When bit 0 of changed is set and defaults are still valid, the passed viewModel is
            // kept. Otherwise one is looked up through the composition's ViewModelStoreOwner, a
            // Hilt factory and the owner's default creation extras. Both paths clear viewModel's
            // slot with ~0x70.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70;
                resolved = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwnerLocal owner = ViewModelOwnerLocal.current(composer);
                if (owner == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderFactory factory = HiltViewModels.viewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // An owner that is not an ExtrasOwner gets empty creation extras.
                CreationExtrasBase extras = owner instanceof ExtrasOwner
                        ? ((ExtrasOwner) owner).getDefaultViewModelCreationExtras() : CreationExtrasHolder.EMPTY;
                // resolveViewModel fetches the model from the owner's store with the factory and
                // extras chosen above, and the result is cast to MapViewModel.
                Binding model = resolveViewModel(MapViewModel.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                resolved = (MapViewModel) model;
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // uiState is collected directly, while errorVisible and refreshInterval go through a
            // lifecycle-aware collector; their values are read further down in this body.
            StateHolder uiState = StateFactory.collectAsState(resolved.uiState, composer);
            MutableStateHolder errorVisible = FocusUtils.collectWithLifecycle(resolved.errorVisible, composer);
            StateHolder refreshInterval = FocusUtils.collectWithLifecycle(resolved.refreshInterval, composer);
            LifecycleOwner lifecycleOwner = composer.consume(PlatformLocals.lifecycleOwner);
            // The current interval is passed, together with the lifecycle owner, to
            // ClipAndEffects.launchedEffect with the refresh block.
            Long interval = ((Number) refreshInterval.getValue()).longValue();
            composer.startReplaceableGroup(-1746271574);
            // The refresh block is rebuilt when the lifecycle owner instance, the refreshInterval
            // state object or the view model changes.
            boolean refreshChanged = composer.changedInstance(lifecycleOwner) | composer.changed(refreshInterval)
                    | composer.changedInstance(resolved);
            Object refreshEffect = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (refreshChanged || refreshEffect == empty) {
                refreshEffect = new LifecycleRefreshEffect(lifecycleOwner, resolved, refreshInterval, null, 2);
                composer.updateRememberedValue(refreshEffect);
            }
            BinaryFunction refreshBlock = (BinaryFunction) refreshEffect;
            composer.end(false);
            ClipAndEffects.launchedEffect(interval, lifecycleOwner, refreshBlock, composer);
            composer.startReplaceableGroup(1849434622);
            Object clockRemembered = composer.rememberedValue();
            // The clock state is created only on first composition, with no keys, so it keeps its
            // value across recompositions. The ClockEffect that receives it is rebuilt only when
            // the lifecycle owner changes.
            if (clockRemembered == empty) {
                clockRemembered = StateFactory.mutableStateOf(System.currentTimeMillis(), policy);
                composer.updateRememberedValue(clockRemembered);
            }
            StateHolder currentTime = (StateHolder) clockRemembered;
            composer.end(false);
            composer.startReplaceableGroup(-1633490746);
            boolean ownerChanged = composer.changedInstance(lifecycleOwner);
            Object clockEffect = composer.rememberedValue();
            if (ownerChanged || clockEffect == empty) {
                clockEffect = new ClockEffect(lifecycleOwner, currentTime, null, 4);
                composer.updateRememberedValue(clockEffect);
            }
            BinaryFunction clockBlock = (BinaryFunction) clockEffect;
            composer.end(false);
            UiToolkit.launchedEffect(composer, clockBlock, lifecycleOwner);
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            CompositionLocal colorSchemeKey = ColorSchemeKey.local;
            // The screen fills the available space on the scheme's background color, and its
            // children stack top to bottom from the start edge.
            Modifier screenModifier = androidx.compose.foundation.BackgroundKt.background(fillMaxSize,
                    ((ColorScheme) composer.consume(colorSchemeKey)).background, rectangle);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy screenPolicy = MeasurePolicies.column(Arrangements.top, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int screenKey = composer.compoundKeyHash;
            CompositionLocalMap screenLocals = composer.currentLocalMap();
            ComposeNodeScope.companion.getClass();
            NodeConstructor screenConstructor = ThemeStyles.constructor;
            ComposeNode screenContent = MaterializerAndSp.materializerOf(screenModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(screenConstructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, ThemeStyles.setMeasurePolicy, screenPolicy);
            VehicleTrackingUi.update(composer, ThemeStyles.setLocalMap, screenLocals);
            ComposeSetter screenSetKey = ThemeStyles.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), screenKey)) {
                UiSupport.updateKeyHash(screenKey, composer, screenKey, screenSetKey);
            }
            LayoutNodeSteps.renderNode(composer, screenContent, composer, zero, 2058660585);
            // The search field shows the filter's query. Typing calls the view model's
            // onSearchChange through a function reference that is recreated only when the view
            // model instance changes.
            String query = ((ViewStateHolder) uiState.getValue()).filter.query;
            composer.startReplaceableGroup(5004770);
            boolean viewModelChanged = composer.changedInstance(resolved);
            Object searchRemembered = composer.rememberedValue();
            if (!viewModelChanged && searchRemembered != empty) {
                currentViewModel = resolved;
            } else {
                // The reference carries the target name and JVM signature of
                // MapViewModel.onSearchChange alongside the bound view model.
                searchRemembered = new FleetFilterReference(1, currentViewModel = resolved, MapViewModel.class,
                        "onSearchChange", "onSearchChange(Ljava/lang/String;)V", 0, 0, 9);
                composer.updateRememberedValue(searchRemembered);
            }
            kotlin.Function onSearchChange = (kotlin.Function) searchRemembered;
            composer.end(false);
            ThemeStyle searchStyle = ((Typography) composer.consume(TypographyKey.local)).titleMedium;
            // The field spans the full width with 12 horizontal and 6 vertical padding, is at
            // least 52 units tall, and uses the scheme outline at 40% alpha in its colors.
            Modifier searchModifier = androidx.compose.foundation.layout.SizeKt.defaultMinSize(
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 12.0F, 6.0F), 0.0F,
                    52.0F, 1);
            RoundedShape searchShape = RoundedShapes.rounded(12.0F);
            TextFieldColors searchColors = Alignments.textFieldColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L,
                    ColorPalette.withAlpha(0.4F, ((ColorScheme) composer.consume(colorSchemeKey)).outline), 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer, 3072, 2147479551, 4095);
            TextFieldHelper.outlinedTextField(query, (Callback) onSearchChange, searchModifier, false, false,
                    searchStyle, null, SearchFieldContent.placeholder, SearchFieldContent.leadingIcon,
                    ComposableLambdas.composableLambda(composer, 61271701, new ScreenLambda(currentViewModel, 9,
                            uiState)), null, null, null, true, 0, 0, null, searchShape, searchColors, composer,
                    918552960, 12582912, 1965144);
            StatusCounts counts = ((ViewStateHolder) uiState.getValue()).statusCounts;
            ModifierBuilder modifierBuilder = ModifierBuilder.INSTANCE;
            // The counts block is left out when the server sent no counts and no vehicles are
            // loaded; with server counts it still appears even for an empty list.
            if (counts == null && ((ViewStateHolder) uiState.getValue()).vehicles.isEmpty()) {
                composer.startReplaceableGroup(1899174934);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1906689427);
                // Server counts win; otherwise count the loaded vehicles per status
                int run;
                if (counts != null) {
                    run = counts.getRun();
                } else {
                    List vehicles = ((ViewStateHolder) uiState.getValue()).vehicles;
                    if (vehicles.isEmpty()) {
                        run = 0;
                    } else {
                        Iterator iterator = vehicles.iterator();
                        run = 0;
                        while (iterator.hasNext()) {
                            // ++run < 0 becomes true only after the count wraps past
                            // Integer.MAX_VALUE, and in that case throwCountOverflow is called;
                            // the four loops below use the same guard.
                            if (((VehicleTracking) iterator.next()).getStatus() == VehicleStatus.RUN && ++run < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                int idle;
                if (counts != null) {
                    idle = counts.getIdle();
                } else {
                    List vehicles = ((ViewStateHolder) uiState.getValue()).vehicles;
                    if (vehicles.isEmpty()) {
                        idle = 0;
                    } else {
                        Iterator iterator = vehicles.iterator();
                        idle = 0;
                        while (iterator.hasNext()) {
                            if (((VehicleTracking) iterator.next()).getStatus() == VehicleStatus.IDLE && ++idle < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                int park;
                if (counts != null) {
                    park = counts.getPark();
                } else {
                    List vehicles = ((ViewStateHolder) uiState.getValue()).vehicles;
                    if (vehicles.isEmpty()) {
                        park = 0;
                    } else {
                        Iterator iterator = vehicles.iterator();
                        park = 0;
                        while (iterator.hasNext()) {
                            if (((VehicleTracking) iterator.next()).getStatus() == VehicleStatus.PARK && ++park < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                int noGps;
                if (counts != null) {
                    noGps = counts.getNoGps();
                } else {
                    List vehicles = ((ViewStateHolder) uiState.getValue()).vehicles;
                    if (vehicles.isEmpty()) {
                        noGps = 0;
                    } else {
                        Iterator iterator = vehicles.iterator();
                        noGps = 0;
                        while (iterator.hasNext()) {
                            if (((VehicleTracking) iterator.next()).getStatus() == VehicleStatus.NO_GPS
                                    && ++noGps < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                int offline;
                if (counts != null) {
                    offline = counts.getOffline();
                } else {
                    List vehicles = ((ViewStateHolder) uiState.getValue()).vehicles;
                    if (vehicles.isEmpty()) {
                        offline = 0;
                    } else {
                        Iterator iterator = vehicles.iterator();
                        offline = 0;
                        while (iterator.hasNext()) {
                            if (((VehicleTracking) iterator.next()).getStatus() == VehicleStatus.OFFLINE
                                    && ++offline < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // total sums the five buckets. Vehicles RUN, RUN, PARK with no server counts give
                // 2 + 0 + 1 + 0 + 0 = 3. With server counts, total is the sum of those counts, not
                // the size of the vehicle list.
                int total = run + idle + park + noGps + offline;
                Object[] inputs = new Object[0];
                composer.startReplaceableGroup(1849434622);
                Object initRemembered = composer.rememberedValue();
                if (initRemembered == empty) {
                    initRemembered = new StateInitLambda(18);
                    composer.updateRememberedValue(initRemembered);
                }
                NullaryFunction init = (NullaryFunction) initRemembered;
                composer.end(false);
                // The expanded flag is kept with rememberSaveable and no extra keys, so it
                // survives configuration changes; StateInitLambda supplies its first value.
                StateHolder expandedState = (StateHolder) Saveables.rememberSaveable(inputs, null, null, init,
                        composer, 6);
                boolean expanded = (Boolean) expandedState.getValue();
                composer.startReplaceableGroup(5004770);
                boolean stateChanged = composer.changed(expandedState);
                Object toggleRemembered = composer.rememberedValue();
                if (stateChanged || toggleRemembered == empty) {
                    // The toggle is rebuilt only when the state object changes, which keeps
                    // ExpandableSection's onToggle slot unchanged on ordinary recompositions.
                    toggleRemembered = new ToggleLambda(expandedState, 22);
                    composer.updateRememberedValue(toggleRemembered);
                }
                NullaryFunction toggle = (NullaryFunction) toggleRemembered;
                composer.end(false);
                // The section spans the full width with a 12-unit horizontal margin, rounded
                // 12-unit corners and a surfaceVariant background at 50% alpha.
                // StatusCountsContent receives the total, the five counts, the view model and the
                // ui state.
                ExpandableSection(expanded, toggle,
                        androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(
                                UiToolkit.clip(androidx.compose.foundation.layout.PaddingKt.padding(
                                        androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 12.0F, 0.0F, 2),
                                        RoundedShapes.rounded(12.0F)),
                                ColorPalette.withAlpha(0.5F,
                                        ((ColorScheme) composer.consume(ColorSchemeKey.local)).surfaceVariant),
                                rectangle), 0.0F, 6.0F, 1), 0.0F,
                        ComposableLambdas.composableLambda(composer, -1302342188, new StatusCountsContent(total,
                                currentViewModel, run, idle, park, uiState, noGps, offline)), composer, 24576);
                LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierBuilder, 8.0F));
                composer.end(false);
            }
            composer.startReplaceableGroup(1849434622);
            Object sortRemembered = composer.rememberedValue();
            if (sortRemembered == empty) {
                // Sort-sheet visibility starts false and lives across recompositions. The sort
                // button and the sheet's dismiss callback both act on it through ToggleLambda
                // instances.
                sortRemembered = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(sortRemembered);
            }
            StateHolder sortSheetVisible = (StateHolder) sortRemembered;
            composer.end(false);
            SheetState sheetState = BottomSheets.rememberSheetState(6, 2, composer);
            Modifier headerModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 12.0F, 0.0F, 2);
            ArrangementHorizontal spaceBetween = Arrangements.spaceBetween;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowMeasurePolicies.row(spaceBetween, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerKey = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.currentLocalMap();
            ComposeNodeScope.companion.getClass();
            NodeConstructor headerConstructor = ThemeStyles.constructor;
            ComposeNode headerContent = MaterializerAndSp.materializerOf(headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(headerConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ThemeStyles.setMeasurePolicy;
            VehicleTrackingUi.update(composer, setMeasurePolicy, headerPolicy);
            ComposeSetter setLocalMap = ThemeStyles.setLocalMap;
            VehicleTrackingUi.update(composer, setLocalMap, headerLocals);
            ComposeSetter headerSetKey = ThemeStyles.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                UiSupport.updateKeyHash(headerKey, composer, headerKey, headerSetKey);
            }
            LayoutNodeSteps.renderNode(composer, headerContent, composer, zero, 2058660585);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The title row takes the header's leftover width, so the sort button on the right
            // keeps its natural size.
            Modifier titleRowModifier = rowScope.weight(modifierBuilder, 1.0F, false);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy titlePolicy = RowMeasurePolicies.row(startArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int titleKey = composer.compoundKeyHash;
            CompositionLocalMap titleLocals = composer.currentLocalMap();
            ComposeNode titleContent = MaterializerAndSp.materializerOf(titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(headerConstructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, setMeasurePolicy, titlePolicy);
            VehicleTrackingUi.update(composer, setLocalMap, titleLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKey)) {
                UiSupport.updateKeyHash(titleKey, composer, titleKey, headerSetKey);
            }
            LayoutNodeSteps.renderNode(composer, titleContent, composer, zero, 2058660585);
            // Looks for the group whose id equals filter.groupId. While groupId is null no group
            // matches, the loop runs to the end and match stays null. No match, or a matching
            // group with a null name, falls back to the label_all_groups string.
            Iterator groupIterator = ((ViewStateHolder) uiState.getValue()).groups.iterator();
            Object match;
            long id;
            Long selectedGroupId;
            do {
                if (!groupIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = groupIterator.next();
                id = ((VehicleGroup) match).getId();
                selectedGroupId = ((ViewStateHolder) uiState.getValue()).filter.groupId;
            } while (selectedGroupId == null || id != selectedGroupId.longValue());
            VehicleGroup group = (VehicleGroup) match;
            String name;
            if (group != null) {
                name = group.getName();
            } else {
                name = null;
            }
            if (name == null) {
                composer.startReplaceableGroup(-938578707);
                name = ComposeHelpers.stringResource(R.string.label_all_groups, composer);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-938581218);
                composer.end(false);
            }
            ThemeStyle titleStyle = FleetTheme.typography(composer).titleMedium;
            FontWeight medium = FontWeight.MEDIUM;
            TextComposable.text(name, rowScope.weight(modifierBuilder, 1.0F, false), 0L, 0L, medium, 0L, null, 0L, 2,
                    false, 1, 0, titleStyle, composer, 196608, 3120, 55260);
            LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifierBuilder, 8.0F));
            // The count line shows totalCount from the state, not the list size, and is hidden
            // when the loaded vehicle list is empty.
            if (!((ViewStateHolder) uiState.getValue()).vehicles.isEmpty()) {
                composer.startReplaceableGroup(969359428);
                String countText = ComposeHelpers.formattedStringResource(R.string.format_vehicle_count,
                        new Object[]{((ViewStateHolder) uiState.getValue()).totalCount}, composer);
                ThemeStyle countStyle = FleetTheme.typography(composer).bodySmall;
                TextComposable.text(countText, null, FleetTheme.colors(composer).onSurfaceVariant, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, countStyle, composer, 0, 0, 65530);
            } else {
                composer.startReplaceableGroup(956020190);
            }
            composer.end(false);
            // Closes the title row before the sort button is laid out as the header's second
            // child.
            UiSupport.endGroups(composer, false, true, false, false);
            Modifier sortModifier = UiToolkit.clip(modifierBuilder, RoundedShapes.rounded(8.0F));
            composer.startReplaceableGroup(5004770);
            Object openSortRemembered = composer.rememberedValue();
            // openSort is remembered once with no key because it captures only the visibility
            // state, which is itself remembered for the life of this composition slot.
            if (openSortRemembered == empty) {
                openSortRemembered = new ToggleLambda(sortSheetVisible, 23);
                composer.updateRememberedValue(openSortRemembered);
            }
            NullaryFunction openSort = (NullaryFunction) openSortRemembered;
            composer.end(false);
            Modifier sortButtonModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.ClickableKt.clickable(sortModifier, openSort), 8.0F, 6.0F);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy sortPolicy = RowMeasurePolicies.row(startArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int sortKey = composer.compoundKeyHash;
            CompositionLocalMap sortLocals = composer.currentLocalMap();
            ComposeNodeScope.companion.getClass();
            NodeConstructor sortConstructor = ThemeStyles.constructor;
            ComposeNode sortContent = MaterializerAndSp.materializerOf(sortButtonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(sortConstructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, ThemeStyles.setMeasurePolicy, sortPolicy);
            VehicleTrackingUi.update(composer, ThemeStyles.setLocalMap, sortLocals);
            ComposeSetter sortSetKey = ThemeStyles.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sortKey)) {
                UiSupport.updateKeyHash(sortKey, composer, sortKey, sortSetKey);
            }
            LayoutNodeSteps.renderNode(composer, sortContent, composer, zero, 2058660585);
            // The sort icon is built on first use and stored in ComposeHelpers.sortIcon: three
            // closed horizontal bars at x 3, two units tall, of widths 18, 12 and 6 from top to
            // bottom.
            VectorImage sortIcon = ComposeHelpers.sortIcon;
            if (sortIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Sort", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                SolidBrush brush = new SolidBrush(ColorPalette.BLACK);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(3.0F, 18.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(3.0F, 16.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(3.0F, 6.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(18.0F);
                path.lineTo(21.0F, 6.0F);
                path.lineTo(3.0F, 6.0F);
                path.close();
                path.moveTo(3.0F, 13.0F);
                path.horizontalLineToRelative(12.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(3.0F, 11.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, brush);
                sortIcon = builder.build();
                ComposeHelpers.sortIcon = sortIcon;
            }
            IconViews.icon(sortIcon, ComposeHelpers.stringResource(R.string.cd_open_sort, composer),
                    androidx.compose.foundation.layout.SizeKt.size(modifierBuilder, 16.0F),
                    FleetTheme.colors(composer).onSurfaceVariant, composer, 384, 0);
            LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifierBuilder, 4.0F));
            // The sort label reflects filter.sortField and is followed by the ascending icon when
            // sortOrder is ASC and the descending icon otherwise.
            String sortLabel = SortLabels.sortLabel(((ViewStateHolder) uiState.getValue()).filter.sortField, composer);
            ThemeStyle sortStyle = FleetTheme.typography(composer).bodySmall;
            TextComposable.text(sortLabel, null, FleetTheme.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, sortStyle, composer, 0, 0, 65530);
            IconViews.icon(((ViewStateHolder) uiState.getValue()).filter.sortOrder == SortOrder.ASC
                    ? FleetIcons.ascending : GraphicsAndCoroutineHelpers.descendingIcon(), null,
                    androidx.compose.foundation.layout.SizeKt.size(modifierBuilder, 13.0F),
                    FleetTheme.colors(composer).mutedColor(), composer, 432, 0);
            // Closes the sort-button row, then the header row, each as content group, node and two
            // layout groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The sheet's group and sort callbacks are FleetFilterReference instances and its
            // order toggle is a KeyboardAction, all bound to the view model and recreated when the
            // view model instance changes. Dismissal goes through a ToggleLambda on the visibility
            // state.
            if ((Boolean) sortSheetVisible.getValue()) {
                composer.startReplaceableGroup(1914352255);
                List groups = viewState(uiState).groups;
                TrackingRequest filter = viewState(uiState).filter;
                composer.startReplaceableGroup(5004770);
                boolean groupChanged = composer.changedInstance(currentViewModel);
                Object groupRemembered = composer.rememberedValue();
                if (groupChanged || groupRemembered == empty) {
                    groupRemembered = new FleetFilterReference(currentViewModel, 10);
                    composer.updateRememberedValue(groupRemembered);
                }
                kotlin.Function selectGroupAction = (kotlin.Function) groupRemembered;
                composer.endReplaceableGroup();
                Callback onSelectGroup = (Callback) selectGroupAction;
                composer.startReplaceableGroup(5004770);
                boolean sortFieldChanged = composer.changedInstance(currentViewModel);
                Object sortFieldRemembered = composer.rememberedValue();
                if (sortFieldChanged || sortFieldRemembered == empty) {
                    sortFieldRemembered = new FleetFilterReference(currentViewModel, 11);
                    composer.updateRememberedValue(sortFieldRemembered);
                }
                kotlin.Function selectSortAction = (kotlin.Function) sortFieldRemembered;
                composer.endReplaceableGroup();
                Callback onSelectSort = (Callback) selectSortAction;
                composer.startReplaceableGroup(5004770);
                boolean orderChanged = composer.changedInstance(currentViewModel);
                Object orderRemembered = composer.rememberedValue();
                if (orderChanged || orderRemembered == empty) {
                    orderRemembered = new KeyboardAction(currentViewModel);
                    composer.updateRememberedValue(orderRemembered);
                }
                kotlin.Function toggleOrderAction = (kotlin.Function) orderRemembered;
                composer.endReplaceableGroup();
                NullaryFunction onToggleOrder = (NullaryFunction) toggleOrderAction;
                composer.startReplaceableGroup(5004770);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissRemembered == empty) {
                    dismissRemembered = new ToggleLambda(sortSheetVisible, 24);
                    composer.updateRememberedValue(dismissRemembered);
                }
                NullaryFunction onDismiss = (NullaryFunction) dismissRemembered;
                composer.endReplaceableGroup();
                SortLabels.sortSheet(sheetState, groups, filter, onSelectGroup, onSelectSort, onToggleOrder, onDismiss,
                        composer, 1572864);
            } else {
                composer.startReplaceableGroup(1899174934);
            }
            composer.endReplaceableGroup();
            Integer errorRes = viewState(uiState).errorRes;
            // The error line needs both a true errorVisible value and a non-null errorRes in the
            // state; the resource id is resolved to text in the theme's error color.
            if ((Boolean) errorVisible.getValue() && errorRes != null) {
                composer.startReplaceableGroup(1914909604);
                String errorText = ComposeHelpers.stringResource(errorRes, composer);
                long errorColor = FleetTheme.colors(composer).error;
                ThemeStyle errorStyle = FleetTheme.typography(composer).bodySmall;
                TextComposable.text(errorText, androidx.compose.foundation.layout.PaddingKt.padding(modifierBuilder, 14.0F, 0.0F, 2),
                        errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 48, 0, 65528);
            } else {
                composer.startReplaceableGroup(1899174934);
            }
            composer.endReplaceableGroup();
            PullRefreshState refreshState = PullRefreshHelper.rememberState(composer);
            // While the pull-refresh state reports refreshing, UiToolkit.launchedEffect gets the
            // constant key TRUE and a PullRefreshEffect built from the view model and the refresh
            // state; the block is rebuilt when either of them changes.
            if (refreshState.isRefreshing()) {
                composer.startReplaceableGroup(1915338799);
                Boolean effectKey = Boolean.TRUE;
                composer.startReplaceableGroup(-1633490746);
                boolean refreshStateChanged = composer.changedInstance(currentViewModel)
                        | composer.changed(refreshState);
                Object pullRemembered = composer.rememberedValue();
                if (refreshStateChanged || pullRemembered == empty) {
                    pullRemembered = new PullRefreshEffect(currentViewModel, refreshState, null, 5);
                    composer.updateRememberedValue(pullRemembered);
                }
                BinaryFunction pullBlock = (BinaryFunction) pullRemembered;
                composer.endReplaceableGroup();
                UiToolkit.launchedEffect(composer, pullBlock, effectKey);
            } else {
                composer.startReplaceableGroup(1899174934);
            }
            composer.endReplaceableGroup();
            // The list box clips to its bounds and joins the refresh state's nested-scroll
            // connection, so scroll events in the list reach the pull-refresh state.
            Modifier listModifier = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(ClipAndEffects.clipToBounds(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierBuilder)), refreshState.nestedScrollConnection, null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxMeasurePolicy.rememberBox(Alignments.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = FocusUtils.compositeKeyHash(composer);
            CompositionLocalMap boxLocals = composer.getCurrentLocalMap();
            NodeConstructor boxConstructor = ThemeStyles.getConstructor();
            ComposeNode boxContent = MaterializerAndSp.materializerOf(listModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            VehicleTrackingUi.update(composer, ThemeStyles.getSetMeasurePolicy(), boxPolicy);
            VehicleTrackingUi.update(composer, ThemeStyles.getSetLocalMap(), boxLocals);
            ComposeSetter boxSetKey = ThemeStyles.getSetCompositeKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                UiSupport.updateKeyHash(boxKey, composer, boxKey, boxSetKey);
            }
            boxContent.render(ColumnScopeImpl.of(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            boolean loading = viewState(uiState).loading;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Three cases: loading with nothing visible shows a centered spinner; not loading with
            // nothing visible shows the label_no_vehicle text with 32-unit padding; any visible
            // vehicle shows the list, even while loading.
            if (loading && viewState(uiState).visibleVehicles().isEmpty()) {
                composer.startReplaceableGroup(-973698452);
                ProgressIndicator.circular(boxScope.align(modifierBuilder, center), 0L, 0.0F, 0L, 0, composer, 0, 30);
                composer.endReplaceableGroup();
            } else if (viewState(uiState).visibleVehicles().isEmpty() && !viewState(uiState).loading) {
                composer.startReplaceableGroup(-973693301);
                TextComposable.text(ComposeHelpers.stringResource(R.string.label_no_vehicle, composer),
                        androidx.compose.foundation.layout.PaddingKt.padding(boxScope.align(modifierBuilder, center), 32.0F),
                        FleetTheme.colors(composer).mutedColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131064);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-973683756);
                Modifier listFill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierBuilder);
                composer.startReplaceableGroup(-1746271574);
                // The list content is rebuilt when the uiState object changes or when
                // onVehicleClick's slot in dirtyAfterDefaults reads 4 (changed); it also receives
                // the clock state.
                boolean listChanged = composer.changed(uiState) | (dirtyAfterDefaults & 0xe) == 4;
                Object listRemembered = composer.rememberedValue();
                if (listChanged || listRemembered == empty) {
                    listRemembered = new VehicleListContent(uiState, onVehicleClick, currentTime, 7);
                    composer.updateRememberedValue(listRemembered);
                }
                Callback listContent = (Callback) listRemembered;
                composer.endReplaceableGroup();
                ComposeHelpers.LazyList(listFill, null, null, null, null, null, false, listContent, composer, 6);
                composer.endReplaceableGroup();
            }
            // The indicator is added after the content, so it draws on top of the list, centered
            // at the top of the box.
            PullRefreshHelper.indicator(refreshState, boxScope.align(modifierBuilder, Alignments.topCenter), null, null,
                    0L, 0L, composer, 0, 60);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original changed, so unless bit 0 was set, a
            // rerun resolves the view model again from the owner.
            scope.updateScope(new ScreenLambda(onVehicleClick, currentViewModel, changed, 10));
        }
    }

    /**
     * Shorthand used by FleetScreen to read the current ViewStateHolder out of the collected
     * state; the cast fails if the state holds another type.
     */
    public static final ViewStateHolder viewState(StateHolder state) {
        return (ViewStateHolder) state.getValue();
    }

    /**
     * Indexes ZIP entries by canonical path and creates directory entries for parents that the
     * list does not contain, so entries become reachable from the root "/". The map starts with a
     * root entry, and entries are ordered by EntryComparator before insertion. Example: a lone
     * entry /a/b/c.txt is stored, then /a/b is created with child c.txt, then /a with child /a/b,
     * and finally /a is added to the root's children, where the walk stops at the first parent
     * already present.
     */
    public static final LinkedHashMap buildEntryIndex(ArrayList entries) {
        Pair[] pairs = new Pair[1];
        PathName root = CornerBase.toPath("/", false);
        ZipEntryInfo rootEntry = new ZipEntryInfo(root);
        pairs[0] = new Pair(root, rootEntry);
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(1));
        MapsKt.putAll(map, pairs);
        for (ZipEntryInfo entry : (List<ZipEntryInfo>) CollectionsKt.sortedWith(entries, new EntryComparator(17))) {
            // put returns the previous entry for the path. A non-null result means the path was
            // already present, real or created as a parent; the map now holds this entry and no
            // parent link is added for it.
            if ((ZipEntryInfo) map.put(entry.canonicalPath, entry) == null) {
                // Create missing parent directories and link each child to its parent
                while (true) {
                    PathName path = entry.canonicalPath;
                    PathName parentPath = path.parent();
                    if (parentPath == null) {
                        break;
                    }
                    ZipEntryInfo parentEntry = (ZipEntryInfo) map.get(parentPath);
                    // If the parent exists, the child is linked and the walk stops. If it is
                    // absent, a directory entry is created for the parent, stored and given the
                    // child, and the next pass continues with that parent as the child.
                    if (parentEntry != null) {
                        parentEntry.children.add(path);
                        break;
                    }
                    entry = new ZipEntryInfo(parentPath);
                    map.put(parentPath, entry);
                    entry.children.add(path);
                }
            }
        }
        return map;
    }

    /**
     * Formats as "0x" followed by lowercase hex digits without padding: 255 gives "0xff", and a
     * negative int keeps its sign, so -1 gives "0x-1". checkRadix only confirms that 16 is a legal
     * radix.
     */
    public static final String toHexString(int value) {
        CharsKt.checkRadix(16);
        String hex = Integer.toString(value, 16);
        return "0x".concat(hex);
    }

    /**
     * Returns the cached Filled.WifiOff vector, or builds it from fixed path data with a black
     * solid brush on a 24 by 24 viewport, stores it in cachedWifiOffIcon and returns it.
     */
    public static final VectorImage getWifiOffIcon() {
        VectorImage cached = FleetScreenKt.cachedWifiOffIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        SolidBrush brush = new SolidBrush(ColorPalette.BLACK);
        PathBuilder path = new PathBuilder(0).moveTo(22.99F, 9.0F);
        path.curveTo(19.15F, 5.16F, 13.8F, 3.76F, 8.84F, 4.78F);
        path.lineToRelative(2.52F, 2.52F);
        path.curveToRelative(3.47F, -0.17F, 6.99F, 1.05F, 9.63F, 3.7F);
        path.lineToRelative(2.0F, -2.0F);
        path.close();
        path.moveTo(18.99F, 13.0F);
        path.curveToRelative(-1.29F, -1.29F, -2.84F, -2.13F, -4.49F, -2.56F);
        path.lineToRelative(3.53F, 3.53F);
        path.lineToRelative(0.96F, -0.97F);
        path.close();
        path.moveTo(2.0F, 3.05F);
        path.lineTo(5.07F, 6.1F);
        path.curveTo(3.6F, 6.82F, 2.22F, 7.78F, 1.0F, 9.0F);
        path.lineToRelative(1.99F, 2.0F);
        path.curveToRelative(1.24F, -1.24F, 2.67F, -2.16F, 4.2F, -2.77F);
        path.lineToRelative(2.24F, 2.24F);
        path.curveTo(7.81F, 10.89F, 6.27F, 11.73F, 5.0F, 13.0F);
        path.verticalLineToRelative(0.01F);
        path.lineTo(6.99F, 15.0F);
        path.curveToRelative(1.36F, -1.36F, 3.14F, -2.04F, 4.92F, -2.06F);
        path.lineTo(18.98F, 20.0F);
        path.lineToRelative(1.27F, -1.26F);
        path.lineTo(3.29F, 1.79F);
        path.lineTo(2.0F, 3.05F);
        path.close();
        path.moveTo(9.0F, 17.0F);
        path.lineToRelative(3.0F, 3.0F);
        path.lineToRelative(3.0F, -3.0F);
        path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, brush);
        return FleetScreenKt.cachedWifiOffIcon = builder.build();
    }

    /**
     * Reads one central-directory record from source in little-endian order and returns its path,
     * directory flag, comment, sizes, compression method, modification time and local-header
     * offset. The fields follow the ZIP header layout: signature, two version fields, flags,
     * method, DOS time, DOS date, CRC, sizes, name, extra and comment lengths, disk and attribute
     * fields, offset, then the variable name, extra and comment bytes. Records with bit 0 of the
     * flags set and names containing a NUL character are rejected. The zip64 extra field supplies
     * values whose 32-bit fields hold their all-ones marker.
     */
    public static final ZipEntryInfo readCentralDirectoryEntry(ZipSource source) throws IOException {
        int signature = source.readIntLe();
        // A mismatched signature is reported with both the expected and the actual value formatted
        // by toHexString.
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
        }
        // Skips the two 2-byte version fields.
        source.skip(4L);
        short flagBits = source.readShortLe();
        int bitFlag = flagBits & 0xffff;
        // Bit 0 of the general-purpose flags marks encryption in the ZIP format; such records go
        // to the unsupported-flag error at the end of the method.
        if ((flagBits & 1) == 0) {
            // Each 16-bit field is masked with 0xffff because readShortLe returns a signed short;
            // without the mask a value above 32767 would turn negative.
            int compressionMethod = source.readShortLe() & 0xffff;
            short timeBits = source.readShortLe();
            int time = timeBits & 0xffff;
            short dateBits = source.readShortLe();
            int date = dateBits & 0xffff;
            Long lastModified;
            if (time == -1) {
                lastModified = null;
            } else {
                // DOS date and time fields
                Calendar calendar = new GregorianCalendar();
                calendar.set(14, 0);
                calendar.set((date >> 9 & 0x7f) + 1980, (date >> 5 & 0xf) - 1, dateBits & 0x1f, time >> 11 & 0x1f,
                        time >> 5 & 0x3f, (timeBits & 0x1f) << 1);
                lastModified = calendar.getTime().getTime();
            }
            // Reads the CRC-32 field and discards it.
            source.readIntLe();
            LongHolder compressedSize = new LongHolder();
            // The sizes and the offset are unsigned 32-bit values; masking with 0xffffffffL keeps
            // values above 2^31 positive in a long. They sit in LongHolder objects so the zip64
            // reader can replace them.
            compressedSize.value = source.readIntLe() & 0xffffffffL;
            LongHolder size = new LongHolder();
            size.value = source.readIntLe() & 0xffffffffL;
            int nameSize = source.readShortLe() & 0xffff;
            int extraSize = source.readShortLe() & 0xffff;
            int commentSize = source.readShortLe() & 0xffff;
            // Skips the disk number start (2 bytes), internal attributes (2) and external
            // attributes (4).
            source.skip(8L);
            LongHolder offset = new LongHolder();
            offset.value = source.readIntLe() & 0xffffffffL;
            String name = source.readUtf8(nameSize);
            if (!StringsKt.contains(name, '\0', false)) {
                long requiredZip64Size;
                // A 32-bit field equal to 4294967295 (all 32 bits set) means the real value is in
                // the zip64 extra, and each such field needs 8 bytes there. With size and offset
                // at the marker and a normal compressed size, required is 8 + 8 = 16.
                if (size.value == 4294967295L) {
                    requiredZip64Size = 8L;
                } else {
                    requiredZip64Size = 0L;
                }
                if (compressedSize.value == 4294967295L) {
                    requiredZip64Size += 8L;
                }
                long required = offset.value == 4294967295L ? requiredZip64Size + 8L : requiredZip64Size;
                // hasZip64Extra is passed to Zip64ExtraReader together with the holders and the
                // required count. After readExtra, a required count above zero with the flag still
                // false is reported as a bad zip.
                BooleanHolder hasZip64Extra = new BooleanHolder();
                readExtra(source, extraSize, new Zip64ExtraReader(hasZip64Extra, required, size, source,
                        compressedSize, offset));
                if (required > 0L && !hasZip64Extra.value) {
                    Errors.throwIoException("bad zip: zip64 extra required but absent");
                    return null;
                }
                // The comment comes after the extra field, so it is read only after readExtra has
                // consumed exactly extraSize bytes.
                String comment = source.readUtf8(commentSize);
                // The name is resolved under "/", and a trailing slash in the stored name marks a
                // directory.
                PathName path = CornerBase.toPath("/", false).resolve(name);
                boolean isDirectory = StringsKt.endsWith(name, "/", false);
                return new ZipEntryInfo(path, isDirectory, comment, compressedSize.value, size.value,
                        compressionMethod, lastModified, offset.value);
            }
            Errors.throwIoException("bad zip: filename contains 0x00");
            return null;
        }
        Errors.throwIoException("unsupported zip: general purpose bit flag=".concat(toHexString(bitFlag)));
        return null;
    }

    /**
     * Walks the extraSize bytes of an extra field as records made of a 16-bit header id, a 16-bit
     * data length and that many data bytes, and calls block with the id and the length for each
     * record. block may read any amount up to the length; whatever it leaves is skipped so the
     * next record starts on its header. Consumption is measured through the shared buffer:
     * sizeBefore is taken after require(dataSize) has buffered the record, and the drop in
     * buffer.size is the number of bytes block read.
     */
    public static final void readExtra(ZipSource source, int extraSize, BinaryFunction block) {
        DataBuffer buffer = source.buffer;
        long remaining = extraSize;
        while (remaining != 0L) {
            // Fewer than 4 bytes left cannot hold a header, and a data length larger than the
            // bytes left after the header is a truncated value; both cases are reported as a bad
            // zip.
            if (remaining >= 4L) {
                int headerId = source.readShortLe() & 0xffff;
                long dataSize = source.readShortLe() & 0xffffL;
                long afterHeader = remaining - 4L;
                if (afterHeader >= dataSize) {
                    source.require(dataSize);
                    long sizeBefore = buffer.size;
                    block.invoke(headerId, dataSize);
                    // With dataSize 12 and a block that reads 8, buffer.size falls by 8 and unread
                    // = 12 - 8 = 4, which is skipped. Had block read 14, unread would be -2 and
                    // the record would be reported as over-read.
                    long unread = buffer.size + dataSize - sizeBefore;
                    if (unread >= 0L) {
                        if (unread > 0L) {
                            buffer.skip(unread);
                        }
                        // remaining shrinks by the 4 header bytes plus the data length, and the
                        // loop ends when it reaches exactly 0.
                        remaining = afterHeader - dataSize;
                        continue;
                    }
                    Errors.throwIoException("unsupported zip: too many bytes processed for " + headerId);
                    return;
                }
                Errors.throwIoException("bad zip: truncated value in extra field");
                return;
            }
            Errors.throwIoException("bad zip: truncated header in extra field");
            break;
        }
    }

    /**
     * Reads a local file header. When basic metadata is given, it returns a copy of that metadata
     * whose timestamps come from the header's extra field. lastModified starts with basic's value,
     * so an extra field without a modification time keeps it; access and creation times start
     * null. With basic null, the name and extra bytes are skipped and null is returned, leaving
     * the source positioned after the header. Any throwable, including the checked IOException for
     * a wrong signature, is rethrown unchanged through sneakyThrow.
     */
    public static final FileMetadata readLocalHeader(ZipSource source, FileMetadata basic) {
        try {
            ObjectHolder lastModified = new ObjectHolder();
            lastModified.value = basic != null ? basic.lastModifiedMillis : null;
            ObjectHolder accessedAt = new ObjectHolder();
            ObjectHolder createdAt = new ObjectHolder();
            int signature = source.readIntLe();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was "
                        + toHexString(signature));
            }
            // Skips the 2-byte version-needed field.
            source.skip(2L);
            short flagBits = source.readShortLe();
            int bitFlag = flagBits & 0xffff;
            if ((flagBits & 1) == 0) {
                // Skips method (2), time (2), date (2), CRC (4), compressed size (4) and size (4):
                // 18 bytes that this reader does not use.
                source.skip(18L);
                long nameSize = source.readShortLe() & 0xffffL;
                int extraSize = 0xffff & source.readShortLe();
                source.skip(nameSize);
                if (basic == null) {
                    source.skip(extraSize);
                    return null;
                }
                // LocalExtraReader writes into the three holders; the returned metadata keeps
                // basic's regular-file and directory flags and its symlink target.
                readExtra(source, extraSize, new LocalExtraReader(source, lastModified, accessedAt, createdAt, 3));
                return new FileMetadata(basic.regularFile, basic.directory, basic.symlinkTarget,
                        (Long) createdAt.value, (Long) lastModified.value, (Long) accessedAt.value);
            }
            Errors.throwIoException("unsupported zip: general purpose bit flag=".concat(toHexString(bitFlag)));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a coroutine block on the calling thread with receiver and scope as its two arguments,
     * then completes scope with the result unless the block suspended. A throwable from the block
     * is wrapped in FailedResult and goes through the same completion path. If completion must
     * wait for children, the suspended marker is returned; if the final state is a FailedResult,
     * its cause is thrown; otherwise the unboxed state is returned.
     */
    public static final Object startUndispatched(ScopeCoroutine scope, ScopeCoroutine receiver, BinaryFunction block) {
        try {
            Object result;
            try {
                // Confirms that block takes two arguments before it is invoked.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, scope);
            } catch (Throwable e) {
                result = new FailedResult(e, false);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // COROUTINE_SUSPENDED means the block will go on later, so the marker is returned and
            // scope is not completed here.
            if (result != suspended) {
                Object state = scope.makeCompletingOnce(result);
                if (state != CoroutineInternals.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof FailedResult) {
                        throw ((FailedResult) state).cause;
                    }
                    suspended = CoroutineInternals.unboxState(state);
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Remembers the platform AccessibilityManager and an AccessibilityState for this composition,
     * then subscribes through ObserveLifecycle on the current lifecycle with listener and cleanup
     * lambdas built from both. The manager and the state are created only on first composition;
     * the two lambdas are rebuilt when the manager instance changes, which changes
     * ObserveLifecycle's inputs. The state object returned stays the same across recompositions.
     */
    public static final AccessibilityState rememberAccessibilityState(Composer composer) {
        composer.startReplaceableGroup(-906157724);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        composer.startReplaceableGroup(-1014858715);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposeDefaults.EMPTY;
        if (remembered == empty) {
            // "accessibility" is the value of Context.ACCESSIBILITY_SERVICE, and the result is
            // cast to AccessibilityManager before it is remembered.
            Object systemService = context.getSystemService("accessibility");
            remembered = (AccessibilityManager) systemService;
            composer.updateRememberedValue(remembered);
        }
        AccessibilityManager manager = (AccessibilityManager) remembered;
        Object stateRemembered = LayoutNodeSteps.nextRemembered(-1014858590, composer, false);
        if (stateRemembered == empty) {
            stateRemembered = new AccessibilityState();
            composer.updateRememberedValue(stateRemembered);
        }
        AccessibilityState state = (AccessibilityState) stateRemembered;
        composer.end(false);
        androidx.lifecycle.Lifecycle lifecycle = composer.consume(
                AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()).getLifecycle();
        composer.startReplaceableGroup(-1014858487);
        boolean managerChanged = composer.changedInstance(manager);
        Object listenerRemembered = composer.rememberedValue();
        if (managerChanged || listenerRemembered == empty) {
            listenerRemembered = new AccessibilityListenerLambda(state, 12, manager);
            composer.updateRememberedValue(listenerRemembered);
        }
        Callback onEvent = (Callback) listenerRemembered;
        composer.end(false);
        composer.startReplaceableGroup(-1014858321);
        boolean managerChanged2 = composer.changedInstance(manager);
        Object cleanupRemembered = composer.rememberedValue();
        if (managerChanged2 || cleanupRemembered == empty) {
            cleanupRemembered = new AccessibilityCleanupLambda(state, 21, manager);
            composer.updateRememberedValue(cleanupRemembered);
        }
        NullaryFunction onCleanup = (NullaryFunction) cleanupRemembered;
        composer.end(false);
        // changed 0 gives ObserveLifecycle no caller bits, so it asks the composer about all three
        // arguments.
        ObserveLifecycle(lifecycle, onEvent, onCleanup, composer, 0);
        composer.end(false);
        return state;
    }

    /**
     * Gets the view model of modelClass from owner's ViewModelStore. A non-null factory is used
     * with the given extras. Otherwise an ExtrasOwner supplies its default factory, still with the
     * given extras, and any other owner falls back to DefaultFactory.INSTANCE with empty extras.
     */
    public static final Binding resolveViewModel(Class modelClass, ViewModelStoreOwnerLocal owner,
            ViewModelProviderFactory factory, CreationExtrasBase extras, Composer composer) {
        composer.startReplaceableGroup(-1566358618);
        KotlinClass kotlinClass = ClassRefs.kotlinClass(modelClass);
        ViewModelProviderImpl provider;
        if (factory != null) {
            ModelStore viewModelStore = owner.getViewModelStore();
            provider = new ViewModelProviderImpl(viewModelStore, factory, extras);
        } else {
            boolean hasDefaults = owner instanceof ExtrasOwner;
            if (hasDefaults) {
                ModelStore viewModelStore = owner.getViewModelStore();
                ViewModelProviderFactory defaultViewModelProviderFactory =
                        ((ExtrasOwner) owner).getDefaultViewModelProviderFactory();
                provider = new ViewModelProviderImpl(viewModelStore, defaultViewModelProviderFactory, extras);
            } else {
                ViewModelProviderFactory defaultViewModelProviderFactory;
                if (hasDefaults) {
                    defaultViewModelProviderFactory = ((ExtrasOwner) owner).getDefaultViewModelProviderFactory();
                } else {
                    defaultViewModelProviderFactory = DefaultFactory.INSTANCE;
                }
                CreationExtrasBase defaultViewModelCreationExtras;
                if (hasDefaults) {
                    defaultViewModelCreationExtras = ((ExtrasOwner) owner).getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = CreationExtrasHolder.EMPTY;
                }
                provider = new ViewModelProviderImpl(owner.getViewModelStore(), defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras);
            }
        }
        Binding model = provider.get(kotlinClass);
        composer.end(false);
        return model;
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions
     * such as IOException pass through callers that do not declare them. The RuntimeException
     * return type lets call sites write throw sneakyThrow(e) to satisfy return checks; the method
     * itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
