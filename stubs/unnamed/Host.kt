package unnamed

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in: ComponentActivity.setContent. Composes [content] into the activity's window, with the
 * platform locals (context, view, lifecycle owner, URI handler, focus manager, density), and ends
 * the composition when the activity is destroyed.
 */
fun setContent(activity: ComponentActivity, content: Function2<Composer, Int, *>): Composition {
    // The content view here is a plain FrameLayout, whereas Compose's setContent installs a
    // ComposeView or reuses one already set.
    val host = FrameLayout(activity)
    activity.setContentView(host)
    val composition = Composition(host, content)
    val metrics = activity.resources.displayMetrics
    composition.rootLocals = mapOf(
        PlatformLocals.context to activity,
        PlatformLocals.view to host,
        PlatformLocals.lifecycleOwner to activity,
        Locals.uriHandler to object : UriOpener {
            override fun openUri(uri: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        },
        Locals.focusManager to object : FocusControl {
            override fun clearFocus(force: Boolean) {
                activity.currentFocus?.let { focused ->
                    focused.clearFocus()
                    activity.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(focused.windowToken, 0)
                }
            }

            override fun moveFocus(direction: Int): Boolean = activity.currentFocus?.focusSearch(direction)?.requestFocus() ?: false
        },
        Locals.density to DensityScope(metrics.density, metrics.scaledDensity / metrics.density)
    )
    composition.compose()
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = composition.dispose()
    })
    return composition
}
