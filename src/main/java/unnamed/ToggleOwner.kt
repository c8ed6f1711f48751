package unnamed

/** The owner of a panel's open flag: [callback] runs when the panel opens (e.g. to load its content). */
class ToggleOwner(@JvmField val callback: Function0<Any?>)
