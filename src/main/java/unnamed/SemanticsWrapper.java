/*
 * Semantics modifier node that publishes an optional role, a click action and a disabled flag, and
 * merges the semantics of its descendants into its own.
 */
package unnamed;

import kotlin.Unit;
public final class SemanticsWrapper extends NodeBase implements SemanticsModifier {
    public SemanticsRole semanticsConfiguration;
    public NullaryFunction onHit;
    public boolean layoutCacheValid;

    @Override
    public final void applySemantics(SemanticsReceiver properties) {
        SemanticsRole semantics = this.semanticsConfiguration;
        if (semantics != null) {
            SemanticsSetters.setRole(properties, semantics.value);
        }

        // The click action has no label and calls a DispatchLambda bound to this node.
        DispatchLambda lambda = new DispatchLambda(8, this);
        Property[] properties2 = SemanticsSetters.PROPERTIES;
        LabeledAction onClick = new LabeledAction(null, lambda);
        properties.set(SemanticsActionKeys.ON_CLICK, onClick);
        // The node is marked disabled whenever layoutCacheValid is false.
        if (!this.layoutCacheValid) {
            properties.set(SemanticsPropertyKeys.DISABLED, Unit.INSTANCE);
        }
    }

    @Override
    public final boolean mergesDescendants() {
        return true;
    }
}
