package unnamed

import kotlinx.coroutines.flow.update

/**
 * A live marker's address lookup for a vehicle the view model did not look up itself (selectVehicle
 * does the lookup for the vehicles it holds): the IMEI stops being pending, so a later tap asks again.
 */
class VehicleLocationLookup(
    private val viewModel: SpacingHolder, private val lat: Double, private val lng: Double, private val imei: String, completion: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.state.update { it.copy(pendingAddresses = it.pendingAddresses - imei) }
        return Unit
    }
}
