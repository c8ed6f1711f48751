/*
 * Launches the save of the chosen refresh interval in the given coroutine scope and returns at
 * once, without waiting for the save.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Saves the chosen refresh interval (seconds). */
class PageSelectTask(private val viewModel: AlarmSettingsViewModel, private val seconds: Int, completion: Any?, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch { viewModel.onRefreshIntervalChange(seconds) }
        return Unit
    }
}
