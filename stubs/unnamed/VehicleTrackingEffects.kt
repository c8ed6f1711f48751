// Stand-in helpers for the map screen's launched effects that wait: a repeating tick and a delayed action.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

object MapEffects {
    /** LaunchedEffect body: runs [action] every [intervalMs] while the effect lives. */
    @JvmStatic
    fun every(intervalMs: Long, action: () -> Any?): suspend CoroutineScope.() -> Unit = {
        while (isActive) {
            delay(intervalMs.coerceAtLeast(1000L))
            action()
        }
    }

    /** LaunchedEffect body: runs [action] once after [delayMs]. */
    @JvmStatic
    fun after(delayMs: Long, action: () -> Any?): suspend CoroutineScope.() -> Unit = {
        delay(delayMs)
        action()
    }

    /** maps-compose MarkerState.showInfoWindow on the marker state given (none: nothing). */
    @JvmStatic
    fun showInfoWindow(marker: Any?) {
        (marker as? MapMarkerWrapper)?.showInfoWindow()
    }
}
