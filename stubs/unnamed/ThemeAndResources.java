package unnamed;

/** MaterialTheme's colors and typography, LocalContext's resources and the heading text read from them, and Modifier.onSizeChanged. */
public final class ThemeAndResources {
    private ThemeAndResources() {}

    /** Modifier.onSizeChanged(onSizeChanged), as ComposeHelpers.kt's navigation bar item calls it (see ComposeLibNavBar.kt). */
    public static androidx.compose.ui.Modifier onSizeChanged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<Object, ?> onSizeChanged) {
        return modifier.then(new SizeChangedElement(onSizeChanged));
    }

    /** LocalContext.current.resources, as resources() reads them. */
    public static android.content.res.Resources resources(Composer composer) {
        return composer.consume(PlatformLocals.context).getResources();
    }

    /** MaterialTheme.typography. */
    public static TypeScale typography(Composer composer) {
        return composer.consume(TypeStyles.LOCAL);
    }

    /** MaterialTheme.colorScheme. */
    public static SchemeColors colors(Composer composer) {
        return composer.consume(ColorSchemeTokens.LOCAL_SCHEME);
    }

    private static final int[] DIRECTIONS = {
        com.ts.fleet.R.string.direction_n, com.ts.fleet.R.string.direction_ne, com.ts.fleet.R.string.direction_e,
        com.ts.fleet.R.string.direction_se, com.ts.fleet.R.string.direction_s, com.ts.fleet.R.string.direction_sw,
        com.ts.fleet.R.string.direction_w, com.ts.fleet.R.string.direction_nw
    };

    /** The app's heading text: the nearest of eight compass directions and the degrees, e.g. "NE 40°". */
    public static String headingText(int heading, Composer composer) {
        int degrees = ((heading % 360) + 360) % 360;
        int sector = Math.round(degrees / 45.0f) % 8;
        android.content.res.Resources res = resources(composer);
        return res.getString(com.ts.fleet.R.string.format_heading, res.getString(DIRECTIONS[sector]), degrees);
    }
}
