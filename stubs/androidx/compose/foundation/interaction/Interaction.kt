package androidx.compose.foundation.interaction

/** Stand-in: Compose foundation's user interactions and the source that emits them. */
interface Interaction

interface PressInteraction : Interaction {
    class Press : PressInteraction

    class Release(val press: Press) : PressInteraction

    class Cancel(val press: Press) : PressInteraction
}

interface MutableInteractionSource {
    suspend fun emit(interaction: Interaction)
}
