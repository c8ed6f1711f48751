// Stand-in: Compose ui's Modifier.Companion (the empty modifier) under its minified name tm1 (field a).
package unnamed

import androidx.compose.ui.Modifier

class tm1 private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val a = tm1()
    }
}
