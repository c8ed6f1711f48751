/*
 * Modifier node that keeps an enabled flag, a listener, an onChanged callback and a lifecycle
 * owner, and hands all pointer handling to a SuspendingPointerInputNode built around a Suspend
 * handler referring back to this node. That inner node is registered with delegate in the
 * constructor and kept in player, and both pointer callbacks forward to it unchanged.
 */
package unnamed;

public final class StreamPlayer extends DelegatingNode implements ModifierLocalConsumer, PointerInputModifier, PointerInputNode {
    public boolean enabled;
    public BorderStroke listener;
    public NullaryFunction onChanged;
    public final LifecycleOwner lifecycleOwner;
    public final DispatchLambda handler;
    public final SuspendingPointerInputNode player;

    public StreamPlayer(
            boolean enabled,
            BorderStroke listener,
            NullaryFunction onChanged,
            LifecycleOwner lifecycleOwner
    ) {
        this.enabled = enabled;
        this.listener = listener;
        this.onChanged = onChanged;
        this.lifecycleOwner = lifecycleOwner;

        this.handler = new DispatchLambda(0, this);
        Suspend pointerHandler = new Suspend(this, null, 0);
        PointerEvent pointerEvent = PointerEventDefaults.EmptyEvent;
        SuspendingPointerInputNode suspendingPointerInputNode = new SuspendingPointerInputNode(pointerHandler);

        // Pointer input is handled by the delegated node
        delegate(suspendingPointerInputNode);
        // Keeping the same instance that was delegated ensures forwarded events reach the
        // registered node.
        this.player = suspendingPointerInputNode;
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long bounds) {
        player.onPointerEvent(pointerEvent, pointerEventPass, bounds);
    }

    @Override
    public final void onCancelPointerInput() {
        player.onCancelPointerInput();
    }
}
