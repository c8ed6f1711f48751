// Stand-in: kotlinx.coroutines' CancellableContinuationImpl with the (resumeMode, delegate) argument order ContinuationSlot uses.
package unnamed;

class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    CancellableContinuationImpl(int resumeMode, kotlin.coroutines.Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }
}
