package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The history search's coroutine: runs the request on the view model. */
class SearchRouteLambda(private val viewModel: RouteViewModel, private val request: RouteRequest, completion: Any?, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch { viewModel.search(request) }
        return Unit
    }
}
