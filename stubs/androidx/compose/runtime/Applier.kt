// Stand-ins for Compose runtime's Applier and SlotWriter (only what the change-list operation copy calls).
package androidx.compose.runtime

interface Applier {
    fun push()
}

class SlotWriter
