/*
 * Emits Compose content for one of four UI blocks, chosen by kind. Kind 0 draws one selectable
 * chip per ImageVectorHolder entry, kind 1 draws three map-type rows, kind 2 draws a list of alarm
 * settings rows with icon, tint and on state, and any other kind draws dropdown items. The three
 * captured values are fixed at construction and cast according to kind, so each kind must be
 * paired with the matching types. Every branch first tests the changed bit mask and calls
 * skipToGroupEnd when nothing changed and the composer is skipping; otherwise it emits its
 * content. Click handlers are kept with rememberedValue and rebuilt only when their keys change or
 * nothing is stored yet.
 */
package unnamed;

import com.ts.fleet.R;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapTypeContent implements ComposeFunction3 {
    /**
     * Picks the branch that invoke runs; every value other than 0, 1 and 2 takes the default
     * dropdown branch.
     */
    public final int kind;
    /**
     * The types of the three captured values depend on kind: kind 0 takes a GroupInfo (which may
     * be null), an ItemState and a PanelState; kind 1 a MapType, a Callback and a StateHolder;
     * kind 2 a List of AlarmEntry, a StateHolder and an AlarmSettingsViewModel; the default a List
     * of IconColorPair and two StateHolders.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public MapTypeContent(Object captured1, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * The second argument is always cast to Composer and the third to an Integer bit mask. The first
     * argument is null-checked with getClass, so a null value throws NullPointerException before
     * anything is emitted.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // i only serves as the value 2 in the changed-bit fill of kind 0.
        int i = 2;
        // Each branch compares rememberedValue against this marker and treats equality as "nothing
        // stored yet", which forces the handler to be created on first composition.
        EmptyMarker composeAnimator = ComposeDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (this.kind) {
            case 0:
                GroupInfo groupInfo = (GroupInfo) first;
                ItemState itemState = (ItemState) second;
                PanelState panelState = (PanelState) third;
                ToggleState toggleState = (ToggleState) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                toggleState.getClass();
                // When neither bit of mask 6 is set, the bit for toggleState is filled in. It
                // becomes 4 if composer.changed(toggleState) returns true and 2 otherwise, so an
                // incoming 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(toggleState) ? 4 : i;
                }
                // Mask 19 keeps the 16 bit and the two low bits. The body is skipped only when the
                // result is exactly 18 and the composer is skipping. For example, changed 18 with
                // skipping on goes to skipToGroupEnd, while changed 20 gives 20 & 19 = 16 and
                // recomposes.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // Chips are emitted in the order of ImageVectorHolder.entries.
                    Iterator it = ((Iterable) ImageVectorHolder.entries).iterator();
                    while (it.hasNext()) {
                        ImageVectorHolder imageVectorHolder = (ImageVectorHolder) it.next();
                        // Selected when any group in the hierarchy has this entry's key.
                        boolean selected = false;
                        if (groupInfo != null) {
                            int i3 = GroupInfo.size;
                            // The search stops at the first matching key; when groupInfo is null
                            // the search is skipped and the chip stays unselected.
                            Iterator it2 = SequenceFunctions.generateSequence(groupInfo, ItemPredicate.MATCH_ALL).iterator();
                            while (it2.hasNext()) {
                                if (Intrinsics.areEqual(((GroupInfo) it2.next()).key, imageVectorHolder.key)) {
                                    selected = true;
                                    break;
                                }
                            }
                        }
                        // Each startReplaceGroup here is closed by the composer.end(false) that
                        // follows the remembered-value check, so the two calls must stay paired.
                        composer.startReplaceGroup(-1633490746);
                        // The non-short-circuit | runs both changed calls every time, so the
                        // composer sees both keys even when the first one already reports a
                        // change.
                        boolean h = composer.changedInstance(itemState) | composer.changed(imageVectorHolder.ordinal());
                        Object L = composer.rememberedValue();
                        if (h || L == composeAnimator) {
                            // A new DispatchTask is built only when itemState or the entry's
                            // ordinal changed, or on first composition; otherwise the stored
                            // instance is reused across recompositions.
                            L = new DispatchTask(itemState, 1, imageVectorHolder);
                            composer.updateRememberedValue(L);
                        }
                        NullaryFunction nullaryFunction = (NullaryFunction) L;
                        composer.end(false);
                        // changed & 14 forwards the toggleState bits to the chip, combined with
                        // the fixed value 1575936.
                        ComposeHelpers.selectableChip(toggleState, selected, nullaryFunction, ComposableLambdaFactory.rememberLambda(composer, -1265562911, new ActionPanelLambda(imageVectorHolder, 0, panelState)), null, false, ComposableLambdaFactory.rememberLambda(composer, -1957106178, new RefreshActionLambda(1, imageVectorHolder)), false, null, null, composer, (changed & 14) | 1575936);
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the previous output of this
                    // group is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                MapType mapType = (MapType) first;
                Callback callback2 = (Callback) second;
                StateHolder stateHolder = (StateHolder) third;
                Object composeAnchor = scope;
                Composer composer2 = (Composer) composerArg;
                int mapTypeChanged = ((Integer) changedArg).intValue();
                composeAnchor.getClass();
                // Mask 17 keeps bit 0 and the 16 bit, and the body is skipped only when the result
                // is exactly 16 and the composer is skipping. For example, 16 skips, while 17 & 17
                // = 17 recomposes.
                if ((mapTypeChanged & 17) != 16 || !composer2.getSkipping()) {
                    // The rows are always emitted in the fixed order normal, satellite, hybrid.
                    // Each row gets its own MapType constant together with the currently selected
                    // mapType.
                    String stringResource = ComposeHelpers.stringResource(R.string.label_map_normal, composer2);
                    composer2.startReplaceGroup(-1633490746);
                    // Only callback2 is a key, so a change to stateHolder alone does not rebuild
                    // the action that captures it.
                    boolean f = composer2.changed(callback2);
                    Object L2 = composer2.rememberedValue();
                    if (f || L2 == composeAnimator) {
                        // The last argument (0, 1 or 2) tells apart the three actions built from
                        // the same callback and stateHolder.
                        L2 = new MapTypeSelectAction(callback2, stateHolder, 0);
                        composer2.updateRememberedValue(L2);
                    }
                    Callback onNormal = (Callback) L2;
                    composer2.end(false);
                    MapTypeRows.mapTypeRow(stringResource, MapType.NORMAL, mapType, onNormal, composer2, 48);
                    String stringResource2 = ComposeHelpers.stringResource(R.string.label_map_satellite, composer2);
                    composer2.startReplaceGroup(-1633490746);
                    boolean f2 = composer2.changed(callback2);
                    Object L3 = composer2.rememberedValue();
                    if (f2 || L3 == composeAnimator) {
                        L3 = new MapTypeSelectAction(callback2, stateHolder, 1);
                        composer2.updateRememberedValue(L3);
                    }
                    Callback onSatellite = (Callback) L3;
                    composer2.end(false);
                    MapTypeRows.mapTypeRow(stringResource2, MapType.SATELLITE, mapType, onSatellite, composer2, 48);
                    String stringResource3 = ComposeHelpers.stringResource(R.string.label_map_hybrid, composer2);
                    composer2.startReplaceGroup(-1633490746);
                    boolean f3 = composer2.changed(callback2);
                    Object L4 = composer2.rememberedValue();
                    if (f3 || L4 == composeAnimator) {
                        L4 = new MapTypeSelectAction(callback2, stateHolder, 2);
                        composer2.updateRememberedValue(L4);
                    }
                    Callback onHybrid = (Callback) L4;
                    composer2.end(false);
                    MapTypeRows.mapTypeRow(stringResource3, MapType.HYBRID, mapType, onHybrid, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                List list = (List) first;
                StateHolder stateHolder2 = (StateHolder) second;
                AlarmSettingsViewModel viewModel = (AlarmSettingsViewModel) third;
                Object composeAnchor2 = scope;
                Composer composer3 = (Composer) composerArg;
                int alarmChanged = ((Integer) changedArg).intValue();
                composeAnchor2.getClass();
                // Same skip test as kind 1: it skips only when alarmChanged & 17 equals 16 and the
                // composer is skipping.
                if ((alarmChanged & 17) != 16 || !composer3.getSkipping()) {
                    int index = 0;
                    // Rows follow list order, and index counts them so that every row except the
                    // first is preceded by a divider.
                    for (Object item : list) {
                        int nextIndex = index + 1;
                        // index goes negative only after the counter wraps past Integer.MAX_VALUE
                        // items.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        AlarmEntry settingsItemModel = (AlarmEntry) item;
                        // Each branch opens a group under its own key, and the composer.end(false)
                        // below closes whichever group was opened.
                        if (index > 0) {
                            composer3.startReplaceGroup(-378694944);
                            SettingsScreen.itemDivider(0, composer3);
                        } else {
                            composer3.startReplaceGroup(1132484822);
                        }
                        composer3.end(false);
                        String key;
                        // The key chosen here decides only the icon and tint. An AlarmSingle
                        // supplies its own key, and an AlarmPair supplies its first key, or the
                        // empty string when its key list is empty. Any other AlarmEntry type
                        // throws NoWhenBranchMatchedException before its row is emitted.
                        if (settingsItemModel instanceof AlarmSingle) {
                            key = ((AlarmSingle) settingsItemModel).key;
                        } else if (settingsItemModel instanceof AlarmPair) {
                            key = (String) CollectionsKt.firstOrNull(((AlarmPair) settingsItemModel).keys);
                            if (key == null) {
                                key = "";
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        long surface = SettingsScreen.colorSurface;
                        long dark = SettingsScreen.colorDark;
                        long error = SettingsScreen.colorError;
                        long accent = SettingsScreen.colorAccent;
                        // Pick the icon and tint from the setting's key.
                        IconColorPair iconColorPair;
                        // The tests run top to bottom and the first match wins, so their order
                        // matters: a key starting with "power" that also contains "gps" gets the
                        // power icon. ignoreCase is false in every test, so matching is
                        // case-sensitive.
                        if (StringsKt.startsWith(key, "engine", false)) {
                            iconColorPair = new IconColorPair(MapTypeRows.getEngineIcon(), new ColorPalette(SettingsScreen.colorLight));
                        } else if (StringsKt.startsWith(key, "power", false)) {
                            iconColorPair = new IconColorPair(MapIconCache.getPowerIcon(), new ColorPalette(SettingsScreen.colorWarning));
                        } else if (StringsKt.contains(key, "speed_over", false)) {
                            iconColorPair = new IconColorPair(NavIcons.speed, new ColorPalette(error));
                        } else if (StringsKt.contains(key, "accelerate", false)) {
                            VectorImage trendingUp = TrendIcons.cachedUp;
                            // The TrendingUp vector is built on first use and stored in
                            // TrendIcons.cachedUp, and later rows reuse it.
                            if (trendingUp == null) {
                                IconBuilder builder = new IconBuilder("Filled.TrendingUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidBrush brush = new SolidBrush(ColorPalette.iconFill);
                                PathCommands path = new PathCommands(1);
                                // Traces the upward trend arrow as one closed path, mixing
                                // absolute and relative moves.
                                path.moveTo(16.0F, 6.0F);
                                path.lineToRelative(2.29F, 2.29F);
                                path.lineToRelative(-4.88F, 4.88F);
                                path.lineToRelative(-4.0F, -4.0F);
                                path.lineTo(2.0F, 16.59F);
                                path.lineTo(3.41F, 18.0F);
                                path.lineToRelative(6.0F, -6.0F);
                                path.lineToRelative(4.0F, 4.0F);
                                path.lineToRelative(6.3F, -6.29F);
                                path.lineTo(22.0F, 12.0F);
                                path.verticalLineTo(6.0F);
                                path.close();
                                IconBuilder.addPath(builder, path.nodes, brush);
                                trendingUp = builder.build();
                                TrendIcons.cachedUp = trendingUp;
                            }
                            iconColorPair = new IconColorPair(trendingUp, new ColorPalette(dark));
                        } else if (StringsKt.contains(key, "break", false)) {
                            // Follows the same build-once pattern, stored in
                            // TrendIcons.cachedDown. The path mirrors the up arrow around y = 12;
                            // for example, the start at y 6 becomes y 18, and 16.59 becomes 7.41.
                            VectorImage trendingDown = TrendIcons.cachedDown;
                            if (trendingDown == null) {
                                IconBuilder builder = new IconBuilder("Filled.TrendingDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidBrush brush = new SolidBrush(ColorPalette.iconFill);
                                PathCommands path = new PathCommands(1);
                                path.moveTo(16.0F, 18.0F);
                                path.lineToRelative(2.29F, -2.29F);
                                path.lineToRelative(-4.88F, -4.88F);
                                path.lineToRelative(-4.0F, 4.0F);
                                path.lineTo(2.0F, 7.41F);
                                path.lineTo(3.41F, 6.0F);
                                path.lineToRelative(6.0F, 6.0F);
                                path.lineToRelative(4.0F, -4.0F);
                                path.lineToRelative(6.3F, 6.29F);
                                path.lineTo(22.0F, 12.0F);
                                // Moving relatively by +6 from y 12 ends at 18, the mirror of the
                                // absolute 6 used in the up arrow.
                                path.verticalLineToRelative(6.0F);
                                path.close();
                                IconBuilder.addPath(builder, path.nodes, brush);
                                trendingDown = builder.build();
                                TrendIcons.cachedDown = trendingDown;
                            }
                            iconColorPair = new IconColorPair(trendingDown, new ColorPalette(dark));
                        } else if (StringsKt.startsWith(key, "drive", false)) {
                            iconColorPair = new IconColorPair(NavIcons.drive, new ColorPalette(surface));
                        } else if (StringsKt.startsWith(key, "station", false)) {
                            iconColorPair = new IconColorPair(FlowUtils.getStationIcon(), new ColorPalette(surface));
                        } else if (StringsKt.startsWith(key, "restrictzone", false)) {
                            iconColorPair = new IconColorPair(FocusUtils.getRestrictZoneIcon(), new ColorPalette(error));
                        } else if (StringsKt.contains(key, "antenna", false)) {
                            iconColorPair = new IconColorPair(HistoryMapAndLayoutHelpers.getAntennaIcon(), new ColorPalette(accent));
                        } else if (StringsKt.contains(key, "gps", false)) {
                            iconColorPair = new IconColorPair(FocusUtils.getGpsIcon(), new ColorPalette(accent));
                        } else if (StringsKt.contains(key, "fuel", false)) {
                            iconColorPair = new IconColorPair(FleetIcons.fuel, new ColorPalette(SettingsScreen.colorSuccess));
                        } else if (StringsKt.startsWith(key, "input1", false)) {
                            iconColorPair = new IconColorPair(FlowUtils.getInputIcon(), new ColorPalette(SettingsScreen.colorHighlight));
                        } else if (StringsKt.startsWith(key, "input2", false)) {
                            iconColorPair = new IconColorPair(FlowUtils.getInputIcon(), new ColorPalette(SettingsScreen.colorNeutral));
                        } else {
                            // Any key that fails every test, including the empty key from an
                            // AlarmPair with no keys, gets the default icon with the accent tint.
                            iconColorPair = new IconColorPair(MathUtils.getDefaultIcon(), new ColorPalette(accent));
                        }
                        // IconColorPair holds its two parts as plain objects, so both parts are
                        // cast back here. The default branch stores a StatusKind and a String in
                        // the same class.
                        VectorImage icon = (VectorImage) iconColorPair.icon;
                        long tint = ((ColorPalette) iconColorPair.color).value;
                        boolean isSingle = settingsItemModel instanceof AlarmSingle;
                        // The row is on only when every key it covers is switched on.
                        boolean on;
                        if (isSingle) {
                            // A key missing from toggles reads as off.
                            Boolean toggle = (Boolean) ((SettingsUiState) stateHolder2.getValue()).toggles.get(((AlarmSingle) settingsItemModel).key);
                            on = toggle != null ? toggle.booleanValue() : false;
                        } else if (settingsItemModel instanceof AlarmPair) {
                            List keys = ((AlarmPair) settingsItemModel).keys;
                            // An AlarmPair starts on and turns off at the first key whose toggle
                            // is not exactly Boolean.TRUE, so a missing or false toggle makes the
                            // whole row off. An empty key list leaves the row on.
                            on = true;
                            if (!keys.isEmpty()) {
                                Iterator it3 = keys.iterator();
                                while (it3.hasNext()) {
                                    if (!Intrinsics.areEqual(((SettingsUiState) stateHolder2.getValue()).toggles.get((String) it3.next()), Boolean.TRUE)) {
                                        on = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        int titleRes;
                        if (isSingle) {
                            titleRes = ((AlarmSingle) settingsItemModel).titleRes;
                        } else if (settingsItemModel instanceof AlarmPair) {
                            titleRes = ((AlarmPair) settingsItemModel).titleRes;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The trailing content is remembered under a fixed key and receives the
                        // computed on state, the entry, the view model and stateHolder2.
                        SettingsScreen.settingsRow(icon, tint, ComposeHelpers.stringResource(titleRes, composer3), null, null, ComposableLambdaFactory.rememberLambda(composer3, 1860026021, new SettingsSectionLambda(on, settingsItemModel, viewModel, stateHolder2)), composer3, 196608, 24);
                        index = nextIndex;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                List list3 = (List) first;
                StateHolder stateHolder3 = (StateHolder) second;
                StateHolder stateHolder4 = (StateHolder) third;
                Object composeAnchor3 = scope;
                Composer composer4 = (Composer) composerArg;
                int optionChanged = ((Integer) changedArg).intValue();
                composeAnchor3.getClass();
                // Same skip test as kinds 1 and 2, applied to optionChanged.
                if ((optionChanged & 17) != 16 || !composer4.getSkipping()) {
                    // Each pair carries a StatusKind in its icon slot and a label String in its
                    // color slot.
                    for (IconColorPair iconColorPair2 : (Iterable<IconColorPair>) list3) {
                        StatusKind statusKind = (StatusKind) iconColorPair2.icon;
                        String labelText = (String) iconColorPair2.color;
                        // The label content is remembered per item, and TextContentLambda receives
                        // the label text and the constant 5.
                        ComposeNode label = ComposableLambdaFactory.rememberLambda(composer4, -904145968, new TextContentLambda(labelText, 5));
                        composer4.startReplaceGroup(-1746271574);
                        // Only the ordinal of the status kind is a key; stateHolder3 and
                        // stateHolder4 are captured when the action is first built and are not
                        // compared afterwards.
                        boolean d = composer4.changed(statusKind.ordinal());
                        Object L5 = composer4.rememberedValue();
                        if (d || L5 == composeAnimator) {
                            L5 = new StatusSelectAction(statusKind, stateHolder3, stateHolder4, 6);
                            composer4.updateRememberedValue(L5);
                        }
                        NullaryFunction onClick = (NullaryFunction) L5;
                        composer4.end(false);
                        // One dropdown item is emitted per pair, in list order.
                        PopupComposables.dropdownItem(label, onClick, null, null, false, null, MenuItemDefaults.STYLE, null, composer4, 6, 380);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
