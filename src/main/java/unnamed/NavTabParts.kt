package unnamed

/**
 * The bottom bar tab's icon (ActionPanelLambda kind 0: the tab's icon, with the unread count on the
 * alerts tab) and label (RefreshActionLambda kind 1).
 */
object NavTabParts {
    @JvmStatic
    fun icon(tab: ImageVectorHolder, panel: PanelState?, composer: Composer) {
        composer.startGroup(-1549373580)
        val label = stringResource(tab.labelRes, composer)
        val badge = if (tab == ImageVectorHolder.NOTIFICATIONS) panel?.badge ?: 0 else 0
        if (badge > 0) {
            NavWidgets.row(composer) {
                NavWidgets.icon(composer, tab.icon, label)
                NavWidgets.text(composer, if (badge > 99) "99+" else badge.toString(), bold = true, color = NavWidgets.color(0xFFB3261EL), sizeSp = 11)
            }
        } else {
            NavWidgets.icon(composer, tab.icon, label)
        }
        composer.endGroup(false)
    }

    @JvmStatic
    fun label(tab: ImageVectorHolder, composer: Composer) {
        composer.startGroup(-1549373579)
        NavWidgets.text(composer, stringResource(tab.labelRes, composer))
        composer.endGroup(false)
    }
}
