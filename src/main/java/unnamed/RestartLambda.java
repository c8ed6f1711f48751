/*
 * Holds ObserveLifecycle's arguments so that the composer can rerun that same call when its
 * restart scope is invalidated.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FleetScreenKt.ObserveLifecycle with the same arguments (kind 12). */
public final class RestartLambda implements Function2<Object, Object, Object> {
    private final Lifecycle lifecycle;
    private final Callback onEvent;
    private final NullaryFunction onCleanup;
    private final int changed;
    private final int kind;

    public RestartLambda(Lifecycle lifecycle, Callback onEvent, NullaryFunction onCleanup, int changed, int kind) {
        this.lifecycle = lifecycle;
        this.onEvent = onEvent;
        this.onCleanup = onCleanup;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 into the stored changed bits marks the rerun as forced, so it composes instead
        // of skipping. The composer's second argument is not used.
        FleetScreenKt.ObserveLifecycle(lifecycle, onEvent, onCleanup, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
