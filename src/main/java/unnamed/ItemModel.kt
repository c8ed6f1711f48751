package unnamed

/** An item a list hands to its click callback. */
open class ItemModel(@JvmField val id: Any?, @JvmField val title: String)
