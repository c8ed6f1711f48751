/*
 * Restart lambda for one ExpandToggle call. It holds the expanded flag, click handler and changed
 * bits, then calls ExpandToggle again with the low changed bit set, ignoring the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FleetScreenKt.ExpandToggle with the same arguments. */
public final class ExpandToggleRestart implements Function2<Object, Object, Object> {
    private final boolean expanded;
    private final NullaryFunction onClick;
    private final int changed;

    public ExpandToggleRestart(boolean expanded, NullaryFunction onClick, int changed) {
        this.expanded = expanded;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        FleetScreenKt.ExpandToggle(expanded, onClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
