package unnamed

import androidx.compose.ui.Modifier
import com.ts.fleet.data.model.HistoryPoint
import com.ts.fleet.data.model.VehicleTracking

/**
 * A lazy list's item content, (item scope, index, composer, changed): a history result row (first
 * constructor: a tap opens the history map through onNavigate) or a vehicle card of the vehicle list
 * (second constructor: a tap hands the vehicle's IMEI to onVehicleClick; [clock] holds the time now).
 */
class ItemContent private constructor(
    private val items: List<*>,
    private val routeViewModel: RouteViewModel?,
    private val onClick: Callback,
    private val clock: StateHolder?,
    private val state: StateHolder
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(stops: List<*>, viewModel: RouteViewModel, onNavigate: Callback, routeState: StateHolder) :
        this(stops, viewModel, onNavigate, null, routeState)

    constructor(items: List<*>, onVehicleClick: Callback, clock: StateHolder, listState: StateHolder) :
        this(items, null, onVehicleClick, clock, listState)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val i = index as Int
        when (val item = items[i]) {
            is HistoryPoint -> {
                c.startGroup(-1719404468)
                // The first commit's numbered point card; a tap opens the point on the history map.
                HistoryPointCard(item, i + 1, Modifier, false, false, {
                    routeViewModel?.selectPoint(item.id)
                    onClick.invoke("history/map")
                }, c, 0)
                c.endGroup(false)
            }
            is VehicleTracking -> {
                c.startGroup(-1719404467)
                val now = (clock?.value as? Long) ?: System.currentTimeMillis()
                FleetScreenKt.VehicleCard(item, i, now, null, false, false,
                    object : NullaryFunction {
                        override fun invoke(): Any? = onClick.invoke(item.imei)
                    }, c, 0)
                c.endGroup(false)
            }
            else -> {
                c.startGroup(-1719404466)
                NavWidgets.text(c, item.toString())
                c.endGroup(false)
            }
        }
        return Unit
    }
}
