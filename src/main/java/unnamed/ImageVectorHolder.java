package unnamed;

import com.ts.fleet.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The bottom bar's tabs: each opens its route ({@link #route}, also the {@link #key} the bar compares
 * with the current destination's hierarchy), with its icon and label.
 */
public enum ImageVectorHolder {
    VEHICLES("tracking/list", R.string.tab_vehicles, NavIcons.list),
    HISTORY("history/query", R.string.tab_history, NavIcons.history),
    NOTIFICATIONS("notifications", R.string.tab_notifications, NavIcons.notifications),
    SETTINGS("settings", R.string.tab_settings, NavIcons.settings);

    /** The tabs in order (EnumEntries). */
    public static final List<ImageVectorHolder> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String route;
    public final String key;
    public final int labelRes;
    public final VectorImage icon;

    ImageVectorHolder(String route, int labelRes, VectorImage icon) {
        this.route = route;
        this.key = route;
        this.labelRes = labelRes;
        this.icon = icon;
    }
}
