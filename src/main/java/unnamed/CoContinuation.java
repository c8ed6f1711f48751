/*
 * Saved state for a suspended SharingCollector.run call: the pending value, shared slot, resume
 * result and state label. Resuming stores the result and passes this continuation back into
 * owner.run.
 */
package unnamed;

public final class CoContinuation extends ContinuationBase {
    public Object value;
    public SharedSlot slot;
    public Object result;
    public int label;
    public final SharingCollector owner;

    public CoContinuation(SharingCollector owner, ContinuationBase continuationBase) {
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
