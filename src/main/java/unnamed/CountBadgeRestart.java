/*
 * Restart lambda that Compose keeps for one CountBadge call. It captures every argument of that
 * call and, when the scope is invalidated, calls CountBadge again with the same values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FleetScreenKt.CountBadge with the same arguments. */
public final class CountBadgeRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final int count;
    private final String label;
    private final long color;
    private final VectorImage icon;
    private final boolean selected;
    private final NullaryFunction onClick;
    private final int changed;

    public CountBadgeRestart(Modifier modifier, int count, String label, long color, VectorImage icon, boolean selected,
            NullaryFunction onClick, int changed) {
        this.modifier = modifier;
        this.count = count;
        this.label = label;
        this.color = color;
        this.icon = icon;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed forces the rerun to recompose rather than skip. The second invoke
        // argument is ignored.
        FleetScreenKt.CountBadge(modifier, count, label, color, icon, selected, onClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
