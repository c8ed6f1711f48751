/*
 * Draws a scrollable settings screen with Jetpack Compose. SettingsContent lays out a column of
 * titled cards built with SettingsSection, then a logout row, and, while a remembered flag is
 * true, a SettingsCard bottom sheet for the refresh interval. The cards' rows come from
 * SettingsItem, SettingsText and SettingsDivider. Each composable opens a restart group and skips
 * its body when the changed bits mark every input as unchanged; on close it registers a lambda
 * that reruns it with the same arguments. State arrives from AlarmSettingsViewModel's uiState, and
 * user actions go back through remembered callbacks bound to that view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ts.fleet.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.*;

/**
 * Holds only static composables, their loosely typed adapters and color constants.
 */
public abstract class SettingsScreen {
    /**
     * Packed color values, each computed once at class load through ColorUtils.color.
     */
    public static final long colorAccent = ColorUtils.color(4278935551L);
    public static final long colorDark = ColorUtils.color(4278223759L);
    public static final long colorLight = ColorUtils.color(4281236786L);
    public static final long colorSurface = ColorUtils.color(4293284096L);
    public static final long colorError = ColorUtils.color(4291176488L);
    public static final long colorWarning = ColorUtils.color(4285143962L);
    public static final long colorSuccess = ColorUtils.color(4286141768L);
    public static final long colorHighlight = ColorUtils.color(4285231744L);
    public static final long colorNeutral = ColorUtils.color(4281944491L);

    /**
     * Shows a modal bottom sheet whose body is CardContentLambda built from value, content and
     * onClick. content is also passed as the sheet's first argument; SettingsContent passes its
     * dismiss callback here.
     */
    public static final void SettingsCard(final int value, final Function1 onClick, final Function0 content, Composer composer, final int changedFlags) {
        composer.startRestartGroup(748208411);
        // value sets 4 when changed and 2 when not, and onClick sets 32 or 16. Skipping needs bits
        // 1, 4 and 7 set with bit 0 clear, so content counts as unchanged only through the
        // caller's bit 7. Example with the 384 from SettingsContent and nothing changed: 2 | 16 |
        // 384 = 402, and 402 & 0x93 = 146, so the body is skipped. If value changed: 4 | 16 | 384
        // = 404, and 404 & 0x93 = 144, so the sheet is recomposed.
        if (((changedFlags | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BottomSheets.modalBottomSheet(content, null, BottomSheets.rememberSheetState(6, 2, composer), 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdas.composableLambda(composer, -1919127688, new CardContentLambda(value, content, onClick)), composer, 6);
        }
        // A non-null scope means the runtime may restart this group; the stored lambda reruns
        // SettingsCard with the same value, callbacks and flags.
        ScopeUpdate scopeUpdate = ScopeUpdate.of(composer.endRestartGroup());
        if (scopeUpdate != null) {
            // Re-invoked by the runtime when this group is recomposed.
            scopeUpdate.block = new SettingsCardRestartLambda(value, onClick, content, changedFlags);
        }
    }

    /**
     * A titled card of rows. Bit 1 of defaults marks subtitle as defaulted, and it is then treated as
     * null. A non-null subtitle is drawn above the title as a bold header. The title is
     * upper-cased with Locale.ROOT, so the text does not change with the device language.
     */
    public static final void SettingsSection(String title, String subtitle, Function3 content, Composer composer, int changedFlags, int defaults) {
        composer.startRestartGroup(-9699088);
        // Title sets 4 when changed and 2 when unchanged; only the 2 sets bit 1, which the skip
        // check needs.
        int changed = changedFlags | (composer.changed(title) ? 4 : 2);
        int subtitleDefault = defaults & 2;
        int dirty;
        String subtitleValue;
        if (subtitleDefault != 0) {
            // A defaulted subtitle sets both bits 4 and 5 (0x30), so its unchanged bit 4 is always
            // present for the skip check.
            dirty = changed | 0x30;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty = changed | (composer.changed(subtitle) ? 32 : 16);
        }
        // Same rule as SettingsCard: title, subtitle and content must all read as unchanged.
        // Content's bit 7 comes only from the caller's changedFlags.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only on the branch that composes; when the body is skipped,
            // subtitleValue keeps the passed value.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Each case opens a replace group with its own key, so switching between header and no
            // header replaces that slot content instead of reusing it.
            if (subtitleValue != null) {
                composer.startReplaceGroup(-1182547058);
                TextStyleHolder headerStyle = ((ResourceStorage) composer.consume(TypographyLocals.localTypography)).headerStyle;
                FontWeightValue bold = FontWeightValue.bold;
                // dirty >> 3 moves subtitle's flags from bits 4 to 6 into the first-parameter
                // slot of Text; for example, 32 >> 3 = 4.
                TextComposable.Text(subtitleValue, androidx.compose.foundation.layout.PaddingKt.padding(modifier, 4.0F, 24.0F, 0.0F, 0.0F, 12), 0L, 0L, bold, 0L, null,
                        0L, 0, false, 0, 0, headerStyle, composer, dirty >> 3 & 0xe | 0x30030, 0, 65500);
            } else {
                composer.startReplaceGroup(-1201159086);
            }
            // Closes whichever of the two replace groups was opened above.
            composer.end(false);
            String upperTitle = title.toUpperCase(Locale.ROOT);
            TextStyleHolder captionStyle = ((ResourceStorage) composer.consume(TypographyLocals.localTypography)).captionStyle;
            FontWeightValue medium = FontWeightValue.medium;
            long letterSpacing = MaterializerAndSp.sp(0.6);
            CompositionLocalKey localColors = ColorLocals.localColors;
            long textPrimary = ((ScreenBackgroundProvider) composer.consume(localColors)).textPrimary;
            // The title's top padding shrinks from 22 to 10 when a subtitle header already sits
            // above it.
            TextComposable.Text(upperTitle, androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16.0F, subtitleValue != null ? 10.0F : 22.0F, 0.0F, 6.0F, 4), textPrimary,
                    0L, medium, letterSpacing, null, 0L, 0, false, 0, 0, captionStyle, composer, 12779520, 0, 65368);
            // The card fills the width and is clipped to 14-unit rounded corners before its
            // background is drawn, so the color follows the rounded outline.
            Modifier cardModifier = androidx.compose.foundation.BackgroundKt.background(ThemeAwareConstants.clip(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, RoundedShapes.rounded(14.0F)),
                    ((ScreenBackgroundProvider) composer.consume(localColors)).cardColor, ThemeAwareConstants.rectangleShape);
            // The column layout node follows a fixed sequence: open groups, create the node on
            // first composition or reuse it, set the measure policy and locals, then apply the
            // modifier before the content runs.
            composer.startReplaceGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnHelper.columnMeasurePolicy(Arrangements.top, Alignments.start, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            NodeFactory factory = ComposeNodeSetters.constructor;
            Function3 materializer = MaterializerAndSp.materializerOf(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, ComposeNodeSetters.setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only on first insertion or when the stored slot differs,
            // which avoids re-setting it on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            LayoutHelpers.applySkippableUpdater(0, materializer, new UpdaterScope(composer), composer, 2058660585);
            // Content runs inside the column node, so every row it emits is stacked vertically in
            // the card.
            content.invoke(ColumnScopeImpl.INSTANCE, composer, 54);
            composer.end(false);
            // end(true) closes the reusable node, and the two end(false) after it close the
            // replace groups opened before the node, so this order must mirror the opens.
            composer.end(true);
            composer.end(false);
            composer.end(false);
        }
        ScopeUpdate scopeUpdate = ScopeUpdate.of(composer.endRestartGroup());
        if (scopeUpdate != null) {
            // Subtitle is stored as resolved here, but defaults is passed along too, so a
            // defaulted subtitle is defaulted again on restart.
            scopeUpdate.block = new SectionRestartLambda(title, subtitleValue, content, changedFlags, defaults);
        }
    }

    public static final void SettingsText(final String text, Composer composer, int changedFlags) {
        composer.startRestartGroup(-756926508);
        // Text is the only input: skipping needs bit 1 (unchanged) set and bit 0 clear, checked by
        // the mask 3 against 2.
        int changed = changedFlags | (composer.changed(text) ? 4 : 2);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyleHolder textStyleHolder = ((ResourceStorage) composer.consume(TypographyLocals.localTypography)).bodyStyle;
            // changed & 0xe forwards text's own three flag bits to Text, so Text can also skip
            // when the string is unchanged.
            TextComposable.Text(text, null, ((ScreenBackgroundProvider) composer.consume(ColorLocals.localColors)).textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    textStyleHolder, composer, changed & 0xe, 3120, 55290);
        }
        ScopeUpdate scopeUpdate = ScopeUpdate.of(composer.endRestartGroup());
        if (scopeUpdate != null) {
            scopeUpdate.block = new IndexedStringLambda(text, changedFlags, 4);
        }
    }

    /**
     * A row made of a tinted 30 by 30 rounded icon box, a weighted title and subtitle column, and
     * optional trailing content. Bit 3 of defaults sets subtitle to null and bit 4 sets onClick
     * to null. A null onClick leaves the row unclickable.
     */
    public static final void SettingsItem(final ImageVector imageVector, final long tint, final String title, final String subtitle, Function0 onClick, final Function2 trailingContent, Composer composer, int changedFlags, int defaults) {
        composer.startRestartGroup(-1230833529);
        int changed = (composer.changed(imageVector) ? 4 : 2) | changedFlags;
        // Tint is checked only if the caller left its bits 4 and 5 empty; otherwise the caller's
        // bits stand. Title then adds 256 when changed or 128 when not.
        int dirtyToTitle = ((changedFlags & 0x30) == 0 ? changed | (composer.changed(tint) ? 32 : 16) : changed) | (composer.changed(title) ? 256 : 128);
        int subtitleDefault = defaults & 8;
        int dirty;
        String subtitleValue;
        if (subtitleDefault != 0) {
            // A defaulted subtitle sets bits 10 and 11 (0xc00), so its unchanged bit 10 is
            // present.
            dirty = dirtyToTitle | 0xc00;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty = dirtyToTitle | (composer.changed(subtitle) ? 2048 : 1024);
        }
        // onClick uses bits 13 and 14: a default sets both (0x6000), and a caller value is checked
        // only when the caller left those bits empty.
        int onClickDefault = defaults & 0x10;
        Function0 onClickValue;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            onClickValue = onClick;
        } else if ((changedFlags & 0x6000) == 0) {
            onClickValue = onClick;
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            onClickValue = onClick;
        }
        // The mask needs the unchanged bit of all six parameters (1, 4, 7, 10, 13, 16) with bit 0
        // clear. trailingContent is never checked here, so bit 16 comes only from the caller's
        // changedFlags; without it the row always recomposes.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (onClickDefault != 0) {
                onClickValue = null;
            }
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The row fills the width, is clickable only when onClickValue is non-null, and gets
            // 12 and 10 of padding.
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillWidth.then(onClickValue != null ? androidx.compose.foundation.ClickableKt.clickable(modifier, onClickValue)
                    : modifier), 12.0F, 10.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            composer.startReplaceGroup(693286680);
            MeasurePolicy rowPolicy = RowHelper.rowMeasurePolicy(Arrangements.start, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            NodeFactory factory = ComposeNodeSetters.constructor;
            Function3 rowMaterializer = MaterializerAndSp.materializerOf(rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, rowLocalMap);
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), rowKeyHash)) {
                LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            LayoutHelpers.applyMaterializer(composer, rowMaterializer, composer, 0, 2058660585);
            // The icon box is 30 square, clipped to 8-unit corners and filled with tint, so tint
            // is the box color and not the icon color.
            Modifier iconBoxModifier = androidx.compose.foundation.BackgroundKt.background(ThemeAwareConstants.clip(androidx.compose.foundation.layout.SizeKt.size(modifier, 30.0F),
                    RoundedShapes.rounded(8.0F)), tint, ThemeAwareConstants.rectangleShape);
            BoxAlignment center = Alignments.center;
            composer.startReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxHelper.boxMeasurePolicy(center, false, composer);
            composer.startReplaceGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            Function3 boxMaterializer = MaterializerAndSp.materializerOf(iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), boxKeyHash)) {
                LayoutHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            LayoutHelpers.applyMaterializer(composer, boxMaterializer, composer, 0, 2058660585);
            long white = ColorValues.white;
            // dirty & 0xe forwards the imageVector flags. The icon is white at size 18 inside
            // the tinted 30 box.
            IconComposable.Icon(imageVector, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0F), white, composer, dirty & 0xe | 0xdb0, 0);
            // Closes the icon box with the same false, true, false, false close order used for
            // each node here, so the spacer after it is a sibling in the row.
            UiSupport.endGroups(composer, false, true, false, false);
            HistoryMapAndLayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 12.0F));
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                LayoutErrors.invalidWeight(1.0F);
                return;
            }
            // Weight 1 lets the text column take the row width left over by the box, the spacers
            // and the trailing content.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            composer.startReplaceGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnHelper.columnMeasurePolicy(Arrangements.top, Alignments.start, composer);
            composer.startReplaceGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Function3 columnMaterializer = MaterializerAndSp.materializerOf(element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), columnKeyHash)) {
                LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            LayoutHelpers.applyMaterializer(composer, columnMaterializer, composer, 0, 2058660585);
            CompositionLocalKey localTypography = TypographyLocals.localTypography;
            // dirty >> 6 moves title's flags from bits 7 to 9 into the first slot. The subtitle
            // below uses >> 9 for bits 10 to 12.
            TextComposable.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ResourceStorage) composer.consume(localTypography)).titleStyle, composer, dirty >> 6 & 0xe, 0,
                    65534);
            // The subtitle is drawn in caption style with textPrimary only when it is non-null;
            // the two branches use different group keys.
            if (subtitleValue != null) {
                composer.startReplaceGroup(-873150671);
                TextStyleHolder captionStyle = ((ResourceStorage) composer.consume(localTypography)).captionStyle;
                TextComposable.Text(subtitleValue, null, ((ScreenBackgroundProvider) composer.consume(ColorLocals.localColors)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, dirty >> 9 & 0xe, 0,
                        65530);
            } else {
                composer.startReplaceGroup(-893641547);
            }
            composer.end(false);
            UiSupport.endGroups(composer, false, true, false, false);
            HistoryMapAndLayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
            // Trailing content is optional; when present it is invoked with flags 6 inside its own
            // replace group.
            if (trailingContent == null) {
                composer.startReplaceGroup(1628314646);
            } else {
                composer.startReplaceGroup(191073611);
                trailingContent.invoke(composer, 6);
            }
            composer.end(false);
            // Closes the text column, and after the spacer and trailing content, the row itself.
            UiSupport.endGroups(composer, false, true, false, false);
        }
        ScopeUpdate scopeUpdate = ScopeUpdate.of(composer.endRestartGroup());
        if (scopeUpdate != null) {
            // The stored subtitle and onClick are the resolved ones. With defaults unchanged, they are
            // defaulted again on restart anyway.
            scopeUpdate.block = new SettingsItemRestartLambda(imageVector, tint, title, subtitleValue, onClickValue, trailingContent, changedFlags, defaults);
        }
    }

    public static final void SettingsDivider(int changedFlags, Composer composer) {
        composer.startRestartGroup(983120912);
        // This composable has no parameters of its own, so it skips only when changedFlags is
        // exactly 0.
        if (changedFlags == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The 54 start padding matches the text column's start in SettingsItem: 12 row
            // padding, a 30 icon box and a 12 spacer. The line uses half-alpha dividerColor.
            ColorUtils.HorizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.INSTANCE, 54.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                    ColorValues.withAlpha(0.5F, ((ScreenBackgroundProvider) composer.consume(ColorLocals.localColors)).dividerColor), composer, 6, 2);
        }
        ScopeUpdate scopeUpdate = ScopeUpdate.of(composer.endRestartGroup());
        if (scopeUpdate != null) {
            scopeUpdate.block = new IndexedIntLambda(changedFlags, 3);
        }
    }

    public static final void SettingsContent(final Function0 onBack, final AlarmSettingsViewModel viewModel, Composer composer, int changedFlags) {
        Shape rectangleShape = ThemeAwareConstants.rectangleShape;
        composer.startRestartGroup(815464166);
        AlarmSettingsViewModel activeViewModel;
        // The 0x10 always marks viewModel as unchanged, so only onBack and bit 0 decide: skipping
        // needs bits 1 and 4 set with bit 0 clear (0x13 against 18).
        if (((changedFlags | (composer.changedInstance(onBack) ? 4 : 2) | 0x10) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            activeViewModel = viewModel;
        } else {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the passed viewModel is kept. Otherwise it
            // is replaced by an AlarmSettingsViewModel resolved from the current
            // ViewModelStoreOwner, so the argument is ignored on that path.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                activeViewModel = viewModel;
            } else {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreHelper.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory viewModelFactory = ViewModelHelper.createFactory(owner, composer);
                composer.startReplaceGroup(1729797275);
                // Creation extras come from the owner's defaults when it offers them, and are
                // empty otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Binding binding = FleetScreenKt.resolveViewModel(AlarmSettingsViewModel.class, new StoreOwnerAdapter(owner), new ViewModelProviderFactory(viewModelFactory), new CreationExtrasBase(extras), composer);
                composer.end(false);
                composer.end(false);
                activeViewModel = (AlarmSettingsViewModel) binding;
            }
            composer.endDefaults();
            // Reads of uiState.getValue below subscribe this scope, so a new UI state recomposes
            // the screen.
            StateHolder uiState = StateFactory.collectAsState(activeViewModel.uiState, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.nextSlot();
            Object empty = ComposerCompanion.Empty;
            // The slot is empty only on first composition, so the package manager is queried once
            // and the string is reused after that.
            if (rememberedValue == empty) {
                // App version name, or an empty string when it cannot be read.
                Object versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable th) {
                    versionName = new ResultFailure(th);
                }
                // Any Throwable from the lookup becomes a failure and maps to null. A null
                // versionName also maps to null, and both end as the empty string.
                rememberedValue = versionName instanceof ResultFailure ? null : versionName;
                if (rememberedValue == null) {
                    rememberedValue = "";
                }
                composer.updateRememberedValue(rememberedValue);
            }
            String appVersion = (String) rememberedValue;
            composer.end(false);
            String notAvailable = ComposeHelpers.stringResource(R.string.label_not_available, composer);
            IndexKey permissionContract = new IndexKey(0);
            composer.startReplaceGroup(5004770);
            boolean changedViewModel = composer.changedInstance(activeViewModel);
            Object permissionCallback = composer.nextSlot();
            // The callback is rebuilt when the view model instance changes, so launcher results
            // always reach the current view model.
            if (changedViewModel || permissionCallback == empty) {
                permissionCallback = new LauncherResultCallback(activeViewModel, 0);
                composer.updateRememberedValue(permissionCallback);
            }
            Function1 onPermissionResult = (Function1) permissionCallback;
            composer.end(false);
            // Both launchers are handed, with context and uiState, to the permissions section
            // content.
            FocusRequest permissionLauncher = FocusUtils.rememberLauncher(permissionContract, onPermissionResult, composer);
            IndexKey activityContract = new IndexKey(1);
            composer.startReplaceGroup(5004770);
            boolean changedViewModel2 = composer.changedInstance(activeViewModel);
            Object activityCallback = composer.nextSlot();
            if (changedViewModel2 || activityCallback == empty) {
                activityCallback = new LauncherResultCallback(activeViewModel, 1);
                composer.updateRememberedValue(activityCallback);
            }
            Function1 onActivityResult = (Function1) activityCallback;
            composer.end(false);
            FocusRequest activityLauncher = FocusUtils.rememberLauncher(activityContract, onActivityResult, composer);
            composer.startReplaceGroup(1849434622);
            // The sheet flag is remembered across recompositions and starts false; the data update
            // section gets this state and may set it, and the bottom of the screen reads it.
            Object sheetState = composer.nextSlot();
            if (sheetState == empty) {
                sheetState = StateFactory.mutableStateOf(Boolean.FALSE, ArrangementHorizontal.equalityPolicy);
                composer.updateRememberedValue(sheetState);
            }
            StateHolder showIntervalSheet = (StateHolder) sheetState;
            composer.end(false);
            // The screen fills the size, paints backgroundColor, scrolls vertically with a
            // remembered scroll state and has 16 of side padding.
            Modifier screenModifier = androidx.compose.foundation.layout.PaddingKt.padding(HistoryMapAndLayoutHelpers.verticalScroll(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                    ((ScreenBackgroundProvider) composer.consume(ColorLocals.localColors)).backgroundColor, rectangleShape), HistoryMapAndLayoutHelpers.rememberScrollState(composer)), 16.0F, 0.0F, 2);
            composer.startReplaceGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnHelper.columnMeasurePolicy(Arrangements.top, Alignments.start, composer);
            composer.startReplaceGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            NodeFactory factory = ComposeNodeSetters.constructor;
            Function3 columnMaterializer = MaterializerAndSp.materializerOf(screenModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, ComposeNodeSetters.setLocalMap, columnLocalMap);
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), columnKeyHash)) {
                LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            LayoutHelpers.applyMaterializer(composer, columnMaterializer, composer, 0, 2058660585);
            // The 384 carries bit 7 (128), which marks content as unchanged for SettingsSection's
            // skip check. defaults = 2 leaves subtitle at its null default.
            SettingsSection(
                    ComposeHelpers.stringResource(R.string.section_account, composer),
                    null,
                    ComposableLambdas.composableLambda(composer, -1889898975, new SettingsScreenLambda(uiState, 2, notAvailable)),
                    composer, 384, 2);
            SettingsSection(
                    ComposeHelpers.stringResource(R.string.section_data_update, composer),
                    null,
                    ComposableLambdas.composableLambda(composer, 2068871128, new SettingsScreenLambda(showIntervalSheet, 3, uiState)),
                    composer, 384, 2);
            String permissionsTitle = ComposeHelpers.stringResource(R.string.section_permissions, composer);
            SettingsPermissions permissionsContent = new SettingsPermissions(activeViewModel, context, activityLauncher, uiState, permissionLauncher, 1);
            SettingsSection(
                    permissionsTitle,
                    null,
                    ComposableLambdas.composableLambda(composer, -2053682087, permissionsContent),
                    composer,
                    384, 2);
            // Notification types take one of three forms: a single section for a non-null status
            // resource, a loading section, or one section per alarm group. Each form has its own
            // replace group key.
            Integer notificationStatus = ((SettingsUiState) uiState.getValue()).notificationStatusRes;
            if (notificationStatus != null) {
                composer.startReplaceGroup(-1019255149);
                SettingsSection(ComposeHelpers.stringResource(R.string.section_notification_types, composer), null,
                        ComposableLambdas.composableLambda(composer, 376709116, new SettingsScreenLambda(notificationStatus, 4, activeViewModel)), composer, 384, 2);
                composer.end(false);
            } else if (((SettingsUiState) uiState.getValue()).notificationTypesLoading) {
                composer.startReplaceGroup(-1018332465);
                SettingsSection(ComposeHelpers.stringResource(R.string.section_notification_types, composer), null, ComposableLambdas.loadingSectionContent, composer, 384, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1017936781);
                Iterator iterator = AlarmGroupsConfig.groups.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, which throwIndexOverflow
                    // reports.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each group pairs a label string resource id with the list of types its
                    // section shows.
                    ValuePair group = (ValuePair) next;
                    int labelRes = ((Number) group.first).intValue();
                    List types = (List) group.second;
                    String groupLabel = ComposeHelpers.stringResource(labelRes, composer);
                    String header;
                    if (index == 0) {
                        // Only the first group carries the section header.
                        composer.startReplaceGroup(1466767824);
                        header = ComposeHelpers.stringResource(R.string.section_notification_types, composer);
                        composer.end(false);
                    } else {
                        // The empty group keeps one group at this point in every pass, matching
                        // the first group's branch.
                        composer.startReplaceGroup(-1774782624);
                        composer.end(false);
                        header = null;
                    }
                    // defaults = 0 here, so header is passed as the subtitle and drawn above the first
                    // group's title.
                    SettingsSection(
                            groupLabel,
                            header,
                            ComposableLambdas.composableLambda(composer, 61605954, new MapTypeContent(types, uiState, activeViewModel, 2)),
                            composer, 384, 0);
                    index = nextIndex;
                }
                composer.end(false);
            }
            // The about section shows appVersion, with notAvailable passed in as the fallback
            // label.
            SettingsSection(
                    ComposeHelpers.stringResource(R.string.section_about, composer),
                    null,
                    ComposableLambdas.composableLambda(composer, -1881268006, new SettingsScreenLambda(5, notAvailable, appVersion)),
                    composer, 384, 2);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            HistoryMapAndLayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 24.0F));
            Modifier clipped = ThemeAwareConstants.clip(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, RoundedShapes.rounded(14.0F));
            CompositionLocalKey localColors = ColorLocals.localColors;
            // The logout row fills the width, is clipped to 14-unit corners, uses cardColor and
            // has 14 of vertical padding. Tapping it calls onBack.
            Modifier logoutModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.BackgroundKt.background(clipped,
                    ((ScreenBackgroundProvider) composer.consume(localColors)).cardColor, rectangleShape), onBack), 0.0F, 14.0F, 1);
            ArrangementHorizontal centered = Arrangements.center;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            composer.startReplaceGroup(693286680);
            // Centered both ways, so the icon, spacer and label sit together in the middle of the
            // row.
            MeasurePolicy rowPolicy = RowHelper.rowMeasurePolicy(centered, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            NodeFactory rowFactory = ComposeNodeSetters.constructor;
            Function3 rowMaterializer = MaterializerAndSp.materializerOf(logoutModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeNodeSetters.setLocalMap, rowLocalMap);
            NodeSetter setRowKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), rowKeyHash)) {
                LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
            }
            LayoutHelpers.applyMaterializer(composer, rowMaterializer, composer, 0, 2058660585);
            // The logout icon is built once and cached.
            ImageVector logoutIcon = HistoryMapAndLayoutHelpers.cachedLogoutIcon;
            // The static cache is shared by every call, so the path below is built only on the
            // first composition that finds it null.
            if (logoutIcon == null) {
                // The vector has a 24 by 24 size and viewport; two closed subpaths are added with
                // a solid black fill.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int strokeCap = PathDefaults.strokeCap;
                SolidColorBrush fill = new SolidColorBrush(ColorValues.black);
                VectorPathBuilder path = new VectorPathBuilder(1);
                path.moveTo(17.0F, 7.0F);
                path.lineToRelative(-1.41F, 1.41F);
                path.lineTo(18.17F, 11.0F);
                path.horizontalLineTo(8.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(10.17F);
                path.lineToRelative(-2.58F, 2.58F);
                path.lineTo(17.0F, 17.0F);
                path.lineToRelative(5.0F, -5.0F);
                path.close();
                path.moveTo(4.0F, 5.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineTo(5.0F);
                path.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, fill);
                logoutIcon = imageVectorBuilder.build();
                HistoryMapAndLayoutHelpers.cachedLogoutIcon = logoutIcon;
            }
            // The icon is drawn 18 square in errorColor.
            IconComposable.Icon(logoutIcon, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0F), ((ScreenBackgroundProvider) composer.consume(localColors)).errorColor, composer, 432, 0);
            HistoryMapAndLayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
            String logoutLabel = ComposeHelpers.stringResource(R.string.btn_logout, composer);
            TextStyleHolder titleStyle = ((ResourceStorage) composer.consume(TypographyLocals.localTypography)).titleStyle;
            FontWeightValue semiBold = FontWeightValue.semiBold;
            // The label uses the title style in semiBold and errorColor, matching the icon.
            TextComposable.Text(
                    logoutLabel,
                    null,
                    ((ScreenBackgroundProvider) composer.consume(localColors)).errorColor,
                    0L,
                    semiBold,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0, 0,
                    titleStyle,
                    composer, 196608, 0, 65498);
            UiSupport.endGroups(composer, false, true, false, false);
            HistoryMapAndLayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 32.0F));
            // A spacer sized from insets follows the fixed 32 gap at the end of the scroll column.
            HistoryMapAndLayoutHelpers.spacer(composer, RefreshIconCache.insetsHeight(modifier, new OffsetValue(3, 20)));
            // Closes the screen column in the same group and node order as its open.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            // The interval sheet is composed only while the flag is true; it sits outside the
            // scroll column, after the column's groups are closed.
            if ((Boolean) showIntervalSheet.getValue()) {
                composer.startReplaceGroup(1169309375);
                // The sheet starts from the interval currently held in uiState.
                int interval = ((SettingsUiState) uiState.getValue()).refreshInterval.value;
                composer.startReplaceGroup(5004770);
                boolean changedViewModel3 = composer.changedInstance(activeViewModel);
                Object intervalCallback = composer.nextSlot();
                if (changedViewModel3 || intervalCallback == empty) {
                    // The reference calls onRefreshIntervalChange(int) on the view model and is
                    // rebuilt when the view model instance changes.
                    MethodReferenceLambda reference = new MethodReferenceLambda(1, activeViewModel, AlarmSettingsViewModel.class, "onRefreshIntervalChange", "onRefreshIntervalChange(I)V", 0, 0,
                            5);
                    composer.updateRememberedValue(reference);
                    intervalCallback = reference;
                }
                FunctionRef functionRef = (FunctionRef) intervalCallback;
                composer.end(false);
                Function1 onIntervalChange = (Function1) functionRef;
                composer.startReplaceGroup(5004770);
                Object dismissCallback = composer.nextSlot();
                // The dismiss callback captures only the remembered flag, so it is created once
                // and never rebuilt.
                if (dismissCallback == empty) {
                    dismissCallback = new IntervalProvider(showIntervalSheet, 20);
                    composer.updateRememberedValue(dismissCallback);
                }
                Function0 onDismiss = (Function0) dismissCallback;
                composer.end(false);
                // 384 sets bits 7 and 8, giving SettingsCard the unchanged bit for its content
                // that its skip check needs.
                SettingsCard(interval, onIntervalChange, onDismiss, composer, 384);
            } else {
                composer.startReplaceGroup(1153423580);
            }
            composer.end(false);
        }
        ScopeUpdate scopeUpdateH = ScopeUpdate.of(composer.endRestartGroup());
        if (scopeUpdateH != null) {
            // The restart lambda keeps the resolved view model, so a restart does not resolve it
            // again from the argument.
            scopeUpdateH.block = new ActionPanelLambda(onBack, activeViewModel, changedFlags, 6);
        }
    }

    /** SettingsItem under the name MapTypeContent calls it by (the alarm rows). */
    public static void settingsRow(Object icon, long tint, String title, String subtitle, Function0 onClick, Object trailingContent, Object composer, int changedFlags, int defaults) {
        // A non-ImageVector icon is wrapped in a 24 by 24 VectorImage named by
        // String.valueOf(icon) with an empty list. trailingContent and composer are cast, so wrong
        // types fail with ClassCastException.
        ImageVector image = icon instanceof ImageVector ? (ImageVector) icon : new VectorImage(String.valueOf(icon), 24.0F, 24.0F, icon, java.util.Collections.emptyList());
        SettingsItem(image, tint, title, subtitle, onClick, (Function2) trailingContent, (Composer) composer, changedFlags, defaults);
    }

    /** SettingsDivider under the name MapTypeContent calls it by. */
    public static void itemDivider(int changedFlags, Object composer) {
        // composer is cast to Composer before delegating.
        SettingsDivider(changedFlags, (Composer) composer);
    }
}
