package unnamed

/** A dropdown item's click: chooses the option and closes the menu. */
class StatusSelectAction(private val option: StatusKind, private val selected: StateHolder, private val expanded: StateHolder, val kind: Int) :
    NullaryFunction {
    override fun invoke(): Any? {
        (selected as? MutableStateHolder)?.value = option
        (expanded as? MutableStateHolder)?.value = false
        return Unit
    }
}
