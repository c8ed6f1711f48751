/*
 * Resumption frame for NotifyRepository.submit. It stores the resumed result, sets the sign bit of
 * label, and re-enters submit with null arguments, passing itself as the continuation.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public Object result;
    public final NotifyRepository owner;
    public int label;

    public RetryContinuation(NotifyRepository retryRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = retryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submit(null, null, null, this);
    }
}
