package unnamed

/** An item of a single-choice list (a second tap on the chosen one clears the choice). */
open class SelectableItem(@JvmField val id: Any?, @JvmField val label: String)
