/*
 * Captures the arguments for one ContentRenderer.render call and replays them when invoked as a
 * two-argument function with a composer and a change mask.
 */
package unnamed;

public final class ContentLambda extends ArityLambda implements BinaryFunction {
    public final boolean expanded;
    public final ContentConfig config;
    public final boolean visible;
    public final InteractionHolder scope;
    public final androidx.compose.ui.Modifier state;
    public final Callback onClick;
    public final int flags;

    public ContentLambda(boolean visible, Callback onClick, androidx.compose.ui.Modifier state, boolean expanded, ContentConfig config, InteractionHolder scope, int changed, int flags) {
        super(2);

        this.visible = visible;
        this.onClick = onClick;
        this.state = state;
        this.expanded = expanded;
        this.config = config;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * The incoming mask is only cast to Number and then discarded; render gets
     * updateChangedFlags(1) plus the stored flags, and the result is always UnitValue.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ContentRenderer.render(this.visible, this.onClick, this.state, this.expanded, this.config, this.scope, composer2, changedFlags, this.flags);
        return UnitValue.INSTANCE;
    }
}
