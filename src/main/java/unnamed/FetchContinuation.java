/*
 * Resumption frame for MapUiHelpers.fetch. invokeSuspend records the resumed result and sets the
 * sign bit of label. It then calls fetch again with null and zero arguments, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationBase {
    public Callback callback;
    public ResultHolder holder;
    public SourceHandle source;
    public TargetHandle target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MapUiHelpers.fetch(null, null, 0L, null, this);
    }

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }
}
