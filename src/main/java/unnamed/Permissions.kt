/*
 * Reports whether notifications may be posted: below API 33 there is no runtime grant, so it is
 * true there; otherwise the POST_NOTIFICATIONS grant decides.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Whether the app may post notifications. */
class Permissions(private val context: Context) {
    fun notificationsAllowed(): Boolean =
        Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
