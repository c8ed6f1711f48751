package unnamed

/**
 * The bottom tabs' navOptions { }: pop back to the start (saving its state), keep a single copy of
 * the tab on top, restore its state.
 */
class NavOptionsAction(private val controller: NavigationController, private val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        val options = p1 as NavOptionsSpec
        options.popUpToStart = true
        options.saveState = true
        options.launchSingleTop = true
        options.restoreState = true
        return Unit
    }
}
