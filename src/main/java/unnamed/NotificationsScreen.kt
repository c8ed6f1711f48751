/*
 * Draws the alerts screen from the view model's collected state: a header with a refresh button,
 * the unread count, one status line picked by state, and a row per alert. The refresh button is
 * disabled while loading and calls back into the view model; each state emission recomposes the
 * whole screen.
 */
package unnamed

import com.ts.fleet.R

/** The alerts (route notifications): the unread count, a refresh, the recent alerts. */
object NotificationsScreen {
    @JvmStatic
    fun Notifications(vm: SearchViewModel, composer: Composer) {
        val c = composer
        c.startRestartGroup(-1953428121)
        val state = collectAsState(vm.uiState, c).value
        NavWidgets.column(c, NavWidgets.padding(NavWidgets.fillMaxSize(), 16f, 8f)) {
            NavWidgets.row(c, NavWidgets.fillMaxWidth()) {
                NavWidgets.text(c, stringResource(R.string.notifications_title, c), bold = true, sizeSp = 20)
                NavWidgets.button(c, stringResource(R.string.notifications_refresh, c), enabled = !state.loading) { vm.refresh() }
            }
            NavWidgets.text(c, formattedStringResource(R.string.notifications_unread, arrayOf<Any?>(state.unread), c))
            // A status line shows only when the list is empty: a spinner while loading, the
            // failure text after a failed load, else the empty text. When items are present, none
            // of these shows, even during a reload.
            when {
                state.loading && state.items.isEmpty() -> NavWidgets.progress(c)
                state.failed && state.items.isEmpty() ->
                    NavWidgets.text(c, stringResource(R.string.notifications_failed, c), color = NavWidgets.color(0xFFB71C1CL))
                state.items.isEmpty() -> NavWidgets.text(c, stringResource(R.string.notifications_empty, c))
            }
            NavWidgets.column(c, NavWidgets.weight(NavWidgets.fillMaxWidth())) {
                for (item in state.items) {
                    // This movable group is keyed by the alert id, so rows keep their identity
                    // when the list reorders.
                    c.startMovableGroup(-1407316870, item.id)
                    NavWidgets.column(c, NavWidgets.padding(NavWidgets.fillMaxWidth(), 0f, 6f)) {
                        NavWidgets.text(c, listOfNotNull(item.plate, item.msgType).joinToString(" · "), bold = true)
                        NavWidgets.text(c, item.message)
                        item.gpsTime?.let { NavWidgets.text(c, it) }
                    }
                    NavWidgets.divider(c)
                    c.endMovableGroup()
                }
            }
        }
        c.endRestartGroup()
    }
}
