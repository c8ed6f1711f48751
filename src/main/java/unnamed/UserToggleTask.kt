package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The login form's "remember me" switch: turning it off forgets the remembered user at once. */
class UserToggleTask(
    private val viewModel: HomeViewModel, private val enabled: Boolean, private val previous: UserState, completion: Any?, val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch { viewModel.onRememberChange(enabled) }
        return Unit
    }
}
