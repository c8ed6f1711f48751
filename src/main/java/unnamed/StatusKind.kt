package unnamed

/** An option of a dropdown ([ordinal] is its position in the option list). */
open class StatusKind(private val index: Int) {
    fun ordinal(): Int = index
}

/** A dropdown option standing for [value] (e.g. a vehicle's IMEI), shown as its label. */
class SelectedTab(index: Int, @JvmField val value: Any?, @JvmField val label: String) : StatusKind(index) {
    override fun toString() = label
}
