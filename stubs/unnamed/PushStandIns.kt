// Stand-ins for the push service's minified helpers: NotificationCompat.Builder and BigTextStyle (androidx.core), and ComponentDiscovery's registrar instantiation.
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.InvalidRegistrarException

class NotificationBuilder(private val context: Context, private val channelId: String) {
    @JvmField val notification = Notification()
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var contentIntent: PendingIntent? = null
    @JvmField var priority = 0
    @JvmField var groupKey: String? = null
    private var style: BigTextStyle? = null

    fun setStyle(style: BigTextStyle?): NotificationBuilder = apply { this.style = style }

    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun build(): Notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(notification.icon).setContentTitle(contentTitle).setContentText(contentText)
        .setStyle(style?.let { NotificationCompat.BigTextStyle().bigText(it.bigText) })
        .setContentIntent(contentIntent).setPriority(priority).setGroup(groupKey)
        .build().apply { flags = flags or notification.flags }

    companion object {
        @JvmStatic
        fun safeText(text: CharSequence?): CharSequence? = if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}

class BigTextStyle {
    @JvmField var bigText: CharSequence? = null
}

object ComponentRegistrars {
    @JvmStatic
    fun instantiate(name: String): ComponentRegistrar? {
        val type = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            return null
        }
        if (!ComponentRegistrar::class.java.isAssignableFrom(type)) throw InvalidRegistrarException("$name is not a ComponentRegistrar")
        // Constructor failures reach the caller as they are thrown here. Firebase's
        // ComponentDiscovery wraps them in InvalidRegistrarException and logs a missing class,
        // which both give null for.
        return type.getDeclaredConstructor().newInstance() as ComponentRegistrar
    }
}
