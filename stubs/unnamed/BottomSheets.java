package unnamed;

/** material3's ModalBottomSheet and its remembered state. */
public final class BottomSheets {
    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, ..., content) (SettingsScreen). */
    public static void modalBottomSheet(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth, Object shape, long containerColor,
            long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content, Composer composer, int changed) {
        SetSheets.INSTANCE.modalBottomSheet(onDismissRequest, content, composer);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true) (SettingsScreen, FleetScreenKt). */
    public static SheetState rememberSheetState(int skipPartiallyExpanded, int defaults, Composer composer) {
        return new SheetState(true);
    }

    private BottomSheets() {}
}
