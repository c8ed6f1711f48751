package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Stand-in: Compose's snapshot state. Writing a value that differs from the current one
 * recomposes every live composition from its root.
 */
class SnapshotState(initial: Any?) : MutableStateHolder {
    override var value: Any? = initial
        set(new) {
            if (field != new) {
                field = new
                Composition.invalidateAll()
            }
        }

    operator fun component1(): Any? = value

    operator fun component2(): (Any?) -> Unit = { value = it }

    override fun toString() = "State($value)"
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotState(value) as MutableState<T>

/**
 * Stand-in: LaunchedEffect's remembered job: it starts when the composition applies and is
 * cancelled when its group leaves the composition or its keys change.
 */
class LaunchedJob(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var scope: CoroutineScope? = null

    override fun onRemembered() {
        scope = CoroutineScope(Dispatchers.Main + Job()).apply { launch(block = block) }
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }
}

/** Stand-in: DisposableEffect's remembered effect, disposed when it leaves the composition. */
class DisposableJob(private val effect: () -> (() -> Unit)) : RememberObserver {
    private var onDispose: (() -> Unit)? = null

    override fun onRemembered() {
        onDispose = effect()
    }

    override fun onForgotten() {
        onDispose?.invoke()
        onDispose = null
    }
}

/** LaunchedEffect: runs [block] while the keys stay the same. */
fun launchedEffect(composer: Composer, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    composer.startGroup(-1288466761)
    var changed = false
    for (key in keys) changed = composer.changed(key) or changed
    val held = composer.rememberedValue()
    if (changed || held === ComposerSentinel.EMPTY) composer.updateRememberedValue(LaunchedJob(block))
    composer.endGroup(false)
}

/** DisposableEffect: runs [effect] while the keys stay the same, and its result when they change or it leaves. */
fun disposableEffect(composer: Composer, keys: Array<out Any?>, effect: () -> (() -> Unit)) {
    composer.startGroup(-1371986847)
    var changed = false
    for (key in keys) changed = composer.changed(key) or changed
    val held = composer.rememberedValue()
    if (changed || held === ComposerSentinel.EMPTY) composer.updateRememberedValue(DisposableJob(effect))
    composer.endGroup(false)
}

/** collectAsState: the flow's latest value, starting from [initial]. */
fun <T> collectAsState(flow: Flow<T>, initial: T, composer: Composer): MutableState<T> {
    composer.startGroup(-1439883919)
    var held = composer.rememberedValue()
    if (held === ComposerSentinel.EMPTY) {
        held = SnapshotState(initial)
        composer.updateRememberedValue(held)
    }
    val state = held as SnapshotState
    launchedEffect(composer, arrayOf(flow)) { flow.collect { state.value = it } }
    composer.endGroup(false)
    @Suppress("UNCHECKED_CAST")
    return state as MutableState<T>
}

fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): MutableState<T> = collectAsState(flow, flow.value, composer)
