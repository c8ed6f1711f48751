package unnamed

/**
 * The content of the graph's other routes: kind 0 the notifications ("notifications", the root's
 * [SearchViewModel]), 1 the settings ("settings", whose logout row calls the root's onLogout).
 */
class ScreenEntry(private val kind: Int, private val captured: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind == 0) {
            c.startGroup(-2002516270)
            NotificationsScreen.Notifications(captured as SearchViewModel, c)
            c.endGroup(false)
        } else {
            c.startGroup(-2002516269)
            @Suppress("UNCHECKED_CAST")
            SettingsScreen.SettingsContent(captured as Function0<Any?>, null, c, 0)
            c.endGroup(false)
        }
        return Unit
    }
}
