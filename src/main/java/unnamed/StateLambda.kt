package unnamed

/** Closes a menu (kind 21: sets its expanded state to false). */
class StateLambda(private val state: StateHolder, val kind: Int) : NullaryFunction {
    override fun invoke(): Any? {
        (state as? MutableStateHolder)?.value = false
        return Unit
    }
}
