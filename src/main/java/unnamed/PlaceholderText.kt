/*
 * Composes a single text of the given string with default styling.
 */
package unnamed

/** A text field's placeholder: shows [text]. */
class PlaceholderText(val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips this call when its arguments are unchanged and the composer allows skipping.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        TextViews.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
}
