// Stand-in: material3's widgets (Text, Icon, Card, TextField, Image, the lazy list) and what they take
// (AnnotatedString's builder, SpanStyle, card colors, composable lambdas), under the made-up names the
// minified code uses. Each emits the node that the renderer shows: texts, pictures, fields and containers.
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** LocalContentColor and LocalTextStyle: the color and style that texts and icons take when they give none. */
object ContentLocals {
    @JvmField val color = CompositionLocal { ColorPalette.UNSPECIFIED }
    @JvmField val style = CompositionLocal { TextStyleSpec() }
}

private fun specified(color: Long) = color != 0L && color != ColorPalette.UNSPECIFIED

/** Runs a composable lambda: (composer, changed), or a scoped one (scope, composer, changed) with no scope. */
@Suppress("UNCHECKED_CAST")
internal fun composeContent(content: Any?, composer: Composer, changed: Int = 0) {
    when (content) {
        null -> {}
        is Function3<*, *, *, *> -> (content as Function3<Any?, Composer, Int, Any?>).invoke(null, composer, changed)
        is Function2<*, *, *> -> (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
        else -> throw IllegalArgumentException("Not a composable lambda: $content")
    }
}

/** Composes [content] inside a new node laid out by [policy], with [modifier]. */
internal fun composeNode(composer: Composer, modifier: Modifier, policy: Any?, content: () -> Unit) {
    composer.startReusableNode()
    composer.createNode(NodeOps.nodeFactory)
    composer.apply(policy, NodeOps.setMeasurePolicy)
    composer.apply(modifier, NodeOps.setModifier)
    content()
    composer.endNode()
}

/** Text(String), Text(AnnotatedString) and ProvideTextStyle. */
object TextViews {
    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyleSpec?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = emitText(text, modifier, color, fontSize, fontWeight, maxLines, style, composer)

    /** Text(annotatedString, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style). */
    @JvmStatic
    fun styledText(
        text: CharSequence, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: TextStyleSpec?, composer: Composer, changed: Int
    ) = emitText(text, modifier, color, fontSize, null, maxLines, style, composer)

    /** ProvideTextStyle(style) { content() }. */
    @JvmStatic
    fun provideStyle(style: TextStyleSpec, content: Any?, composer: Composer, changed: Int) {
        composer.startProviders(arrayOf(ContentLocals.style provides style))
        composeContent(content, composer)
        composer.endProviders()
    }

    private fun emitText(
        text: CharSequence, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, maxLines: Int,
        style: TextStyleSpec?, composer: Composer
    ) {
        val usedStyle = style ?: composer.consume(ContentLocals.style)
        val usedColor = when {
            specified(color) -> color
            specified(usedStyle.color) -> usedStyle.color
            else -> composer.consume(ContentLocals.color)
        }
        val size = if (fontSize != 0L) fontSize else usedStyle.fontSize
        val weight = fontWeight ?: usedStyle.fontWeight
        val node = TextNode(text, usedColor, size, (weight?.weight ?: 400) >= 600, if (maxLines > 0) maxLines else Int.MAX_VALUE)
        node.modifier = modifier ?: Modifier
        composer.emit(node)
    }
}

/** SpanStyle(color, fontSize, fontWeight, ...): the part of a text's style that a span can carry. */
class SpanStyleSpec(
    val color: Long, val fontSize: Long, val fontWeight: FontWeight?, val fontStyle: Any?, val fontSynthesis: Any?,
    val fontFamily: Any?, val fontFeatureSettings: String?, val letterSpacing: Long, val baselineShift: Any?,
    val textGeometricTransform: Any?, val localeList: Any?, val background: Long, val textDecoration: Any?,
    val shadow: Any?, defaults: Int
)

/** AnnotatedString.Builder: text appended to [buffer] between pushStyle and pop takes that style. */
class StyledTextBuilder {
    @JvmField val buffer = StringBuilder()
    private val open = ArrayList<Pair<Int, SpanStyleSpec>>()
    private val closed = ArrayList<Triple<Int, Int, SpanStyleSpec>>()

    /** Starts [style] here; gives the index that pop takes. */
    fun pushStyle(style: SpanStyleSpec): Int {
        open.add(buffer.length to style)
        return open.size - 1
    }

    /** Ends the style pushed at [index], and any pushed after it. */
    fun pop(index: Int) {
        while (open.size > index) {
            val (start, style) = open.removeAt(open.size - 1)
            closed.add(Triple(start, buffer.length, style))
        }
    }

    /** The text with its styles as Android spans. */
    fun build(): CharSequence {
        pop(0)
        val text = SpannableStringBuilder(buffer)
        for ((start, end, style) in closed) {
            if (start >= end) continue
            if (specified(style.color)) text.setSpan(ForegroundColorSpan(UiRenderer.argb(style.color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val sp = UiRenderer.sp(style.fontSize)
            if (!sp.isNaN()) text.setSpan(AbsoluteSizeSpan(Math.round(sp), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if ((style.fontWeight?.weight ?: 400) >= 600) text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}

/** A picture for one image node: a drawable is copied, so that each node can tint its own. */
internal fun pictureOf(picture: Any?): Any? = when (picture) {
    is VectorImage -> pictureOf(picture.picture)
    is Drawable -> picture.constantState?.newDrawable()?.mutate() ?: picture
    else -> picture
}

/** Icon(imageVector, contentDescription, modifier, tint): an unspecified tint takes the content color. */
object IconViews {
    @JvmStatic
    fun icon(image: VectorImage, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val usedTint = if (specified(tint)) tint else composer.consume(ContentLocals.color)
        val node = ImageNode(pictureOf(image), contentDescription, usedTint)
        node.modifier = if (contentDescription != null) modifier.then(SemanticsElement(contentDescription)) else modifier
        composer.emit(node)
    }
}

/** CardColors(containerColor, contentColor). */
class CardColors(val container: Long, val content: Long)

/** CardElevation(defaultElevation dp). */
class CardElevation(val elevation: Float)

/** Card(modifier, shape, colors, elevation) { content }: a column on the container color. */
object CardViews {
    @JvmStatic
    fun card(modifier: Modifier, shape: Any?, colors: CardColors, elevation: CardElevation, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        val policy = ColumnRules.measureRule(Arrangements.top, Alignments.start, composer)
        composeNode(composer, modifier.then(BackgroundElement(colors.container, null, shape)).then(ClipElement(shape)), policy) {
            composer.startProviders(arrayOf(ContentLocals.color provides colors.content))
            composeContent(content, composer)
            composer.endProviders()
        }
    }

    /** invalidApplier(): a node was asked of a composer that does not build that kind of node. */
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}

/** rememberComposableLambda, CardDefaults, the licence icon and the vector drawable's styleables (merged into one class). */
object UiFactories {
    /** VectorDrawable's attributes: name, tint, height, width, alpha, autoMirrored, tintMode, viewportWidth, viewportHeight. */
    @JvmField val VECTOR_ATTRS = intArrayOf(
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha,
        android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight
    )

    /** A group's: name, pivotX, pivotY, scaleX, scaleY, rotation, translateX, translateY. */
    @JvmField val GROUP_ATTRS = intArrayOf(
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY,
        android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
    )

    /** A path's: name, fillColor, pathData, strokeColor, strokeWidth, trimPathStart, trimPathEnd, trimPathOffset, strokeLineCap, strokeLineJoin, strokeMiterLimit, strokeAlpha, fillAlpha, fillType. */
    @JvmField val PATH_ATTRS = intArrayOf(
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
        android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
        android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit,
        android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType
    )

    /** A clip path's: name, pathData. */
    @JvmField val CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    /** rememberComposableLambda(key, block): the composer never skips, so the block serves as it is. */
    @JvmStatic
    fun <T> remember(composer: Composer, key: Int, block: T): T = block

    /** CardDefaults.cardColors(containerColor): the content color follows the container. */
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors {
        val content = ColorSchemeTokens.contentColorFor(composer.consume(ColorSchemeTokens.LOCAL_SCHEME), containerColor)
        return CardColors(containerColor, if (specified(content)) content else composer.consume(ContentLocals.color))
    }

    /** CardDefaults.cardElevation(defaultElevation). */
    @JvmStatic
    fun cardElevation(elevation: Float, composer: Composer, changed: Int) = CardElevation(elevation)

    @JvmStatic
    fun notSwipedIcon(): VectorImage = AppIcons.licenseNotSwiped
}

/** TextField, Image, the lazy list, and Result.throwOnFailure (merged into one class). */
object WidgetViews {
    /**
     * TextField(value, onValueChange, modifier, readOnly, label, placeholder, leadingIcon, trailingIcon,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * interactionSource, shape, colors): a row on the container color with the icons around the field.
     * The field's hint is the placeholder's text; a masking transformation makes it a password field.
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, readOnly: Boolean, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, visualTransformation: TransformSpec,
        keyboardOptions: KeyboardSpec, keyboardActions: KeyboardActionSpec, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, colors: FieldColors, composer: Composer, changed: Int,
        changed1: Int
    ) {
        val hint = textOf(placeholder, composer) ?: textOf(label, composer)
        val row = RowRules.measureRule(Arrangements.start, Alignments.centerVertically, composer)
        composeNode(composer, modifier.then(BackgroundElement(colors.container, null, shape)).then(ClipElement(shape)), row) {
            composer.startProviders(arrayOf(ContentLocals.color provides colors.text))
            if (leadingIcon != null) withColor(colors.leadingIcon, composer) { composeContent(leadingIcon, composer) }
            val field = FieldNode(value, { onValueChange(it) }, hint, visualTransformation.mask != null, !readOnly, singleLine)
            field.modifier = LayoutWeightElement(1f, true)
            composer.emit(field)
            if (trailingIcon != null) withColor(colors.trailingIcon, composer) { composeContent(trailingIcon, composer) }
            composer.endProviders()
        }
    }

    private fun withColor(color: Long, composer: Composer, content: () -> Unit) {
        composer.startProviders(arrayOf(ContentLocals.color provides color))
        content()
        composer.endProviders()
    }

    /** The text that a composable lambda shows: it is composed into a node that is then left out. */
    private fun textOf(content: Any?, composer: Composer): String? {
        if (content == null) return null
        val parent = composer.applier
        composer.startReusableNode()
        composer.createNode(NodeOps.nodeFactory)
        val probe = composer.applier
        composeContent(content, composer)
        composer.endNode()
        parent.children.remove(probe)
        return probe.children.filterIsInstance<TextNode>().joinToString(" ") { it.text }.ifEmpty { null }
    }

    /** Image(painter, contentDescription, modifier, alignment, alpha, colorFilter). */
    @JvmStatic
    fun image(painter: Any?, contentDescription: String?, modifier: Modifier, alignment: Any?, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int) {
        val node = ImageNode(pictureOf(painterPicture(painter)), contentDescription, 0L)
        node.modifier = modifier
        composer.emit(node)
    }

    /**
     * LazyList(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled,
     * horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content):
     * a column (or row) of every item that [content] declares on a LazyItemsScope.
     */
    @JvmStatic
    fun lazyList(
        modifier: Modifier, state: Any?, contentPadding: Any?, isVertical: Boolean, flingBehavior: Any?,
        userScrollEnabled: Boolean, horizontalAlignment: Any?, verticalArrangement: Any?, verticalAlignment: Any?,
        horizontalArrangement: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val padding = contentPadding as? PaddingSpec ?: PaddingSpec(0f, 0f, 0f, 0f)
        if (isVertical) composeLazyList(modifier, padding, true, verticalArrangement, horizontalAlignment, content, composer)
        else composeLazyList(modifier, padding, false, horizontalArrangement, verticalAlignment, content, composer)
    }

    /** Result.throwOnFailure: a continuation's result that holds a failure throws its exception. */
    @JvmStatic
    fun checkResult(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}

/** A PaddingValues as a padding element (null when there is none to add). */
internal fun paddingOf(padding: Any?): PaddingElement? = when (padding) {
    is PaddingSpec -> PaddingElement(padding.start, padding.top, padding.end, padding.bottom)
    is PaddingElement -> padding
    else -> null
}

/** What a painter paints, as an image node's picture. */
internal fun painterPicture(painter: Any?): Any? = if (painter is PainterBase) painter.picture else painter
