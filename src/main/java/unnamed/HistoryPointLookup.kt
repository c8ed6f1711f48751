package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A history marker's address lookup (launched once the point is marked pending). */
class HistoryPointLookup(
    private val viewModel: TripViewModel, private val lat: Double, private val lng: Double, private val id: Long, completion: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch { viewModel.lookupAddress(id, lat, lng) }
        return Unit
    }
}
