package unnamed

import com.ts.fleet.data.model.VehicleTracking

/**
 * The content of the graph's screen routes: kind 0 the vehicle list ("tracking/list"), 1 a vehicle's
 * map ("tracking/map/{vehicleId}"), 2 the history query ("history/query"), 3 the history map
 * ("history/map"). Invoked as a destination's content with (scope, back-stack entry, composer, changed).
 */
class ScreenContent(private val nav: NavigationController, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val backStackEntry = entry as NavEntry
        when (kind) {
            0 -> {
                c.startGroup(-1330367372)
                // A vehicle card opens that vehicle's map.
                val onVehicleClick = object : Callback {
                    override fun invoke(p1: Any?): Any? {
                        val imei = if (p1 is VehicleTracking) p1.imei else p1.toString()
                        nav.navigate("tracking/map/" + android.net.Uri.encode(imei))
                        return Unit
                    }
                }
                FleetScreenKt.FleetScreen(onVehicleClick, null, c, 0)
                c.endGroup(false)
            }
            1 -> {
                c.startGroup(-1330367371)
                val imei = backStackEntry.getString("vehicleId").orEmpty()
                // The map's view model belongs to this entry; bit 0 of changed makes the screen use it as given.
                val viewModel = NavViewModels.get(VehicleMapViewModel::class.java, backStackEntry, c)
                VehicleTrackingUi.VehicleMapScreen(imei, object : NullaryFunction { override fun invoke(): Any? = nav.popBackStack() }, viewModel, c, 1)
                c.endGroup(false)
            }
            2 -> {
                c.startGroup(-1330367370)
                HistoryScreens.HistoryQueryScreen(backStackEntry, { nav.navigate("history/map") }, c)
                c.endGroup(false)
            }
            else -> {
                c.startGroup(-1330367369)
                HistoryScreens.HistoryMapScreen(backStackEntry, { nav.popBackStack() }, c)
                c.endGroup(false)
            }
        }
        return Unit
    }
}
