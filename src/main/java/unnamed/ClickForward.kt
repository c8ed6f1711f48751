package unnamed

/** A remembered click that calls [onClick]. */
class ClickForward(private val onClick: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
