/*
 * Saved state for a suspended EventStreamCollector.run call, keeping the collector and the
 * Interaction in progress along with the resume result and state label; resuming stores the result
 * and calls owner.run again with this continuation.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public final class CmContinuation extends ContinuationBase {
    public EventStreamCollector collector;
    public Interaction event;
    public Object result;
    public int label;
    public final EventStreamCollector owner;

    public CmContinuation(EventStreamCollector owner, ContinuationBase continuationBase) {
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
