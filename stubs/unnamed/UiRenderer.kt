package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * Stand-in: Compose's renderer, plain. Turns a composition's node tree into Android Views: columns
 * and rows become LinearLayouts, boxes FrameLayouts; texts, fields, pictures and switches their
 * widgets. From the modifiers it reads click, padding, size, fill, weight, background and content
 * description.
 */
object UiRenderer {
    fun show(host: ViewGroup, root: UiNode) {
        host.removeAllViews()
        for (child in root.children) host.addView(view(host.context, child), layoutParams(host, child))
    }

    /** A packed Compose color as an Android color int. */
    fun argb(color: Long): Int = (color ushr 32).toInt()

    /** A packed sp size; NaN when unspecified. */
    fun sp(size: Long): Float = if (size ushr 32 == 0L) Float.NaN else Float.fromBits(size.toInt())

    private fun px(context: Context, dp: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    private fun view(context: Context, node: UiNode): View {
        val view = when (node) {
            is TextNode -> TextView(context).apply {
                text = node.text
                if (node.color != 0L && node.color != 16L) setTextColor(argb(node.color))
                sp(node.fontSize).takeIf { !it.isNaN() }?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                if (node.bold) setTypeface(typeface, Typeface.BOLD)
                maxLines = node.maxLines
            }
            is FieldNode -> EditText(context).apply {
                setText(node.value)
                hint = node.label
                isEnabled = node.enabled
                isSingleLine = node.singleLine
                if (node.password) inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable) {
                        if (s.toString() != node.value) node.onValueChange(s.toString())
                    }
                })
            }
            is ImageNode -> ImageView(context).apply {
                when (val picture = node.picture) {
                    is Int -> setImageResource(picture)
                    is android.graphics.Bitmap -> setImageBitmap(picture)
                    is android.graphics.drawable.Drawable -> setImageDrawable(picture)
                }
                contentDescription = node.contentDescription
                if (node.tint != 0L && node.tint != 16L) setColorFilter(argb(node.tint))
            }
            is ToggleNode -> Switch(context).apply {
                isChecked = node.checked
                isEnabled = node.enabled
                setOnCheckedChangeListener { _, checked -> node.onCheckedChange?.invoke(checked) }
            }
            is ProgressNode -> ProgressBar(context)
            is ButtonNode -> (node.children.singleOrNull() as? TextNode)?.let { label ->
                android.widget.Button(context).apply { text = label.text }
            }?.apply {
                isEnabled = node.enabled
                setOnClickListener { node.onClick() }
            } ?: container(context, node).apply { setOnClickListener { if (node.enabled) node.onClick() } }
            else -> container(context, node)
        }
        decorate(view, node)
        return view
    }

    private fun container(context: Context, node: UiNode): ViewGroup {
        val policy = node.measurePolicy
        val group = if (policy is BoxPolicy) FrameLayout(context) else LinearLayout(context).apply {
            orientation = if (policy is LinearPolicy && !policy.vertical) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        }
        for (child in node.children) group.addView(view(context, child), layoutParams(group, child))
        return group
    }

    private fun decorate(view: View, node: UiNode) {
        val context = view.context
        for (element in node.modifier.elements()) when (element) {
            is PaddingElement -> view.setPadding(
                view.paddingLeft + px(context, element.start), view.paddingTop + px(context, element.top),
                view.paddingRight + px(context, element.end), view.paddingBottom + px(context, element.bottom)
            )
            is BackgroundElement -> if (element.color != 0L && element.color != 16L) {
                view.background = GradientDrawable().apply { setColor(argb(element.color)) }
            }
            is ClickableElement -> if (element.enabled) view.setOnClickListener { element.onClick.invoke() }
            is SemanticsElement -> view.contentDescription = element.contentDescription
            else -> {}
        }
    }

    private fun layoutParams(parent: ViewGroup, node: UiNode): ViewGroup.LayoutParams {
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        var weight = 0f
        val context = parent.context
        for (element in node.modifier.elements()) when (element) {
            is FillElement -> {
                if (element.width) width = ViewGroup.LayoutParams.MATCH_PARENT
                if (element.height) height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            is SizeElement -> if (!element.minimum) {
                if (!element.width.isNaN()) width = px(context, element.width)
                if (!element.height.isNaN()) height = px(context, element.height)
            }
            is LayoutWeightElement -> weight = element.weight
            else -> {}
        }
        return when (parent) {
            is LinearLayout -> LinearLayout.LayoutParams(width, height, weight).apply {
                if (weight > 0f) {
                    if (parent.orientation == LinearLayout.HORIZONTAL) this.width = 0 else this.height = 0
                }
            }
            is FrameLayout -> FrameLayout.LayoutParams(width, height, Gravity.START or Gravity.TOP)
            else -> ViewGroup.LayoutParams(width, height)
        }
    }
}
