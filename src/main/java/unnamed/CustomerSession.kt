package unnamed

/** The logged-in customer: its name ([value]) and id; empty until login. */
class CustomerSession {
    @JvmField
    var value: String = ""

    @Volatile
    var id: Long? = null

    /** The customer's features (what the screens show), from the profile. */
    @Volatile
    var features: com.ts.fleet.data.model.CustomerFeatures? = null
}
