/*
 * Continuation frame for a suspending call on SuspendDelegate: on resume, invokeSuspend records
 * the result, sets label's top bit and re-enters delegate.invoke with this frame as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationBase {
    public final SuspendDelegate delegate;
    public SuspendDelegate source;
    public Object result;
    public int label;
    public Object unusedResult;

    public ResumableCall(SuspendDelegate delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return delegate.invoke(null, this);
    }
}
