package androidx.compose.runtime

/** Stand-in: Compose runtime's observable value holders. */
interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}
