/*
 * Single-waiter signal slot for a shared flow, driven by compare-and-swap on one volatile state
 * field. The field holds one of four things: null while the slot is free, the IDLE marker once
 * allocated, the PENDING marker when a signal arrived with nobody waiting, or the suspended
 * waiter's continuation. tryAllocate moves null to IDLE, and awaitSignal parks a continuation in
 * place of IDLE. resumeWaiter either records PENDING or wakes the parked waiter.
 * swapAndCheckCancelled resets the state to IDLE and reports whether a signal was pending.
 */
package unnamed;
import kotlin.Unit; import kotlin.coroutines.Continuation; import kotlin.coroutines.intrinsics.CoroutineSingletons; import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.CancellableContinuationImpl;
import sun.misc.Unsafe;

// -----------------------------------------------------------------------------
// 继续槽位实现
// -----------------------------------------------------------------------------
public final class ContinuationSlot extends FlowSlot {

    /**
     * Read and written through Unsafe at STATE_OFFSET with volatile semantics, which the CAS loops
     * below rely on.
     */
    private volatile Object _state;

    public static final long STATE_OFFSET;
    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
        AtomicReferenceFieldUpdater.newUpdater(
            ContinuationSlot.class,
            Object.class,
            "_state"
        );
    static {
        // Resolves the field offset once at class load; any reflection failure is rethrown
        // unchecked and makes class initialization fail.
        try {
            Field stateField = ContinuationSlot.class.getDeclaredField("_state");
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long stateOffset = unsafe.objectFieldOffset(stateField);
            STATE_OFFSET = stateOffset;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean allocateLocked(SharedFlowBase flow) {
        // Allocation succeeds only when the slot is currently free, that is, null.
        return this.tryAllocate();
    }

    @Override
    public final Continuation[] freeLocked(SharedFlowBase flow) {
        // Freeing returns the state to null; no continuations are handed back for resumption.
        this.clearState();
        return SharedFlowConstants.EMPTY_RESUMES;
    }

    /**
     * 尝试占用槽位，成功时置为空闲状态
     */
    public final boolean tryAllocate() {
        long offset = STATE_OFFSET;
        Unsafe unsafeInstance = UnsafeAccess.UNSAFE;

        // Any non-null state means the slot is already taken, so allocation reports false and
        // leaves the state alone.
        if (unsafeInstance.getObjectVolatile(this, offset) != null) {
            return false;
        } else {
            StateMarker idleState = CoreStatics.IDLE;
            unsafeInstance.putObjectVolatile(this, offset, idleState);
            return true;
        }
    }

    /**
     * 挂起等待信号；若状态已改变则立即恢复
     */
    public final Object awaitSignal(Continuation continuation) {
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(
            IntrinsicsKt.intercepted(continuation), 1
        );

        continuationImpl.initCancellability();
        StateMarker idleState = CoreStatics.IDLE;
        Unit result;

        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            // Parks the waiter by replacing IDLE with the continuation; this succeeds only if no
            // signal and no other waiter got there first.
            boolean success = unsafe.compareAndSwapObject(
                this,
                ContinuationSlot.STATE_OFFSET,
                idleState,
                continuationImpl
            );
            result = Unit.INSTANCE;

            if (success) {
                break;
            }

            Object currentState = unsafe.getObjectVolatile(this, ContinuationSlot.STATE_OFFSET);
            // Reading IDLE again means the swap lost a race and can be retried. Any other state,
            // such as PENDING or null, means the waiter must not park: it is resumed at once and
            // the state is left as found.
            if (currentState == idleState) {
                continue;
            } else {
                continuationImpl.resumeWith(result);
                break;
            }
        }

        // getResult yields COROUTINE_SUSPENDED while the waiter is still parked, and that value is
        // passed up to suspend the caller. After an immediate resume, Unit is returned instead.
        Object state = continuationImpl.getResult();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (state == singletons) {
            return state;
        }

        return result;
    }

    /**
     * 清除状态
     */
    public final void clearState() {
        long offset = STATE_OFFSET;
        Unsafe unsafeInstance = UnsafeAccess.UNSAFE;

        unsafeInstance.putObjectVolatile(this, offset, null);
    }

    /**
     * 标记挂起信号；若有等待者则将其唤醒
     */
    public final void resumeWaiter() {
        // A null state means the slot is not allocated, and PENDING means a signal is already
        // recorded, so both return without change. From IDLE the signal is recorded as PENDING.
        // From a parked continuation, the state goes back to IDLE and the waiter is resumed.
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            Object currentState = unsafe.getObjectVolatile(this, STATE_OFFSET);

            if (currentState == null) {
                return;
            }

            StateMarker pendingState = CoreStatics.PENDING;
            if (currentState == pendingState) {
                return;
            }

            StateMarker idleState = CoreStatics.IDLE;
            if (currentState == idleState) {
                while (true) {
                    boolean success = unsafe.compareAndSwapObject(
                        this,
                        STATE_OFFSET,
                        currentState,
                        pendingState
                    );

                    if (success) {
                        return;
                    }

                    Object newState = unsafe.getObjectVolatile(this, STATE_OFFSET);
                    // If another thread changed the state, the outer loop re-reads it and picks
                    // the branch again.
                    if (newState != currentState) {
                        break;
                    }
                }
            } else {
                while (true) {
                    boolean success = unsafe.compareAndSwapObject(
                        this,
                        STATE_OFFSET,
                        currentState,
                        idleState
                    );

                    if (success) {
                        ((CancellableContinuationImpl) currentState).resumeWith(Unit.INSTANCE);
                        return;
                    }

                    Object newState = unsafe.getObjectVolatile(this, STATE_OFFSET);
                    if (newState != currentState) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * 重置为空闲状态，并返回之前是否有挂起信号
     */
    public final boolean swapAndCheckCancelled() {
        long offset = STATE_OFFSET;
        Unsafe unsafeInstance = UnsafeAccess.UNSAFE;

        StateMarker idleState = CoreStatics.IDLE;
        // The previous state must be non-null, so the slot has to be allocated; a free slot raises
        // NullPointerException. The result is true only when a signal was pending: PENDING becomes
        // IDLE and yields true, while IDLE stays IDLE and yields false.
        Object previousState = unsafeInstance.getAndSetObject(this, offset, idleState);

        if (previousState == null) {
            throw new NullPointerException();
        } else {
            return previousState == CoreStatics.PENDING;
        }
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
