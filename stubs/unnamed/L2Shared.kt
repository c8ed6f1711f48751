// Stand-ins shared with other helpers' files: Compose's Interaction (UiEvent) and R8's merged SuspendLambda (Suspend).
package unnamed

interface UiEvent

class Suspend(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    constructor(first: Any?, second: Any?, kind: Int) : this(first, second, null, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

enum class Dispatchers { Default, UserInput }
