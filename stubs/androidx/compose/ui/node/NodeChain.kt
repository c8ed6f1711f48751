// Stand-ins for Compose ui's NodeChainKt.actionForModifiers and LayoutNode, as the minified copies call them.
package androidx.compose.ui.node

import unnamed.ChainElement
import unnamed.NodeChain

object NodeChainKt {
    @JvmStatic
    fun actionForModifiers(prev: ChainElement?, next: ChainElement?): Int = if (prev == next) 2 else if (prev?.javaClass == next?.javaClass) 1 else 0
}

class LayoutNode {
    @JvmField var nodes: NodeChain = NodeChain()
    var parent: LayoutNode? = null
}
