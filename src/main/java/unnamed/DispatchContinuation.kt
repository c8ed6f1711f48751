package unnamed
import kotlinx.coroutines.CoroutineScope

internal class DispatchContinuation(
    private val worker: PriorityWorker,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    // Kind 0 runs with the default priority, every other kind with the user-input priority.
    override suspend fun invoke(scope: CoroutineScope) {
        val priority = if (kind == 0) ScrollPriority.Default else ScrollPriority.UserInput
        worker.execute(priority)
    }
}
