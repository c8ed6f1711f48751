package androidx.compose.ui

/**
 * Stand-in: Compose's Modifier, kept as a chain of elements that the renderer reads (click,
 * padding, size, fill, weight, background, content description).
 */
interface Modifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    /** The elements of the chain, outermost first. */
    fun elements(): List<Element> = if (this is Element) listOf(this) else emptyList()

    interface Element : Modifier

    companion object : Modifier {
        override fun then(other: Modifier) = other

        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun elements() = outer.elements() + inner.elements()
}
