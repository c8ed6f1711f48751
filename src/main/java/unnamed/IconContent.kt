package unnamed

/** A text field's leading icon: shows [icon] in the field's icon color. */
class IconContent(private val kind: Int, private val icon: VectorImage) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        IconViews.icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(ModifierRoot.EMPTY, 24.0f), ColorPalette.UNSPECIFIED,
            composer, 48, 0)
    }
}
