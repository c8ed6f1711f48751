/*
 * Composable body showing the details of one history point in a padded column. It starts with a
 * header row holding a status-colored dot and the bold plate number, then a divider. Label and
 * value rows follow for IMEI, GPS and received time, status, speed, coordinates and heading, plus
 * optional satellite and track values. Below those comes an address text picked from several
 * sources, and finally a row of IN1 and IN2 chips when enabled and present. Each optional part
 * opens and closes a replaceable group on both branches, so the composer's group structure has the
 * same shape whichever branch runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.ts.fleet.R;
import com.ts.fleet.data.model.HistoryPoint;

import java.util.Arrays;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Captures the point and display switches as fields so the three-argument invoke can render them.
 */
public final class HistoryPointDetails implements ComposeFunction3 {
    public final HistoryPoint point;
    public final String resolvedAddress;
    public final boolean isGeocoding;
    public final boolean showInput1;
    public final boolean showInput2;
    public HistoryPointDetails(HistoryPoint point,String resolvedAddress,boolean isGeocoding,boolean showInput1,boolean showInput2) {
        this.point = point;
        this.resolvedAddress = resolvedAddress;
        this.isGeocoding = isGeocoding;
        this.showInput1 = showInput1;
        this.showInput2 = showInput2;
    }

    @Override
    public final Object invoke(Object anchor, Object composer, Object identifier) {
        Composer composer1 = (Composer) composer;
        int changed = (Integer) identifier;
        Integer noChanges = 0;
        // Skipping needs bit 4 set and bit 0 clear in the flags, plus a composer that allows
        // skipping. A value of 16 gives 16 and may skip, while 17 or 0 always renders.
        if ((changed & 17) == 16 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            ModifierBuilder modifier = ModifierBuilder.INSTANCE;
            // Outer column padded by 12 on every side.
            Modifier modifier2 = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 12.0F);
            // Opens the column's groups with a measure policy from Columns using top arrangement
            // and start alignment. The layout node is created on first insertion and reused on
            // later passes.
            composer1.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer1);
            composer1.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer1.compoundKeyHash;
            ModifierLocalMap localMap = composer1.currentLocalMap();
            NodeFactory factory = ThemeStyles.defaultStyle;
            ComposeNode node = LayoutStatics.materializerOf(modifier2);
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(factory);
            } else {
                composer1.useNode();
            }

            ComposeSetter thirdStyle=ThemeStyles.thirdStyle;
            // The measure policy and the current local map are written into the node through the
            // ThemeStyles setters. The key hash is written only on insertion or when the
            // remembered value differs from it.
            VehicleTrackingUi.setComposeValue(composer1, thirdStyle, measurePolicy);
            ComposeSetter secondStyle=ThemeStyles.secondStyle;
            VehicleTrackingUi.setComposeValue(composer1, secondStyle, localMap);
            ComposeSetter fourthStyle = ThemeStyles.fourthStyle;
            if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), compositeKeyHash)) {
                ComposeGroups.applyKeyHash(compositeKeyHash, composer1, compositeKeyHash, fourthStyle);
            }

            ComposeGroups.startContent(composer1, node, composer1, noChanges, 2058660585);
            // Nested row, vertically centered, holding the status dot, a spacer and the plate
            // number.
            VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
            composer1.startReplaceableGroup(693286680);
            MeasurePolicy columnMeasurePolicy = Rows.measurePolicy(Arrangements.START, rowAlignment, composer1);
            composer1.startReplaceableGroup(-1323940314);
            int columnCompositeKeyHash = composer1.compoundKeyHash;
            ModifierLocalMap columnLocalMap = composer1.currentLocalMap();
            ComposeNode layout = LayoutStatics.materializerOf(modifier);
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(factory);
            } else {
                composer1.useNode();
            }

            VehicleTrackingUi.setComposeValue(composer1, thirdStyle, columnMeasurePolicy);
            VehicleTrackingUi.setComposeValue(composer1, secondStyle, columnLocalMap);
            if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), columnCompositeKeyHash)) {
                ComposeGroups.applyKeyHash(columnCompositeKeyHash, composer1, columnCompositeKeyHash, fourthStyle);
            }

            ComposeGroups.startContent(composer1, layout, composer1, noChanges, 2058660585);
            // A 10-unit circle clip, filled below with the color for the point's effective status.
            Modifier blockShape = CoreStatics.clip(androidx.compose.foundation.layout.SizeKt.size(modifier, 10.0F), RoundShapes.CIRCLE);
            Boxes.box(
                androidx.compose.foundation.BackgroundKt.background(
                    blockShape,
                    StatusStyles.statusColor(this.point.getEffectiveStatus()),
                    CoreStatics.RECTANGLE
                ),
                composer1,
                0
            );
            DetailRowAndSpacer.spacer(composer1,androidx.compose.foundation.layout.SizeKt.width(modifier, 6.0F));
            String plateNo = this.point.getPlateNo();
            CompositionLocalKey local = TypographyKey.LOCAL;
            // The title style is read from the typography composition local and used for the bold
            // plate number.
            TextStyleHolder s = ((TypographyValues) composer1.consume(local)).titleStyle;
            Texts.text(
                plateNo,
                null,
                0L,
                0L,
                FontWeights.BOLD,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0, s, composer1, 196608, 0, 65502
            );
            UiSupport.endGroups(composer1, false, true, false, false);
            DetailRowAndSpacer.spacer(composer1, androidx.compose.foundation.layout.SizeKt.height(modifier, 6.0F));
            // Divider with default arguments separating the header row from the detail rows.
            Dividers.horizontal(null, 0.0F, 0L, composer1, 0, 7);
            DetailRowAndSpacer.detailRow("IMEI", this.point.getImei(), composer1, 6);
            DetailRowAndSpacer.detailRow(ComposeHelpers.stringResource(R.string.label_gps_time, composer1),
                this.point.getGpsTime(),
                composer1,
                0
            );
            String receivedTime = this.point.getReceivedTime();
            // A missing received time still opens an empty group with its own key, so either
            // branch leaves exactly one group for the end call below to close.
            if (receivedTime == null) {
                composer1.startReplaceableGroup(1011435006);
            } else {
                composer1.startReplaceableGroup(1011435007);
                DetailRowAndSpacer.detailRow(
                    ComposeHelpers.stringResource(R.string.label_received_time, composer1),
                    receivedTime,
                    composer1,
                    0
                );
            }

            // Closes whichever received-time group the branch above opened.
            composer1.end(false);
            DetailRowAndSpacer.detailRow(ComposeHelpers.stringResource(R.string.label_status, composer1),
                StatusStyles.statusLabel(this.point.getEffectiveStatus(), composer1),
                composer1,
                0
            );
            DetailRowAndSpacer.detailRow(
                ComposeHelpers.stringResource(R.string.label_speed, composer1),
                ComposeHelpers.formattedStringResource(
                    R.string.format_speed_kmh,
                    new Object[]{(int) this.point.getSpeed()},
                    composer1
                ),
                composer1,
                0
            );

            // Latitude and longitude are printed with six decimals each; for example, 31.2304167
            // and 121.4737 become "31.230417, 121.473700".
            DetailRowAndSpacer.detailRow(
                ComposeHelpers.stringResource(R.string.label_coordinates, composer1),
                String.format(
                    "%.6f, %.6f",
                    Arrays.copyOf(
                        new Object[]{
                            Double.valueOf(this.point.getLat()),
                            Double.valueOf(this.point.getLng())
                        },
                        2
                    )
                ),
                composer1,
                0
            );
            // The heading is shown both as a direction label from StatusStyles and as the raw
            // value followed by a degree sign in parentheses.
            DetailRowAndSpacer.detailRow(ComposeHelpers.stringResource(R.string.label_direction, composer1),
                StatusStyles.headingLabel(
                    this.point.getHeading(),
                    composer1
                ) + " (" + this
                    .point
                    .getHeading() + "°)",
                composer1,
                0);
            // A null satellite count omits the row; otherwise its int value fills the
            // satellite-count format.
            Number numSats = this.point.getNumSats();
            if (numSats == null) {
                composer1.startReplaceableGroup(1011978870);
            } else {
                composer1.startReplaceableGroup(1011978871);
                Object[] formatArgs = new Object[1];
                int n = numSats.intValue();
                String label4 = ComposeHelpers.stringResource(R.string.label_satellites, composer1);
                formatArgs[0] = n;
                DetailRowAndSpacer.detailRow(label4, ComposeHelpers.formattedStringResource(R.string.format_sat_count, formatArgs, composer1), composer1, 0);
            }

            composer1.end(false);

            String track1 = this.point.getTrack1();
            String track3Value = null;
            // A blank track value counts as missing, so whitespace-only Track1 or Track3 text
            // produces no row.
            if (track1 == null || StringsKt.isBlank(track1)) {
                track1 = null;
            }
            if (track1 == null) {
                composer1.startReplaceableGroup(1012136226);
            } else {
                composer1.startReplaceableGroup(1012136227);
                DetailRowAndSpacer.detailRow("Track1", track1, composer1, 6);
            }

            composer1.end(false);

            String track3 = this.point.getTrack3();
            if (track3 != null && !StringsKt.isBlank(track3)) {
                track3Value = track3;
            }
            if (track3Value == null) {
                composer1.startReplaceableGroup(1012220546);
            } else {
                composer1.startReplaceableGroup(1012220547);
                DetailRowAndSpacer.detailRow("Track3", track3Value, composer1, 6);
            }

            composer1.end(false);
            DetailRowAndSpacer.spacer(composer1,androidx.compose.foundation.layout.SizeKt.height(modifier, 4.0F));
            // Address text is chosen in this order: the resolved address, then the geocoding label
            // while isGeocoding is set, then the point's own non-blank address, and otherwise the
            // tap-pin prompt.
            String address = this.resolvedAddress;
            String addressText;
            if (address != null) {
                composer1.startReplaceableGroup(-660077680);
                composer1.end(false);
                addressText = address;
            } else if (this.isGeocoding) {
                composer1.startReplaceableGroup(-660076151);
                addressText = ComposeHelpers.stringResource(R.string.label_geocoding, composer1);
                composer1.end(false);
            } else {
                String pointAddress = this.point.getAddress();
                if (pointAddress != null && !StringsKt.isBlank(pointAddress)) {
                    composer1.startReplaceableGroup(-660072822);
                    composer1.end(false);
                    addressText = this.point.getAddress();
                    // getAddress is read a second time here, so a null result at this point falls
                    // back to an empty string.
                    if (addressText == null) {
                        addressText = "";
                    }
                } else {
                    composer1.startReplaceableGroup(-660071705);
                    addressText = ComposeHelpers.stringResource(R.string.label_tap_pin, composer1);
                    composer1.end(false);
                }
            }

            TextStyleHolder bodyMedium = ((TypographyValues) composer1.consume(local)).bodyStyle;
            long colorExpr;
            // The hint color is used only when there is no resolved address and the point's own
            // address is blank. For example, while geocoding with no stored address, the geocoding
            // label appears in the hint color.
            if (address == null) {
                String pointAddress = this.point.getAddress();
                if (pointAddress == null || StringsKt.isBlank(pointAddress)) {
                    composer1.startReplaceableGroup(-660060303);
                    colorExpr = ((EntityContext) composer1.consume(ColorSchemeKey.LOCAL)).hintColor;
                    composer1.end(false);
                } else {
                    composer1.startReplaceableGroup(-660062134);
                    colorExpr = ((EntityContext) composer1.consume(ColorSchemeKey.LOCAL)).textColor;
                    composer1.end(false);
                }
            } else {
                composer1.startReplaceableGroup(-660062134);
                colorExpr = ((EntityContext) composer1.consume(ColorSchemeKey.LOCAL)).textColor;
                composer1.end(false);
            }

            Texts.text(
                addressText,
                null,
                colorExpr,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0, bodyMedium, composer1, 0, 0, 65530
            );
            // An input chip appears only when its switch is on and the point has a value for it;
            // with neither chip, just an empty group is emitted.
            boolean showIn1 = this.showInput1 && this.point.getInput1() != null;
            boolean showIn2 = this.showInput2 && this.point.getInput2() != null;
            if (!showIn1 && !showIn2) {
                composer1.startReplaceableGroup(998288961);
                composer1.end(false);
            } else {
                composer1.startReplaceableGroup(1013245004);
                DetailRowAndSpacer.spacer(composer1,
                androidx.compose.foundation.layout.SizeKt.height(modifier, 6.0F));
                // Chips sit in a top-aligned row with 6 units between them.
                SpacedArrangement spacing = new SpacedArrangement(6.0F);
                composer1.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy2 = Rows.measurePolicy(spacing, Alignments.TOP, composer1);
                composer1.startReplaceableGroup(-1323940314);
                int groupKey = composer1.compoundKeyHash;
                ModifierLocalMap map = composer1.currentLocalMap();
                ComposeNode compose = LayoutStatics.materializerOf(modifier);
                composer1.startReusableNode();
                if (composer1.inserting) {
                    composer1.createNode(factory);
                } else {
                    composer1.useNode();
                }

                VehicleTrackingUi.setComposeValue(composer1, thirdStyle, measurePolicy2);
                VehicleTrackingUi.setComposeValue(composer1, secondStyle, map);
                if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), groupKey)) {
                    ComposeGroups.applyKeyHash(groupKey, composer1, groupKey, fourthStyle);
                }

                ComposeGroups.startContent(composer1, compose, composer1, noChanges, 2058660585);
                if (showIn1) {
                    composer1.startReplaceableGroup(895267804);
                    String input1 = this.point.getInput1();
                    // The chip is on when the value is exactly "1" or equals "true" ignoring case,
                    // so "TRUE" is on while "0" or "yes" is off.
                    ComposeHelpers.StatusChip("IN1", Intrinsics.areEqual(input1, "1") || StringsKt.equals(input1, "true", true), composer1, 6);
                } else {
                    composer1.startReplaceableGroup(1968397058);
                }

                composer1.end(false);
                if (showIn2) {
                    composer1.startReplaceableGroup(895270812);
                    String input2 = this.point.getInput2();
                    ComposeHelpers.StatusChip("IN2", Intrinsics.areEqual(input2, "1") || StringsKt.equals(input2, "true", true), composer1, 6);
                } else {
                    composer1.startReplaceableGroup(1968397058);
                }

                composer1.end(false);
                UiSupport.endGroups(composer1, false, true, false, false);
                // Closes the replaceable group opened when at least one chip is shown.
                composer1.end(false);
            }

            // Final closing of the outer column, balancing the groups opened at the top of this
            // branch.
            UiSupport.endGroups(composer1, false, true, false, false);
        }

        return Unit.INSTANCE;
    }
}
