// Stand-in for material3's MinimumInteractiveModifier: the modifier that keeps a 48dp touch target (here left to the host).
package androidx.compose.material3

import androidx.compose.ui.Modifier

class MinimumInteractiveModifier private constructor() : Modifier.Element {
    companion object {
        @JvmField val INSTANCE = MinimumInteractiveModifier()
    }
}
