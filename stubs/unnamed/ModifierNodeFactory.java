package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class ModifierNodeFactory {
    /** modifierMaterializerOf(modifier) (SettingsScreen): sets the modifier on the node being built. */
    public static ComposeNode materialize(androidx.compose.ui.Modifier modifier) {
        return materializerOf(modifier);
    }

    public static ComposeNode materializerOf(androidx.compose.ui.Modifier modifier) {
        return SetNodes.INSTANCE.materializer(modifier);
    }

    /** n.sp as a packed TextUnit. */
    public static long sp(double n) {
        return (1L << 32) | (Float.floatToRawIntBits((float) n) & 0xffffffffL);
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, ..., content) (SettingsScreen). */
    public static void modalBottomSheet(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth, Object shape, long containerColor,
            long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content, Composer composer, int changed) {
        SetSheets.INSTANCE.modalBottomSheet(onDismissRequest, content, composer);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true) (SettingsScreen, FleetScreenKt). */
    public static SheetState rememberSheetState(int skipPartiallyExpanded, int defaults, Composer composer) {
        return new SheetState(true);
    }

    private ModifierNodeFactory() {}

    /** modifierMaterializerOf(modifier) (VehicleScreenLambda). */
    public static ComposeNode contentOf(androidx.compose.ui.Modifier modifier) {
        return materializerOf(modifier);
    }
}
