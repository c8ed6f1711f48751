package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The root once logged in (Scaffold): the content (VehicleScreenLambda kind 0: the offline banner and
 * the NavHost of NavigationLambda kind 0's graph) above the bottom bar (MapTypeContent kind 0: a tab
 * per route, the current one selected; a tab click navigates). It holds the nav controller, the
 * connectivity monitor (online state), the alerts view model (the notifications route and the badge)
 * and the back button's pop; onLogout logs out through [home].
 */
object FleetScaffold {
    @JvmStatic
    fun Root(home: HomeViewModel, composer: Composer, changed: Int) {
        val c = composer
        c.startRestartGroup(-1744104425)
        val context = c.consume(PlatformLocals.context)
        val nav = NavViewModels.remember(c, 1) { ViewState() }
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val online = NavViewModels.remember(c, 2) {
            @Suppress("DEPRECATION")
            SnapshotState(connectivity?.activeNetworkInfo?.isConnected ?: true)
        }
        @Suppress("UNCHECKED_CAST")
        disposableEffect(c, arrayOf(connectivity)) {
            if (connectivity == null) return@disposableEffect {}
            val callback = NetworkStateCallback(online as androidx.compose.runtime.MutableState<Boolean>)
            val registered = runCatching { connectivity.registerDefaultNetworkCallback(callback) }.isSuccess
            val dispose: () -> Unit = { if (registered) runCatching { DispatchTask(connectivity, 8, callback).invoke() } }
            dispose
        }
        // The system back button pops the back stack while there is more than the start on it.
        val back = NavViewModels.remember(c, 3) {
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    nav.popBackStack()
                }
            }
        }
        back.isEnabled = nav.backStack.size > 1
        disposableEffect(c, arrayOf(context)) {
            (context as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(back)
            val dispose: () -> Unit = { back.remove() }
            dispose
        }
        val alerts = NavViewModels.get(SearchViewModel::class.java, context as ViewModelStoreOwner, c)
        val unread = collectAsState(alerts.uiState, c).value.unread
        val panel = NavViewModels.remember(c, 4) { PanelState() }
        panel.badge = unread
        val onLogout = NavViewModels.remember(c, 5) {
            object : NullaryFunction {
                override fun invoke(): Any? {
                    home.logout()
                    return Unit
                }
            }
        }
        NavWidgets.column(c, NavWidgets.fillMaxSize()) {
            NavWidgets.box(c, NavWidgets.weight(NavWidgets.fillMaxWidth())) {
                VehicleScreenLambda(online.value == true, nav, alerts, onLogout).invoke(ContentScope(0f, 0f, 0f, 0f), c, 0)
            }
            NavWidgets.row(c, NavWidgets.background(NavWidgets.fillMaxWidth(), NavWidgets.color(0xFFF3EDF7L))) {
                MapTypeContent(nav.currentDestination, nav, panel, 0).invoke(ToggleState(), c, 0)
            }
        }
        c.endRestartGroup()
    }
}
