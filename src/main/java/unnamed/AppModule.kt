package unnamed

import kotlinx.serialization.json.Json

/** The app's provided values that the component reads directly. */
object AppModule {
    /** The JSON of every API call: fields the app does not know are skipped. */
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /** The API's base URL; the system property fleet.baseUrl points the app at another server. */
    @JvmStatic
    fun baseUrl(default: String): String = System.getProperty("fleet.baseUrl") ?: default
}

/** The JSON that TrackingRepository parses raw group lists with. */
val trackingJson: Json get() = AppModule.json
