// Stand-ins for Compose ui's NodeChainKt.actionForModifiers (b) and LayoutNode (a), as the minified copies call them.
package androidx.compose.ui.node

import unnamed.ChainElement
import unnamed.NodeChain

object b {
    @JvmStatic
    fun a(prev: ChainElement?, next: ChainElement?): Int = if (prev == next) 2 else if (prev?.javaClass == next?.javaClass) 1 else 0
}

class a {
    @JvmField var A: NodeChain = NodeChain()
    @JvmField var parent: a? = null

    fun q(): a? = parent
}
