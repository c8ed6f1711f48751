package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * While the scope is active, receives events from the node's channel. Each gesture that
 * begins with a [DragStarted] is started on the node, its [DragDelta] deltas are applied along
 * the node's orientation until a [DragStopped] or [DragCancelled] arrives, and the gesture is then
 * stopped or cancelled. A cancellation while dragging cancels the gesture.
 */
internal fun dragEventLoop(node: DraggableNode): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        var event: Any? = node.channel.receive()
        val start = event
        // Events that arrive outside a gesture and are not a DragStarted are read and dropped.
        if (start is DragStarted) {
            DraggableNode.processDragStart(node, this, start)
            try {
                // Applies deltas until the gesture is stopped or cancelled
                val processEvents: suspend NodeDragScope.() -> Unit = {
                    while (event !is DragStopped && event !is DragCancelled) {
                        (event as? DragDelta)?.let { delta ->
                            val target = this.node
                            target.dragScope.dragBy(if (target.orientation == Orientation.Vertical) OffsetHolder.y(delta.delta) else OffsetHolder.x(delta.delta))
                        }
                        // Events other than DragDelta, DragStopped and DragCancelled are consumed
                        // without effect.
                        event = node.channel.receive()
                    }
                }
                node.state.drag(withDragScope(node, processEvents, null))
                // processEvents reassigns event, so it now holds the DragStopped or
                // DragCancelled that ended the gesture.
                val end = event
                if (end is DragStopped) {
                    DraggableNode.processDragStop(node, this, end)
                } else if (end is DragCancelled) {
                    DraggableNode.processDragCancel(node, this)
                }
            } catch (e: CancellationException) {
                DraggableNode.processDragCancel(node, this)
            }
        }
    }
}
