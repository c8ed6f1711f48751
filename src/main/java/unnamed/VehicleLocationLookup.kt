package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A live marker's address lookup (launched once the vehicle is marked pending). */
class VehicleLocationLookup(
    private val viewModel: VehicleMapViewModel, private val lat: Double, private val lng: Double, private val imei: String, completion: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch { viewModel.lookupAddress(imei, lat, lng) }
        return Unit
    }
}
