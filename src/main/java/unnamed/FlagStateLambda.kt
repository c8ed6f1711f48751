package unnamed

import androidx.compose.ui.Modifier

/** A dropdown field's trailing icon: an arrow that opens or closes the menu (not while [busy]). */
class FlagStateLambda(private val busy: Boolean, private val expanded: StateHolder, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        NavWidgets.box(c, NavWidgets.clickable(Modifier) {
            if (!busy) (expanded as? MutableStateHolder)?.let { it.value = it.value != true }
        }) {
            NavWidgets.icon(c, NavIcons.arrowDown, stringResource(com.ts.fleet.R.string.nav_option_label, c))
        }
        return Unit
    }
}
