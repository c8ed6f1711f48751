/*
 * Holds the saved collector, channel, last result and resume label of emitAll across suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;

/** Continuation state of a suspended {@link FlowCollectors#emitAll} call. */
public final class SuspendLambdaState extends ContinuationBase {
    public FlowCollector flow;
    public ReceiveChannel sink;
    public Object result;
    public boolean started;
    public int labelIndex;

    public SuspendLambdaState(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of labelIndex lets emitAll tell a resumption from a fresh call; it
        // is re-entered with this state object, which carries the saved fields.
        this.labelIndex |= Integer.MIN_VALUE;
        return FlowCollectors.emitAll(null, false, null, this);
    }
}
