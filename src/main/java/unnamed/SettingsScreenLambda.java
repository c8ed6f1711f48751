/*
 * Renders one of several pieces of Compose UI chosen by the id given at construction: an icon, a
 * history point details card, the account part of a settings list, a refresh interval row, an
 * alarm settings title row with a load button, a version row, a command result message, or an
 * anchored popup. Each instance holds two untyped payloads that invoke casts to the types its
 * branch expects, so whoever builds an instance must pair the id with matching payloads. The
 * Compose runtime calls invoke with a receiver, a Composer and an Integer of change flags. Every
 * branch except id 1 can skip its body on recomposition. Several branches build vector icons once
 * into static fields of other classes and keep callbacks in the composer's remembered slots
 * between recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ts.fleet.R;
import com.ts.fleet.data.model.HistoryPoint;
import kotlin.jvm.internal.Intrinsics;

/** Composable content lambdas of several screens, selected by {@link #id}. */
public final class SettingsScreenLambda implements ComposeFunction3 {
    /**
     * Picks the switch branch in invoke; any value above 6 falls into the default (popup) branch,
     * so an unknown id never fails on its own, but it still casts the payloads as that branch
     * expects.
     */
    public final int id;
    /**
     * Second payload; its runtime type depends on id, for example a String description for 0, a
     * state holder for 1 or an AlarmSettingsViewModel for 4. A mismatched type only shows up as a
     * ClassCastException inside invoke.
     */
    public final Object second;
    /**
     * First payload; like second, its expected type is fixed per branch and checked only by the
     * casts in invoke.
     */
    public final Object first;

    /**
     * Stores the payloads as given; the argument order (first, id, second) differs from the other
     * constructor, so callers must match the overload they mean.
     */
    public SettingsScreenLambda(Object first, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Overload whose second payload is typed as String; the stored fields are the same as in the
     * other constructor.
     */
    public SettingsScreenLambda(int id, Object first, String second) {
        this.id = id;
        this.second = second;
        this.first = first;
    }

    /**
     * Called by the Compose runtime for each composition of this content; every branch that
     * completes returns the shared Unit instance, as the function interface requires.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        // Fields are copied into locals once so each branch reads the same values throughout its
        // body.
        int id = this.id;
        // Sentinel returned by rememberedValue when a slot has never been written; the remember
        // blocks below compare against it to decide whether to create the cached object.
        EmptyMarker empty = ComposeDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Each case opens its own block so the composer and flag locals can reuse names across
        // branches without clashing.
        switch (id) {
            // Icon branch: first is the image holder and second the description string.
            case 0:
                {
                    ImageVectorHolder icon = (ImageVectorHolder) first;
                    String description = (String) second;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flags;
                    // Skip check used by every branch except 1: with flags 16, 16 & 0x11 is 16, so
                    // if the composer also reports skipping, the body is bypassed and earlier
                    // output is kept; with flags 17 the masked value is 17 and the body always
                    // runs.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The holder is turned into an image vector before drawing; the trailing 0
                        // and 12 are passed through as the call's flag arguments.
                        IconComposable.Icon(ComposableLambdaFactory.imageVectorOf(icon), description, null, 0L, composer, 0, 12);
                    }
                    return unit;
                }
            // History point branch: first is the point and second a state holder whose value is
            // read as HistoryUiState.
            case 1:
                {
                    HistoryPoint point = (HistoryPoint) first;
                    StateHolder state = (MutableStateHolder) second;
                    Composer composer = (Composer) composerObj;
                    // The state value is read four times, each read pulling a different field: the
                    // point's name from pointNames by its id (null if the map has no entry),
                    // whether the id is in selectedIds, and the shared color and icon. This branch
                    // has no skip check, so the card is rebuilt on each call.
                    HistoryMapAndLayoutHelpers.PointDetailsCard(point, (String) ((HistoryUiState) state.getValue()).pointNames.get(point.getId()),
                            ((HistoryUiState) state.getValue()).selectedIds.contains(point.getId()), ((HistoryUiState) state.getValue()).pointColor,
                            ((HistoryUiState) state.getValue()).pointIcon, composer, 0);
                    return unit;
                }
            // Settings account branch: first is the settings state holder and second a String
            // handed to every row's trailing content.
            case 2:
                {
                    StateHolder settingsState = (StateHolder) first;
                    String value = (String) second;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flags;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Username row; its trailing content wraps a CommandSenderLambda built
                        // from the state and value, the two-argument form, while the server and
                        // map rows below add 1 and 2.
                        SettingsScreen.SettingsItem(AppIcons.person, SettingsScreen.colorAccent, ComposeHelpers.stringResource(R.string.label_username, composer), null, null,
                                ComposableLambdaFactory.composableLambda(composer, 657071066, new CommandSenderLambda(settingsState, value)), composer, 196656, 24);
                        // Dividers sit only between rows, so three rows get two dividers.
                        SettingsScreen.SettingsDivider(0, composer);
                        // Filled.Cloud icon, built once and cached
                        VectorIcon cloudIcon = CloudIconAndButton.cloudIcon;
                        // A null cache means this is the first use in the process; the icon is
                        // built once and stored, and later calls reuse the same object.
                        if (cloudIcon == null) {
                            // Declares a 24 by 24 viewport; the path coordinates below are in that
                            // space.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Cloud", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.defaultFillType;
                            SolidFill fill = new SolidFill(Palette.black);
                            // The path starts at the cloud's right edge and runs its outline in
                            // curves and a straight base before closing; the cloud is one closed
                            // subpath filled in solid black.
                            PathCommands path = ComposeSupport.startPath(19.35F, 10.04F);
                            path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                            path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                            path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                            path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                            path.horizontalLineToRelative(13.0F);
                            path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                            path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                            path.close();
                            // The path's nodes are attached to the builder with the black fill
                            // before build, so the built icon carries the finished outline.
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            cloudIcon = builder.build();
                            // Stores the built icon so the null check above fails on every later
                            // call.
                            CloudIconAndButton.cloudIcon = cloudIcon;
                        }
                        // Server row uses the cached cloud icon and the dark color.
                        SettingsScreen.SettingsItem(cloudIcon, SettingsScreen.colorDark, ComposeHelpers.stringResource(R.string.label_server, composer), null, null,
                                ComposableLambdaFactory.composableLambda(composer, 820051459, new CommandSenderLambda(value, settingsState, 1)), composer, 196656, 24);
                        // Second divider, between the server row and the map row.
                        SettingsScreen.SettingsDivider(0, composer);
                        // Filled.Map icon, built once and cached
                        VectorIcon mapIcon = MapIconCache.mapIcon;
                        // Same lazy build and cache as the cloud icon, kept in a different static
                        // field.
                        if (mapIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Map", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.defaultFillType;
                            SolidFill fill = new SolidFill(Palette.black);
                            // The map icon needs two subpaths: the outer folded map outline closed
                            // first, then the inner panel begun by the second moveTo.
                            PathCommands path = new PathCommands(1);
                            path.moveTo(20.5F, 3.0F);
                            path.lineToRelative(-0.16F, 0.03F);
                            path.lineTo(15.0F, 5.1F);
                            path.lineTo(9.0F, 3.0F);
                            path.lineTo(3.36F, 4.9F);
                            path.curveToRelative(-0.21F, 0.07F, -0.36F, 0.25F, -0.36F, 0.48F);
                            path.verticalLineTo(20.5F);
                            path.curveToRelative(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                            path.lineToRelative(0.16F, -0.03F);
                            path.lineTo(9.0F, 18.9F);
                            path.lineToRelative(6.0F, 2.1F);
                            path.lineToRelative(5.64F, -1.9F);
                            path.curveToRelative(0.21F, -0.07F, 0.36F, -0.25F, 0.36F, -0.48F);
                            path.verticalLineTo(3.5F);
                            path.curveToRelative(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                            path.close();
                            // Starts the inner panel, a 6-unit-wide strip between the outer folds,
                            // drawn as its own closed subpath.
                            path.moveTo(15.0F, 19.0F);
                            path.lineToRelative(-6.0F, -2.11F);
                            path.verticalLineTo(5.0F);
                            path.lineToRelative(6.0F, 2.11F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            mapIcon = builder.build();
                            MapIconCache.mapIcon = mapIcon;
                        }
                        // Map row; the lambda's third argument 2 is what sets it apart from the
                        // server row's 1.
                        SettingsScreen.SettingsItem(mapIcon, SettingsScreen.colorLight, ComposeHelpers.stringResource(R.string.label_map, composer), null, null,
                                ComposableLambdaFactory.composableLambda(composer, 1413540130, new CommandSenderLambda(value, settingsState, 2)), composer, 196656, 24);
                    }
                    return unit;
                }
            case 3:
                {
                    // Refresh interval branch: first is a mutable interval state and second the
                    // settings state shown in the trailing content.
                    MutableStateHolder intervalState = (MutableStateHolder) first;
                    StateHolder settingsState = (StateHolder) second;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flags;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Filled.Autorenew icon, built once and cached
                        VectorIcon icon = RefreshIconCache.autorenewIcon;
                        // Autorenew icon, built once like the others; it has two closed subpaths,
                        // one for each arrow half of the circle.
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Autorenew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.defaultFillType;
                            SolidFill fill = new SolidFill(Palette.black);
                            PathCommands path = new PathCommands(1);
                            // First subpath: an arrow head at the top, then an arc sweeping down
                            // the left side.
                            path.moveTo(12.0F, 6.0F);
                            path.verticalLineToRelative(3.0F);
                            path.lineToRelative(4.0F, -4.0F);
                            path.lineToRelative(-4.0F, -4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                            path.curveToRelative(0.0F, 1.57F, 0.46F, 3.03F, 1.24F, 4.26F);
                            path.lineTo(6.7F, 14.8F);
                            path.curveToRelative(-0.45F, -0.83F, -0.7F, -1.79F, -0.7F, -2.8F);
                            path.curveToRelative(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
                            path.close();
                            // Second subpath: the mirrored arc on the right with an arrow head at
                            // the bottom.
                            path.moveTo(18.76F, 7.74F);
                            path.lineTo(17.3F, 9.2F);
                            path.curveToRelative(0.44F, 0.84F, 0.7F, 1.79F, 0.7F, 2.8F);
                            path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.lineToRelative(-4.0F, 4.0F);
                            path.lineToRelative(4.0F, 4.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.curveToRelative(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
                            path.curveToRelative(0.0F, -1.57F, -0.46F, -3.03F, -1.24F, -4.26F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            RefreshIconCache.autorenewIcon = icon;
                        }
                        // Dark color, title and subtitle are gathered before the click handler is
                        // remembered, then all go into one SettingsItem call.
                        long color = SettingsScreen.colorDark;
                        String title = ComposeHelpers.stringResource(R.string.label_refresh_interval, composer);
                        String subtitle = ComposeHelpers.stringResource(R.string.subtitle_refresh_interval, composer);
                        // Replace group around the remember block so the slot read and write sit
                        // in a stable group of the slot table.
                        composer.startReplaceGroup(5004770);
                        Object onClick = composer.rememberedValue();
                        // No key is compared, so the handler is created on first composition only
                        // and keeps the intervalState it captured then, even if a different one is
                        // passed later.
                        if (onClick == empty) {
                            onClick = new IntervalProvider(intervalState, 19);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered object is cast to the no-argument action type the row
                        // expects for clicks.
                        Action0 action = (Action0) onClick;
                        composer.endGroup(false);
                        // Unlike the account rows, this row gets both a subtitle and a click
                        // action, and its trailing content shows a RefreshActionLambda over the
                        // settings state.
                        SettingsScreen.SettingsItem(icon, color, title, subtitle, action,
                                ComposableLambdaFactory.composableLambda(composer, 1575721809, new RefreshActionLambda(8, settingsState)), composer, 221232, 0);
                    }
                    return unit;
                }
            case 4:
                {
                    // Alarm settings branch: first is a string resource id for the title and
                    // second the view model whose load method the button calls.
                    Integer titleRes = (Integer) first;
                    AlarmSettingsViewModel viewModel = (AlarmSettingsViewModel) second;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flags;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row fills the full width with 12 horizontal and 8 vertical padding
                        // before being laid out.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 12.0F,
                                8.0F);
                        HorizontalArrangement arrangement = Arrangements.start;
                        VerticalAlignment alignment = Alignments.rowAlignment;
                        // Opens the groups for an inline Row layout; they are closed together by
                        // the endGroups call at the end of this branch, so any early return
                        // between the two would leave the slot table unbalanced.
                        composer.startReplaceGroup(693286680);
                        // Row measure policy from a start arrangement and the row's vertical
                        // alignment.
                        LayoutPolicy measurePolicy = RowHelper.rowMeasurePolicy(arrangement, alignment, composer);
                        composer.startReplaceGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap locals = composer.currentLocalMap();
                        NodeFactory factory = NodeUpdaters.factory;
                        ModifierContent content = LayoutUtils.materializerOf(modifier);
                        // On first composition a new layout node is created from the factory; on
                        // recomposition the existing node is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy and composition locals are written to the node each pass;
                        // the updater only applies them when they differ.
                        Updaters.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy);
                        Updaters.set(composer, NodeUpdaters.setLocals, locals);
                        NodeSetter keySetter = NodeUpdaters.setCompositeKeyHash;
                        // The composite key hash is written only when inserting or when the
                        // remembered hash differs, which avoids redundant node updates.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, keySetter);
                        }
                        // Applies the modifier materializer to the node before the row's children
                        // are emitted.
                        LayoutHelpers.applySkippableUpdater(0, content, new UpdaterScope(composer), composer, 2058660585);
                        // Title text and its color and style come from the resource id and the
                        // current theme and typography locals.
                        String title = ComposeHelpers.stringResource(titleRes, composer);
                        long color = ((ThemeColors) composer.consume(ThemeLocals.colors)).textColor;
                        TextStyleSpec style = ((TypographySet) composer.consume(TypographyLocals.typography)).textStyle;
                        float weight = 1.0F;
                        if (1.0F > 0.0) {
                            // A weight of 1.0 with fill set lets the title take all row width left
                            // after the button, which keeps its own size; the Float.MAX_VALUE cap
                            // keeps the weight finite.
                            TextComposable.Text(title, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), color,
                                    0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528);
                            // The loader is remembered keyed on the view model: a different view
                            // model instance makes composer.changed return true and a new
                            // reference is built.
                            composer.startReplaceGroup(5004770);
                            boolean viewModelChanged = composer.changed(viewModel);
                            Object loader = composer.rememberedValue();
                            // A new callable reference to loadAlarmSettings on the current view
                            // model is created and stored when the key changed or the slot is
                            // empty.
                            if (viewModelChanged || loader == empty) {
                                loader = new AlarmSettingsLoader(0, viewModel, AlarmSettingsViewModel.class, "loadAlarmSettings", "loadAlarmSettings()V", 0, 0, 4);
                                composer.updateRememberedValue(loader);
                            }
                            CallableRef reference = (CallableRef) loader;
                            composer.endGroup(false);
                            // The button's click calls the remembered reference, so each tap runs
                            // loadAlarmSettings on the view model.
                            CloudIconAndButton.Button((Action0) reference, null, false, null, null, null, null, ComposableLambdaFactory.defaultLambda, composer, 805306368, 510);
                            // Closes the row's node and the groups opened before the measure
                            // policy.
                            UiSupport.endGroups(composer, false, true, false, false);
                        } else {
                            Preconditions.invalidWeight(1.0F);
                            unit = null;
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    // Version branch: note that the version text is in second and the extra text
                    // in first, and VersionTextLambda takes them in that swapped order.
                    String versionText = (String) second;
                    String extraText = (String) first;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flags;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Filled.Info icon, built once and cached
                        VectorIcon infoIcon = InfoIconAndState.infoIcon;
                        // Info icon, built once and cached in a static field like the other icons.
                        if (infoIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.defaultFillType;
                            SolidFill fill = new SolidFill(Palette.black);
                            // The circle is drawn from its top point with one curve and three
                            // reflective curves, followed by two rectangles for the bar and the
                            // dot.
                            PathCommands path = ComposeSupport.startPath(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            // Bar subpath: a 2 by 6 rectangle in the lower middle of the circle.
                            path.moveTo(13.0F, 17.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.close();
                            path.moveTo(13.0F, 9.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.lineTo(11.0F, 7.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            infoIcon = builder.build();
                            InfoIconAndState.infoIcon = infoIcon;
                        }
                        // Version row with no subtitle or click action; both strings are shown by
                        // its trailing content.
                        SettingsScreen.SettingsItem(infoIcon, SettingsScreen.colorHighlight, ComposeHelpers.stringResource(R.string.label_version, composer), null, null,
                                ComposableLambdaFactory.composableLambda(composer, 1920549971, new VersionTextLambda(versionText, extraText)), composer, 196656, 24);
                    }
                    return unit;
                }
            case 6:
                {
                    // Command result branch: second is the message and first a state holder read
                    // as TrackingUiState.
                    String message = (String) second;
                    StateHolder commandState = (MutableStateHolder) first;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flags;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The group wraps a stringResource call that runs only for blank messages,
                        // so the slot table stays consistent whichever way the condition goes.
                        composer.startReplaceGroup(1073352266);
                        // A blank message falls back to the generic success or failure text
                        String text = Strings.isBlank(message)
                                ? ComposeHelpers.stringResource(((TrackingUiState) commandState.getValue()).failed ? R.string.send_command_failed
                                : R.string.send_command_success, composer) : message;
                        // For example, message "Done" is shown as is, while "  " with failed true
                        // shows send_command_failed and with failed false shows
                        // send_command_success.
                        composer.endGroup(false);
                        // The message is shown with 14 horizontal and 10 vertical padding in the
                        // message color.
                        TextComposable.Text(text, androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 14.0F, 10.0F), Palette.messageColor, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.typography)).textStyle, composer, 432, 0, 65528);
                    }
                    return unit;
                }
            default:
                {
                    // Default branch, taken for id 7 and above: first is a VehicleMapViewModel and
                    // second a mutable error state, both passed to the popup's content.
                    VehicleMapViewModel spacing = (VehicleMapViewModel) first;
                    MutableStateHolder errorState = (MutableStateHolder) second;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flags;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1047866909);
                        // The 4-unit offset is turned into whole pixels for the current density
                        // before being used as a remember key.
                        int offsetPx = ((ScreenDensity) composer.consume(UiLocals.density)).roundToPx(4.0F);
                        // The position provider is remembered keyed on the pixel offset, so a
                        // density change that alters the rounded value builds a new provider.
                        composer.startReplaceGroup(-2013870024);
                        boolean offsetChanged = composer.changed(offsetPx);
                        Object provider = composer.rememberedValue();
                        // The provider is rebuilt when the offset changed or the slot is empty;
                        // otherwise the instance from the last composition is reused.
                        if (offsetChanged || provider == empty) {
                            provider = new DpSizeHolder(offsetPx);
                            composer.updateRememberedValue(provider);
                        }
                        DpSizeHolder positionProvider = (DpSizeHolder) provider;
                        composer.endGroup(false);
                        // Two endGroup calls close the inner remember group and the outer group
                        // opened before the density read, in that order.
                        composer.endGroup(false);
                        // Shows the anchored popup with the tooltip content, a remembered popup
                        // state and an ActionPanelLambda over the view model and error state.
                        PopupComposables.anchoredPopup(positionProvider, CloudIconAndButton.tooltipContent, PopupComposables.rememberPopupState(composer), null, false, false,
                                ComposableLambdaFactory.composableLambda(composer, 903159995, new ActionPanelLambda(spacing, 8, errorState)), composer,
                                1572912);
                    }
                    return unit;
                }
        }
    }
}
