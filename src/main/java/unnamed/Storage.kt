/*
 * Reads and writes one optional name under the key "username" in the private preferences file
 * "login".
 */
package unnamed

import android.content.Context

/** The remembered login name, kept on the device. */
class Storage(context: Context) {
    private val prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE)

    var rememberedUsername: String?
        get() = prefs.getString("username", null)
        set(value) {
            // A null value removes the key, so the getter returns null again.
            prefs.edit().apply { if (value == null) remove("username") else putString("username", value) }.apply()
        }
}
