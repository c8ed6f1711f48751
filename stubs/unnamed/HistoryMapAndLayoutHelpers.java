package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers: ceil, Spacer, the
 * vertical scroll, the Logout and antenna icons, and the history map's point details card and route line.
 */
public final class HistoryMapAndLayoutHelpers {
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    /** Filled.Logout, built once (SettingsScreen). */
    public static ImageVector cachedLogoutIcon;

    /** Spacer(modifier) (SettingsScreen). */
    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        LayoutExtras.spacer(composer, modifier);
    }

    /** rememberScrollState() (SettingsScreen); the scroll is the renderer's. */
    public static Object rememberScrollState(Composer composer) {
        return null;
    }

    /** Modifier.verticalScroll(state) (SettingsScreen). */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, Object state) {
        return modifier.then(new ScrollElement(true));
    }

    /** The history point's details card (SettingsScreenLambda case 1). */
    public static void PointDetailsCard(com.ts.fleet.data.model.HistoryPoint point, String address, boolean geocoding, boolean showInput1, boolean showInput2, Composer composer, int changed) {
        new HistoryPointDetails(point, address, geocoding, showInput1, showInput2).invoke(null, composer, 0);
    }

    /** The history route on the map (MapMarkersContent): a polyline through the points in [color]. */
    public static void routeLine(java.util.List<?> points, long color, Composer composer, int changed) {
        kotlin.jvm.functions.Function1<Object, Object> onClick = line -> kotlin.Unit.INSTANCE;
        if (composer.getApplier() instanceof MapApplier) ComposeHelpersKt.MapPolyline(points, color, color, 5f, onClick, composer, changed);
        else composer.emit(new PolylineNode(onClick, points, color, color, 5f));
    }

    private HistoryMapAndLayoutHelpers() {}

    /** The GPS-antenna alarm icon (MapTypeContent). */
    public static VectorImage getAntennaIcon() {
        return NavIcons.antenna;
    }
}
