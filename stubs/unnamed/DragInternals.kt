// Stand-ins for Compose foundation's draggable node pieces under the minified names DragEventLoop uses: the drag events, the node with its event channel and drag callbacks, the drag scope.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

typealias ix1 = Orientation
typealias h30 = CoroutineScope

object o31 {
    fun A(scope: CoroutineScope) = scope.isActive
}

object wm {
    suspend fun G(channel: Channel<Any?>): Any? = channel.receive()
}

object ru1 {
    fun d(offset: Long) = OffsetHolder.x(offset)
    fun e(offset: Long) = OffsetHolder.y(offset)
}

class ud0(@JvmField val B: Long)
class td0(@JvmField val B: Long)
class vd0(@JvmField val B: Long)
object sd0

fun interface DragDeltaSink {
    fun a(delta: Float)
}

class oe0(@JvmField val a: pe0)

fun w(node: pe0, block: suspend oe0.() -> Unit, unused: Any?): suspend () -> Unit = { oe0(node).block() }

class DragRunner {
    suspend fun d(block: suspend () -> Unit) = block()
}

class pe0(@JvmField val H: Orientation, @JvmField val I: DragDeltaSink, @JvmField val onStart: (Long) -> Unit, @JvmField val onStop: (Long?) -> Unit) {
    @JvmField val E = Channel<Any?>(Channel.UNLIMITED)
    @JvmField val G = DragRunner()

    companion object {
        fun H0(node: pe0, scope: CoroutineScope, start: ud0) = node.onStart(start.B)
        fun I0(node: pe0, scope: CoroutineScope, end: vd0) = node.onStop(end.B)
        fun G0(node: pe0, scope: CoroutineScope) = node.onStop(null)
    }
}
