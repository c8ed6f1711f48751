package unnamed;

/**
 * Two composables the details card (HistoryPointDetails) calls under this name: foundation's Spacer and
 * the app's "label: value" detail row.
 */
public final class DetailRowAndSpacer {
    private DetailRowAndSpacer() {}

    /** Spacer(modifier). */
    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        LayoutExtras.spacer(composer, modifier);
    }

    /** One detail line, "label: value" (the same row as the vehicle details' rows). */
    public static void detailRow(String label, String value, Composer composer, int changed) {
        VehicleTrackingUi.LabeledValueRow(label, value, composer, changed);
    }
}
