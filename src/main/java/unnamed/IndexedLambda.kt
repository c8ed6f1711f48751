package unnamed

/** A callback that ignores its value (kind 15: a read-only field's onValueChange). */
class IndexedLambda(val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? = Unit
}
