/*
 * Restart lambda for one ExpandableSection call. It holds that call's expanded flag, toggle
 * handler, modifier, spacing, content and changed bits so that Compose can rerun the call when the
 * section's scope is invalidated.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FleetScreenKt.ExpandableSection with the same arguments. */
public final class ExpandableSectionRestart implements Function2<Object, Object, Object> {
    private final boolean expanded;
    private final NullaryFunction onToggle;
    private final Modifier modifier;
    private final float spacing;
    private final ComposeNode content;
    private final int changed;

    public ExpandableSectionRestart(boolean expanded, NullaryFunction onToggle, Modifier modifier, float spacing,
            ComposeNode content, int changed) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit of changed makes the rerun recompose instead of skipping, and the
        // same content is passed on so the section body is reused.
        FleetScreenKt.ExpandableSection(expanded, onToggle, modifier, spacing, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
