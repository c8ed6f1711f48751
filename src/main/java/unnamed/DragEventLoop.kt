package unnamed

import java.util.concurrent.CancellationException

/**
 * While the scope is active, receives events from the node's channel. Each gesture that
 * begins with a [ud0] is started on the node, its [td0] deltas are applied along the node's
 * orientation until a [vd0] or [sd0] arrives, and the gesture is then stopped or cancelled.
 * A cancellation while dragging cancels the gesture.
 */
internal fun dragEventLoop(node: pe0): suspend h30.() -> Unit = {
    while (o31.A(this)) {
        var event: Any? = wm.G(node.E)
        val start = event
        // Events that arrive outside a gesture and are not a ud0 are read and dropped.
        if (start is ud0) {
            pe0.H0(node, this, start)
            try {
                // Applies deltas until the gesture is stopped or cancelled
                val processEvents: suspend oe0.() -> Unit = {
                    while (event !is vd0 && event !is sd0) {
                        (event as? td0)?.let { delta ->
                            val target = a
                            target.I.a(if (target.H == ix1.Vertical) ru1.e(delta.B) else ru1.d(delta.B))
                        }
                        // Events other than td0, vd0 and sd0 are consumed without effect.
                        event = wm.G(node.E)
                    }
                }
                node.G.d(w(node, processEvents, null))
                // processEvents reassigns event, so it now holds the vd0 or sd0 that ended the
                // gesture.
                val end = event
                if (end is vd0) {
                    pe0.I0(node, this, end)
                } else if (end is sd0) {
                    pe0.G0(node, this)
                }
            } catch (e: CancellationException) {
                pe0.G0(node, this)
            }
        }
    }
}
