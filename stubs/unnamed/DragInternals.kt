// Stand-ins for Compose foundation's draggable node pieces that DragEventLoop uses: the drag events, the node with its event channel and drag callbacks, the drag scope.
package unnamed

import kotlinx.coroutines.channels.Channel

class DragStarted(@JvmField val startPoint: Long)
class DragDelta(@JvmField val delta: Long)
class DragStopped(@JvmField val velocity: Long)
object DragCancelled

fun interface DragScope {
    fun dragBy(pixels: Float)
}

class NodeDragScope(@JvmField val node: DraggableNode)

fun withDragScope(node: DraggableNode, block: suspend NodeDragScope.() -> Unit, unused: Any?): suspend () -> Unit = { NodeDragScope(node).block() }

class DraggableState {
    /**
     * Runs block directly, with no priority and no mutex, unlike Compose's default
     * DraggableState.drag, which runs each drag through a MutatorMutex.
     */
    suspend fun drag(block: suspend () -> Unit) = block()
}

class DraggableNode(@JvmField val orientation: Orientation, @JvmField val dragScope: DragScope, @JvmField val onStart: (Long) -> Unit, @JvmField val onStop: (Long?) -> Unit) {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)
    @JvmField val state = DraggableState()

    companion object {
        fun processDragStart(node: DraggableNode, scope: kotlinx.coroutines.CoroutineScope, start: DragStarted) = node.onStart(start.startPoint)
        fun processDragStop(node: DraggableNode, scope: kotlinx.coroutines.CoroutineScope, end: DragStopped) = node.onStop(end.velocity)
        fun processDragCancel(node: DraggableNode, scope: kotlinx.coroutines.CoroutineScope) = node.onStop(null)
    }
}
