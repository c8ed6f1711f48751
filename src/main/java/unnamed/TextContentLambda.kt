/*
 * Composes the stored text through NavWidgets.text on each call and ignores the changed argument.
 */
package unnamed

/** A dropdown item's text. */
class TextContentLambda(private val text: String, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        NavWidgets.text(composer as Composer, text)
        return Unit
    }
}
