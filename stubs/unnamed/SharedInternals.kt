// Stand-ins shared with the Compose-internal files: Interaction and MutatePriority under their made-up names.
package unnamed

interface UiEvent : androidx.compose.foundation.interaction.Interaction

object Dispatchers {
    @JvmField val Default = ScrollPriority.Default
    @JvmField val UserInput = ScrollPriority.UserInput
}
