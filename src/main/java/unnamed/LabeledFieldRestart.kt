/*
 * Composes LabeledTextField again with the arguments it was first called with, so a recomposition
 * can rerun the field by itself; the saved defaults mask is passed through unchanged.
 */
package unnamed

/** Composes LabeledTextField again with the same arguments and defaults, as its restart scope would. */
class LabeledFieldRestart(
    private val label: String,
    private val value: String,
    private val onValueChange: (Any?) -> Any?,
    private val placeholder: String,
    private val leadingIcon: VectorImage,
    private val keyboardOptions: KeyboardSpec,
    private val keyboardActions: KeyboardActionSpec,
    private val visualTransformation: TransformSpec,
    private val trailingIcon: ((Composer, Int) -> Any?)?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Setting bit 0 of changed means a (changed and 3) == 2 skip test cannot pass, so the field
     * composes again; the force argument is not used.
     */
    override fun invoke(composer: Composer, force: Int) = LabeledTextField(label, value, onValueChange, placeholder, leadingIcon,
        keyboardOptions, keyboardActions, visualTransformation, trailingIcon, composer, changed or 1, defaults)
}
