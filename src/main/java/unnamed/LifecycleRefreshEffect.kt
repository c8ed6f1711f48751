package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/*
 * The vehicle list screen's effects (FleetScreenKt.FleetScreen), as LaunchedEffect blocks: each is
 * invoked with the effect's coroutine scope and a continuation, starts its work in that scope (so
 * it ends when the effect leaves the composition) and returns at once.
 */

/** Auto refresh: reloads the list quietly every [interval] ms while the screen is at least started. */
class LifecycleRefreshEffect(
    val owner: LifecycleOwner,
    val viewModel: MapViewModel,
    val interval: StateHolder,
    val continuation: Any?,
    val kind: Int
) : BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            while (isActive) {
                val every = (interval.value as Number).toLong()
                if (every <= 0L) return@launch
                delay(every)
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) viewModel.refresh(false)
            }
        }
        return Unit
    }
}

/** The "now" clock: sets [time] to the current time every [TICK_MS] while the screen is started. */
class ClockEffect(val owner: LifecycleOwner, val time: StateHolder, val continuation: Any?, val kind: Int) : BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            while (isActive) {
                delay(TICK_MS)
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    (time as MutableStateHolder).value = System.currentTimeMillis()
                }
            }
        }
        return Unit
    }

    private companion object {
        const val TICK_MS = 30_000L
    }
}

/** Pull to refresh: reloads with the spinner, waits for the load to end, then ends the pull. */
class PullRefreshEffect(val viewModel: MapViewModel, val state: PullRefreshState, val continuation: Any?, val kind: Int) :
    BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            viewModel.refresh(true)
            delay(100L)
            while (viewModel.flow.value.loading) delay(100L)
            state.endRefresh()
        }
        return Unit
    }
}

/** The sort sheet's order toggle: a reference to [MapViewModel.toggleSortOrder]. */
class KeyboardAction(val viewModel: MapViewModel) : NullaryFunction {
    override fun invoke(): Any? {
        viewModel.toggleSortOrder()
        return Unit
    }
}
