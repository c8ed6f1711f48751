package unnamed

/** The logged-in customer: its name ([value]) and id; empty until login. */
class CustomerSession {
    @JvmField
    var value: String = ""

    @Volatile
    var id: Long? = null
}
