/*
 * Modifier node whose apply step hands the layer scope to the stored block callback.
 */
package unnamed;

public final class BlockOverlay extends ModifierNodeBase implements ScopeConsumer {
    public Callback block;

    @Override
    public final void apply(LayerScope scope) {
        this.block.invoke(scope);
    }
}
