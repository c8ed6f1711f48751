/*
 * Builds a tree of Android widgets from a composed node tree. view makes each node's widget,
 * container lays out children through layoutParams, and decorate and the scroll wrapper apply
 * modifiers. Unlike Compose, which measures and draws its own layout nodes inside one view, this
 * stub leaves layout and drawing to standard Android views, so sizes and spacing can differ from
 * Compose's.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * Stand-in: Compose's renderer, plain. Turns a composition's node tree into Android Views: columns
 * and rows become LinearLayouts, boxes FrameLayouts, what scrolls a ScrollView; texts, fields,
 * pictures, switches and map polylines their widgets. From the modifiers it reads click, padding,
 * size, fill, weight, alignment, scroll, background, content description and a pull-to-refresh's
 * nested-scroll connection. Sizes follow Compose's measuring: a node that holds a child that fills
 * or is weighted along a side takes its parent's whole side too.
 */
object UiRenderer {
    /**
     * Each call drops every view and builds them all again, so scroll positions and focus are
     * lost. Compose instead updates only the nodes that changed.
     */
    fun show(host: ViewGroup, root: UiNode) {
        host.removeAllViews()
        for (child in root.children) host.addView(view(host.context, child), layoutParams(host, child, null))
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
                        // The EditText keeps the typed text even when the caller does not take it
                        // as the new value. Compose's TextField, by contrast, shows only the value
                        // it is given.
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
                // With a null handler, the Android Switch still flips when tapped. Compose's
                // Switch does not respond to touch in that case.
                setOnCheckedChangeListener { _, checked -> node.onCheckedChange?.invoke(checked) }
            }
            is ProgressNode -> ProgressBar(context)
            is PolylineNode -> TextView(context).apply {
                // A polyline becomes a line of text with its point count, where maps-compose draws
                // the line on the map.
                text = "Route: ${node.points.size} points"
                setTextColor(argb(node.color))
            }
            is ButtonNode -> (node.children.singleOrNull() as? TextNode)?.let { label ->
                android.widget.Button(context).apply { text = label.text }
            }?.apply {
                isEnabled = node.enabled
                setOnClickListener { node.onClick() }
            } ?: container(context, node).apply { setOnClickListener { if (node.enabled) node.onClick() } }
            else -> container(context, node)
        }
        decorate(view, node)
        val scroll = node.modifier.elements().firstNotNullOfOrNull { it as? ScrollElement } ?: return view
        return if (scroll.vertical) ScrollView(context).apply { addView(view, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }
        else HorizontalScrollView(context).apply { addView(view, ViewGroup.LayoutParams(WRAP_CONTENT, MATCH_PARENT)) }
    }

    private fun container(context: Context, node: UiNode): ViewGroup {
        val policy = node.measurePolicy
        val pull = node.modifier.elements().firstNotNullOfOrNull { (it as? OpaqueElement)?.what as? PullConnection }
        val group = if (policy is BoxPolicy) (if (pull != null) PullFrame(context, pull) else FrameLayout(context)) else LinearLayout(context).apply {
            orientation = if (policy is LinearPolicy && !policy.vertical) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            if (policy is LinearPolicy) gravity = gravity(policy.alignment)
            if (policy is SpacedColumnPolicy) {
                dividerDrawable = GradientDrawable().apply { setSize(0, px(context, policy.spacing)) }
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            }
        }
        // Collapsed, the status header shows its first row and its toggle (the last child) only.
        val shown = if (policy is SpacedColumnPolicy && !policy.expanded && node.children.size > 2)
            listOf(node.children.first(), node.children.last()) else node.children
        for (child in shown) group.addView(view(context, child), layoutParams(group, child, (policy as? BoxPolicy)?.alignment))
        return group
    }

    /** A box joined to a pull-to-refresh: the downward drag that its list, at its top, cannot scroll goes to the connection. */
    private class PullFrame(context: Context, val connection: PullConnection) : FrameLayout(context) {
        private var lastY = 0f

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            val list = (0 until childCount).map(::getChildAt).firstOrNull { it is ScrollView }
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> lastY = event.y
                MotionEvent.ACTION_MOVE -> {
                    if (list != null && !list.canScrollVertically(-1)) connection.onPull((event.y - lastY) / resources.displayMetrics.density)
                    lastY = event.y
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> connection.onRelease()
            }
            return super.dispatchTouchEvent(event)
        }
    }

    private fun decorate(view: View, node: UiNode) {
        val context = view.context
        // Padding only insets the content here, so a background covers the whole view whatever the
        // modifier order. In Compose, a padding placed before a background shrinks the painted
        // area.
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

    /**
     * Whether [node] takes its parent's whole width ([wide]) or height: it fills that side, or holds a
     * child that fills it or is weighted along it, as Compose measures; a scroll leaves its own side free.
     */
    private fun fills(node: UiNode, wide: Boolean): Boolean {
        var scrolls = false
        for (element in node.modifier.elements()) when (element) {
            is FillElement -> if (if (wide) element.width else element.height) return true
            is SizeElement -> if (!element.minimum && !(if (wide) element.width else element.height).isNaN()) return false
            is ScrollElement -> scrolls = scrolls || element.vertical != wide
            else -> {}
        }
        val policy = node.measurePolicy
        val along = policy is LinearPolicy && policy.vertical != wide || policy is SpacedColumnPolicy && !wide
        return !scrolls && node.children.any { fills(it, wide) || along && weight(it) > 0f }
    }

    private fun weight(node: UiNode) = node.modifier.elements().firstNotNullOfOrNull { it as? LayoutWeightElement }?.weight ?: 0f

    private val gravityByName = mapOf(
        "TopStart" to (Gravity.TOP or Gravity.START), "TopCenter" to (Gravity.TOP or Gravity.CENTER_HORIZONTAL),
        "TopEnd" to (Gravity.TOP or Gravity.END), "Center" to Gravity.CENTER,
        "BottomCenter" to (Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL), "Top" to Gravity.TOP,
        "CenterVertically" to Gravity.CENTER_VERTICAL, "Start" to Gravity.START
    )

    /** An alignment (a box's, a child's, a column's horizontal or a row's vertical one) as a gravity. */
    private fun gravity(alignment: Any?): Int = when (alignment) {
        is BoxAlignment -> horizontal(alignment.horizontalBias) or vertical(alignment.verticalBias)
        is HorizontalAlignment -> horizontal(alignment.bias)
        is VerticalAlignment -> vertical(alignment.bias)
        is NamedAlignment -> gravityByName[alignment.name] ?: Gravity.NO_GRAVITY
        else -> Gravity.START or Gravity.TOP
    }

    /**
     * Any bias becomes one of three gravities, so a bias of -0.5 lands at the start. Compose's
     * BiasAlignment would place it a quarter of the free space in from the start.
     */
    private fun horizontal(bias: Float) = if (bias < 0f) Gravity.START else if (bias > 0f) Gravity.END else Gravity.CENTER_HORIZONTAL

    private fun vertical(bias: Float) = if (bias < 0f) Gravity.TOP else if (bias > 0f) Gravity.BOTTOM else Gravity.CENTER_VERTICAL

    /** How [node] sits in [parent]; [boxAlignment] is the parent box's own alignment of its children. */
    private fun layoutParams(parent: ViewGroup, node: UiNode, boxAlignment: Any?): ViewGroup.LayoutParams {
        var width = if (fills(node, true)) MATCH_PARENT else WRAP_CONTENT
        var height = if (fills(node, false)) MATCH_PARENT else WRAP_CONTENT
        var align: Any? = null
        val context = parent.context
        for (element in node.modifier.elements()) when (element) {
            is SizeElement -> if (!element.minimum) {
                if (!element.width.isNaN() && width != MATCH_PARENT) width = px(context, element.width)
                if (!element.height.isNaN() && height != MATCH_PARENT) height = px(context, element.height)
            }
            is AlignElement -> align = element.alignment
            else -> {}
        }
        val weight = weight(node)
        return when (parent) {
            is LinearLayout -> LinearLayout.LayoutParams(width, height, weight).apply {
                if (weight > 0f) {
                    if (parent.orientation == LinearLayout.HORIZONTAL) this.width = 0 else this.height = 0
                }
                if (align != null) gravity = gravity(align)
            }
            is FrameLayout -> FrameLayout.LayoutParams(width, height, gravity(align ?: boxAlignment))
            else -> ViewGroup.LayoutParams(width, height)
        }
    }
}
