/*
 * Saved state for a suspended ArrayCollector.run call: the flow collector, item array, loop index
 * and size, plus the resume result and state label. Resuming records the result and re-enters
 * owner.run with this object.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class BmContinuation extends ContinuationBase {
    public FlowCollector holder;
    public Object[] items;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final ArrayCollector owner;

    public BmContinuation(ArrayCollector owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as resumed so the suspend function reuses it
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
