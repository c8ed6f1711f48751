package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.TypedArrayUtils
import com.ts.fleet.R
import com.ts.fleet.data.model.HistoryPoint
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.WeakHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import okhttp3.TlsVersion
import org.xmlpull.v1.XmlPullParserException

/**
 * Unwraps a KClass to its Java class through the ClassBasedDeclarationContainer cast; for a
 * primitive KClass such as Int::class it returns the primitive class itself, unlike getBoxedClass
 * below. A KClass of any other kind fails the cast with ClassCastException.
 */
fun getRawClass(type: KClass<*>): Class<*> = (type as ClassBasedDeclarationContainer).jClass

/**
 * Primitive classes are swapped for their wrappers (int to Integer, void to Void); any other class
 * is returned unchanged. Only ClassBasedDeclarationContainer is accepted, and other KClass kinds fail the cast.
 */
fun getBoxedClass(type: KClass<*>): Class<*> {
    val jCls = (type as ClassBasedDeclarationContainer).jClass
    if (jCls.isPrimitive) {
        when (jCls.name) {
            "boolean" -> return Boolean::class.javaObjectType
            "byte" -> return Byte::class.javaObjectType
            "char" -> return Char::class.javaObjectType
            "short" -> return Short::class.javaObjectType
            "int" -> return Int::class.javaObjectType
            "long" -> return Long::class.javaObjectType
            "float" -> return Float::class.javaObjectType
            "double" -> return Double::class.javaObjectType
            "void" -> return Void::class.javaObjectType
        }
    }
    return jCls
}

/**
 * Halves the width and height unpacked from the packed size and repacks them as an offset, giving
 * the centre of a box placed at the origin; a 100 by 40 size yields the point (50, 20).
 */
fun centerOf(size: Long): Long = FocusUtils.offsetOf(UnitValue.width(size) / 2.0f, UnitValue.height(size) / 2.0f)

/**
 * True only when every corner is circular and all four share one radius: each of the eight radii
 * (x and y of the four corners) must equal the top-left x radius. Corners of 8 by 8 everywhere
 * pass, while a top-left corner of 8 by 4 fails on the first comparison whatever the other corners
 * are.
 */
fun hasUniformCorners(rect: RoundedBox): Boolean {
    val topLeft = rect.topLeftRadius
    val bottomLeft = rect.bottomLeftRadius
    val bottomRight = rect.bottomRightRadius
    val topRight = rect.topRightRadius
    val topLeftX = CornerUtils.radiusX(topLeft)
    val first = rect.topLeftRadius
    return topLeftX == CornerUtils.radiusY(first) &&
        CornerUtils.radiusX(first) == CornerUtils.radiusX(topRight) &&
        CornerUtils.radiusX(first) == CornerUtils.radiusY(topRight) &&
        CornerUtils.radiusX(first) == CornerUtils.radiusX(bottomRight) &&
        CornerUtils.radiusX(first) == CornerUtils.radiusY(bottomRight) &&
        CornerUtils.radiusX(first) == CornerUtils.radiusX(bottomLeft) &&
        CornerUtils.radiusX(first) == CornerUtils.radiusY(bottomLeft)
}

var cachedIcon: VectorImage? = null
/**
 * Null until getPhoneIcon first runs; from then on it holds the built icon, which every later call
 * returns.
 */
var cachedPhoneIcon: VectorImage? = null
var cachedExtraIcon: VectorImage? = null
const val NO_FLAGS = 0

/**
 * Builds the phone glyph once as a vector and caches it, so every call after the first returns the
 * same VectorImage instance without rebuilding the path.
 */
fun getPhoneIcon(): VectorImage {
    val cached = cachedPhoneIcon
    if (cached != null) {
        return cached
    }
    // Default size and viewport are both 24, so the path coordinates below are in that 0 to 24
    // space.
    val builder = ImageVectorBuilder("Filled.Phone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60)
    val fillType = ImageVectorCache.DEFAULT_FILL_TYPE
    val brush = SolidBrush(ColorPalette.BLACK)
    // The outline starts at (6.62, 10.79); each curveRel and lineRel segment is measured from the
    // point where the previous segment ended, so changing one segment shifts everything after it.
    val path = UiSupport.pathStartingAt(6.62f, 10.79f)
    path.curveRel(1.44f, 2.83f, 3.76f, 5.14f, 6.59f, 6.59f)
    path.lineRel(2.2f, -2.2f)
    path.curveRel(0.27f, -0.27f, 0.67f, -0.36f, 1.02f, -0.24f)
    path.curveRel(1.12f, 0.37f, 2.33f, 0.57f, 3.57f, 0.57f)
    path.curveRel(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
    path.verticalTo(20.0f)
    path.curveRel(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
    path.curveRel(-9.39f, 0.0f, -17.0f, -7.61f, -17.0f, -17.0f)
    path.curveRel(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
    path.horizontalTo(3.5f)
    path.curveRel(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
    path.curveRel(0.0f, 1.25f, 0.2f, 2.45f, 0.57f, 3.57f)
    path.curveRel(0.11f, 0.35f, 0.03f, 0.74f, -0.25f, 1.02f)
    path.lineRel(-2.2f, 2.2f)
    // Closing the contour back to its start lets the solid black brush fill the whole outline.
    path.closePath()
    ImageVectorBuilder.addPath(builder, path.nodes, brush)
    val icon = builder.build()
    // Stored before returning, so the next call takes the early branch at the top.
    cachedPhoneIcon = icon
    return icon
}

/**
 * Picks the text direction at an offset. When at least one neighbouring offset lies on the same
 * line, the paragraph direction is used; when the text is empty, or both neighbours fall on other
 * lines, the direction of the bidi run at the offset is used instead.
 */
fun getTextDirectionForOffset(layout: TextLayoutHolder, offset: Int): TextDirectionKind {
    val input = layout.layoutInput
    if (input.content.text.length != 0) {
        val line = layout.lineForOffset(offset)
        // The guards on 0 and the text length keep offset - 1 and offset + 1 inside the text, so
        // offset 0 only looks to its right and the last offset only to its left.
        if ((offset != 0 && line == layout.lineForOffset(offset - 1)) ||
            (offset != input.content.text.length && line == layout.lineForOffset(offset + 1))) {
            return layout.paragraphDirection(offset)
        }
    }
    return layout.bidiRunDirection(offset)
}

/**
 * Removes framing overhead from a frame length. With flag 0x8 set, one byte is taken off for the
 * pad-length field, then the padding itself; rawLength 10, flags 8 and padding 3 give 10 - 1 - 3 =
 * 6, and with flags 0 the same input gives 7.
 */
fun lengthWithoutPadding(rawLength: Int, flags: Int, padding: Int): Int {
    var result = rawLength
    // Flag 0x8 marks a frame that carries a padding-length byte.
    if ((flags and 8) != 0) {
        result--
    }
    // Padding may use up everything that remains, giving 0, but no more; padding 10 against 9
    // remaining bytes goes to the throw below.
    if (padding <= result) {
        return result - padding
    }
    throw IOException("PROTOCOL_ERROR padding $padding > remaining length $result")
}

/**
 * Returns the keys, in the map's insertion order, whose value is a KeyState that is neither
 * blocked nor removed and for which predicate answers true. Null values are dropped. A value of
 * another type, a key that is not a String, or a predicate result that is not a Boolean makes a
 * cast throw ClassCastException.
 */
fun filterEnabledKeys(map: LinkedHashMap<Any?, Any?>, predicate: (Any?) -> Any?): ArrayList<Any?> {
    // The first pass copies qualifying entries into a LinkedHashMap, which keeps the original
    // iteration order for the second pass.
    val linkedHashMap = LinkedHashMap<Any?, Any?>()
    for (entry in map.entries) {
        val value = entry.value as KeyState?
        if (value != null && !value.isBlocked && !value.isRemoved) {
            linkedHashMap[entry.key] = entry.value
        }
    }

    val result = ArrayList<Any?>()
    for (key in linkedHashMap.keys) {
        // Example: with keys a (enabled), b (blocked) and c (enabled) and a predicate that accepts
        // only c, a is filtered out here and b never reaches this pass, so the result is [c].
        if (predicate.invoke(key as String) as Boolean) {
            result.add(key)
        }
    }
    return result
}

/**
 * Pairs the given name with the serializer wrapped in an EntryWrapper; each call builds a new
 * NamedEntry.
 */
fun inlinePrimitiveDescriptor(name: String, value: KSerializer<*>): NamedEntry = NamedEntry(name, EntryWrapper(value))

/**
 * Shows the login screen's contact block: a bold white title and one tappable line per entry in
 * the fixed contacts list, where a tap hands the entry's dial string to the composition's URI
 * handler.
 */
fun ContactSection(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(-1760332492)
    // changed is the only parameter, so a zero value together with a skipping composer is enough
    // to reuse the earlier output.
    if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val uriOpener = composer.consume(Locals.uriHandler) as UriOpener
        // Each Triple holds the string handed to the URI action, the text shown and optional
        // service hours; entries whose hours are null show the number alone.
        val contacts = listOf(
            Triple("021110000", "02-111-0000", null),
            Triple("0600000001", "060-000-0001", "(08:30 \u2013 17:00 \u0e19.)"),
            Triple("0600000002", "060-000-0002", "(12:00 \u2013 20:00 \u0e19.)"),
            Triple("0600000003", "060-000-0003", null)
        )
        val fillWidth: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth
        composer.startGroup(-483455358)
        // Column measure rule with top arrangement and start alignment, measured over the
        // full-width modifier.
        val columnRule = ColumnRules.measureRule(Arrangements.top, Alignments.start, composer)
        composer.startGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val factory = NodeOps.nodeFactory
        val columnContent = UiUnits.materializerOf(fillWidth)
        composer.startReusableNode()
        // composer.inserting is true the first time this slot is composed, so a new node comes
        // from factory; on later compositions the existing node is reused. Every layout block in
        // this file repeats this step.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeOps.setMeasurePolicy, columnRule)
        NodeUpdater.set(composer, NodeOps.setLocalMap, localMap)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash is written to the node only when inserting or when the remembered hash
        // differs, so an unchanged node is not updated again.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            UiSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        UiSupport.beginContent(0, columnContent, UpdaterScope(composer), composer, 2058660585)
        val title = stringResource(R.string.login_contact_title, composer)
        val titleSize = UiUnits.sp(18)
        val titleWeight = FontWeights.bold
        // Title drawn in white at 18 sp bold, followed by an 8 dp spacer before the contact lines.
        TextViews.text(title, null, ColorPalette.WHITE, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
            200064, 0, 131026)
        LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(ModifierRoot.EMPTY, 8.0f))
        composer.startGroup(40336085)
        // One line per contact, in list order.
        for (contact in contacts) {
            val dialNumber = contact.first
            val displayNumber = contact.second
            val hours = contact.third

            val textBuilder = StyledTextBuilder()
            val buffer = textBuilder.buffer
            val numberSize = UiUnits.sp(18)
            val numberWeight = FontWeights.bold
            val white = ColorPalette.WHITE
            // pushStyle returns a handle for pop; the finally block pops it even if append throws,
            // so the builder's style stack is back in balance before the hours span is pushed.
            val numberStyle = textBuilder.pushStyle(SpanStyleSpec(white, numberSize, numberWeight, null, null, null, null,
                0L, null, null, null, 0L, null, null, 65528))
            val sb = try {
                buffer.append(displayNumber)
            } finally {
                textBuilder.pop(numberStyle)
            }
            // Hours follow a space in a smaller 13 sp style at 0.85 alpha of white; the number's
            // style was already popped, so it no longer covers the appended text.
            if (hours != null) {
                val spaced = sb.append(" ")
                val hoursSize = UiUnits.sp(13)
                val hoursColor = ColorPalette.withAlpha(0.85f, white)
                val hoursStyle = textBuilder.pushStyle(SpanStyleSpec(hoursColor, hoursSize, null, null, null, null, null,
                    0L, null, null, null, 0L, null, null, 65532))
                try {
                    spaced.append(hours)
                } finally {
                    textBuilder.pop(hoursStyle)
                }
            }
            val styled = textBuilder.build()
            val rowWidth: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth
            composer.startGroup(-1633490746)
            // The click action is rebuilt only when the URI handler instance or the dial string
            // changes; otherwise the remembered OpenUriAction is reused across compositions.
            val actionChanged = composer.changedInstance(uriOpener) or composer.changed(dialNumber)
            var actionHolder = composer.rememberedValue()
            if (actionChanged || actionHolder === ComposerSentinel.EMPTY) {
                actionHolder = OpenUriAction(uriOpener, 3, dialNumber)
                composer.updateRememberedValue(actionHolder)
            }
            // The cast relies on OpenUriAction being a function without arguments; running it uses
            // the handler and number captured when it was remembered.
            val openAction = actionHolder as () -> Any?
            composer.endGroup(false)
            // Each line fills the width, is clickable over its whole area and is padded with 0 and
            // 3 dp.
            TextViews.styledText(styled,
                androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(rowWidth, openAction), 0.0f, 3.0f, 1),
                0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 0)
        }
        // Closes the column's content, node and layout groups in reverse order of opening.
        UiSupport.endGroups(composer, false, false, true, false)
        composer.endGroup(false)
    }
    // When a scope comes back, its block is set so that this section alone can be called again
    // with the same changed value.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContactSectionRestart(changed, 1)
    }
}

/**
 * Turns a timestamp string into a relative phrase such as minutes or days ago, measured against
 * nowMillis. Returns null when the text is null or blank, or when none of the patterns matches it.
 * Must run inside composition, since both the strings and the cached epoch come from the composer.
 */
fun formatReceivedTime(dateText: String?, nowMillis: Long, composer: UiComposer, changed: Int): String? {
    composer.startGroup(2097253329)
    composer.startGroup(5004770)
    // Bits 1..3 of changed describe dateText. If the caller reports "different" (4), the value is
    // recomputed without comparing. If the slot is uncertain (0) or has its top bit set,
    // composer.changed(dateText) decides. "Same" (2) and "static" (6) reuse the cached value.
    val textChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(dateText) || (changed and 6) == 4
    // Only the parsed epoch is cached, keyed on dateText. The bucket below uses nowMillis on every call,
    // so a new nowMillis alone updates the text.
    var remembered = composer.rememberedValue()
    if (textChanged || remembered === ComposerSentinel.EMPTY) {
        // Null becomes the empty string, so null and blank input both lead to the null result
        // below.
        val sanitized = dateText?.let { it.trim().toString() } ?: ""

        val epochMs = if (sanitized.isBlank()) {
            null
        } else {
            // Before parsing, a T separator becomes a space, everything from the first dot
            // (fractional seconds) and from the first plus sign (a zone offset) is cut off, and
            // the rest is trimmed, so the patterns only need to describe a plain date and time.
            val normalized = sanitized.replace('T', ' ').substringBefore('.')
                .substringBefore('+').trim().toString()

            // Patterns are tried in list order and the first one that parses wins; a pattern that
            // fails throws and is passed over, so an empty list or no match leaves parsed null.
            val iterator = DateFormats.patterns.iterator()
            var parsed: Long? = null
            while (iterator.hasNext()) {
                val pattern = iterator.next() as String
                try {
                    val dateTime = LocalDateTime.parse(normalized, DateTimeFormatter.ofPattern(pattern))
                    // The zone-free value is read as local time in the device's default zone
                    // before conversion to epoch milliseconds, so the same text yields a different
                    // epoch on a device set to another zone.
                    val result = dateTime.atZone(ZoneId.systemDefault())
                    parsed = result.toInstant().toEpochMilli()
                    break
                } catch (e: Throwable) {
                    // Not this pattern; try the next one.
                }
            }
            parsed
        }
        // A null result is remembered as well, so an unparsable string is not parsed again until
        // dateText changes.
        composer.updateRememberedValue(epochMs)
        remembered = epochMs
    }
    val targetEpoch = remembered as Long?
    composer.endGroup(false)
    // Both open groups have to be closed before the early return; the inner one ended just above,
    // so only the outer one remains.
    if (targetEpoch == null) {
        composer.endGroup(false)
        return null
    }
    // Integer division truncates toward zero: 119999 ms gives 119 s, which lands in the minutes
    // bucket as 119 / 60 = 1.
    val diffSeconds = (nowMillis - targetEpoch) / 1000L
    // A timestamp later than nowMillis would give a negative difference. Clamping makes it read as just
    // now.
    val clamped = if (diffSeconds >= 0L) diffSeconds else 0L

    // Buckets use fixed lengths: a minute is 60 s, an hour 3600 s, a day 86400 s, a month 30 days
    // (2592000 s) and a year 365 days (31536000 s), and each count is rounded down. Example: 7200
    // s gives 2 hours, 45 days (3888000 s) gives 1 month, and 400 days gives 1 year.
    val result = when {
        clamped < 60L -> {
            // Each bucket opens and closes its own group with a distinct key, so the group
            // structure stays balanced whichever bucket is chosen.
            composer.startGroup(1120795543)
            val text = stringResource(R.string.time_just_now, composer)
            composer.endGroup(false)
            text
        }
        clamped < 3600L -> {
            composer.startGroup(1120797637)
            val text = formattedStringResource(R.string.time_minutes_ago, arrayOf<Any?>(clamped / 60L), composer)
            composer.endGroup(false)
            text
        }
        clamped < 86400L -> {
            composer.startGroup(1120800166)
            val text = formattedStringResource(R.string.time_hours_ago, arrayOf<Any?>(clamped / 3600L), composer)
            composer.endGroup(false)
            text
        }
        clamped < 2592000L -> {
            composer.startGroup(1120802790)
            val text = formattedStringResource(R.string.time_days_ago, arrayOf<Any?>(clamped / 86400L), composer)
            composer.endGroup(false)
            text
        }
        clamped < 31536000L -> {
            composer.startGroup(1120805451)
            val text = formattedStringResource(R.string.time_months_ago, arrayOf<Any?>(clamped / 2592000L), composer)
            composer.endGroup(false)
            text
        }
        else -> {
            composer.startGroup(1120807851)
            val text = formattedStringResource(R.string.time_years_ago, arrayOf<Any?>(clamped / 31536000L), composer)
            composer.endGroup(false)
            text
        }
    }
    composer.endGroup(false)
    return result
}

/**
 * Renders one history point as a clickable full-width row, followed by a thin divider. The row
 * holds a marker column with the optional index and a status marker, an info column with time,
 * speed and optional track texts, and a meta column with heading, satellites, fuel and
 * temperature. An optional licence icon and optional input chips come last. Tapping the row calls
 * onClick.
 */
fun HistoryPointCard(
    point: HistoryPoint,
    index: Int?,
    modifier: Modifier,
    showIn1: Boolean,
    showIn2: Boolean,
    onClick: () -> Any?,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1384542756)
    // Each compared parameter adds 4 to its three-bit slot when the composer reports it changed
    // and 2 when not; the modifier slot is filled with 0x180 without any comparison. The skip test
    // below needs the 2 bit in every slot and bit 0 clear.
    val dirty = changed or (if (composer.changed(point)) 4 else 2) or (if (composer.changed(index)) 32 else 16) or 0x180 or
        (if (composer.changedBoolean(showIn1)) 2048 else 1024) or (if (composer.changedBoolean(showIn2)) 16384 else 8192) or
        (if (composer.changedInstance(onClick)) 131072 else 65536)
    val usedModifier: Modifier
    // Example: if only showIn2 changed, its slot holds 4 instead of 2, the masked value no longer
    // equals 74898, and the body runs again.
    if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val fillWidth: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth
        composer.startGroup(5004770)
        // This test is true only when onClick's slot holds the changed value, so the forwarding
        // lambda is rebuilt then or when the slot is still empty.
        val clickChanged = (dirty and 0x70000) == 131072
        var clickHolder = composer.rememberedValue()
        if (clickChanged || clickHolder === ComposerSentinel.EMPTY) {
            clickHolder = ClickForward(onClick, 0)
            composer.updateRememberedValue(clickHolder)
        }
        val clickAction = clickHolder as () -> Any?
        composer.endGroup(false)
        // clickable wraps the full-width modifier, so a tap anywhere on the card row runs
        // clickAction.
        val cardModifier = androidx.compose.foundation.ClickableKt.clickable(fillWidth, clickAction)
        composer.startGroup(-483455358)
        val top = Arrangements.top
        val start = Alignments.start
        val cardRule = ColumnRules.measureRule(top, start, composer)
        composer.startGroup(-1323940314)
        val cardKeyHash = composer.compoundKeyHash
        val cardLocals = composer.currentLocalMap()
        val factory = NodeOps.nodeFactory
        val cardContent = UiUnits.materializerOf(cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, cardRule)
        val setLocalMap = NodeOps.setLocalMap
        NodeUpdater.set(composer, setLocalMap, cardLocals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
            UiSupport.updateKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
        }
        UiSupport.beginKeyedContent(composer, cardContent, composer, 0, 2058660585)
        // The inner row is padded by 12 and 8 dp and lays its children out from the start, aligned
        // to the top.
        val rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillWidth, 12.0f, 8.0f)
        val alignTop = Alignments.top
        composer.startGroup(693286680)
        val rowRule = RowRules.measureRule(Arrangements.start, alignTop, composer)
        composer.startGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentLocalMap()
        val rowContent = UiUnits.materializerOf(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, rowRule)
        NodeUpdater.set(composer, setLocalMap, rowLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            UiSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        UiSupport.beginKeyedContent(composer, rowContent, composer, 0, 2058660585)
        val root = ModifierRoot.EMPTY
        // Marker column fixed at 44 dp wide, centred horizontally, with 2 dp between the index
        // label and the status marker.
        val markerModifier = androidx.compose.foundation.layout.SizeKt.width(root, 44.0f)
        val centerHorizontally = Alignments.centerHorizontally
        val markerSpacing = SpacedArrangement(2.0f)
        composer.startGroup(-483455358)
        val markerRule = ColumnRules.measureRule(markerSpacing, centerHorizontally, composer)
        composer.startGroup(-1323940314)
        val markerKeyHash = composer.compoundKeyHash
        val markerLocals = composer.currentLocalMap()
        val markerContent = UiUnits.materializerOf(markerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, markerRule)
        NodeUpdater.set(composer, setLocalMap, markerLocals)
        if (composer.inserting || composer.rememberedValue() != markerKeyHash) {
            UiSupport.updateKeyHash(markerKeyHash, composer, markerKeyHash, setKeyHash)
        }
        UiSupport.beginKeyedContent(composer, markerContent, composer, 0, 2058660585)
        // A null index still opens and closes an empty group whose key differs by one from the
        // other branch, so the slots that follow line up whether or not the label is shown.
        if (index == null) {
            composer.startGroup(-106831241)
            composer.endGroup(false)
        } else {
            composer.startGroup(-106831240)
            val indexText = index.toString()
            val indexStyle = (composer.consume(TypeStyles.LOCAL) as TypeScale).labelStyle
            TextViews.text(indexText, null, (composer.consume(ColorSchemeTokens.LOCAL_SCHEME) as SchemeColors).secondaryText, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, indexStyle, composer, 0, 0, 65530)
            composer.endGroup(false)
        }
        // The status marker is drawn at size 30 from the point's effective status and heading.
        StatusMarkers.draw(point.effectiveStatus, point.heading, null, 30.0f, composer, 3072)
        UiSupport.endGroups(composer, false, true, false, false)
        LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(root, 8.0f))
        val weight = 1.0f
        if (!(1.0f > 0.0)) {
            WeightChecks.reportInvalidWeight(1.0f)
            return
        }
        // The info column gets weight 1, so it takes the width left over after the 44 dp marker,
        // the spacers and the meta column.
        val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
        val infoSpacing = SpacedArrangement(2.0f)
        composer.startGroup(-483455358)
        val infoRule = ColumnRules.measureRule(infoSpacing, start, composer)
        composer.startGroup(-1323940314)
        val infoKeyHash = composer.compoundKeyHash
        val infoLocals = composer.currentLocalMap()
        val infoContent = UiUnits.materializerOf(weightElement)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, infoRule)
        NodeUpdater.set(composer, setLocalMap, infoLocals)
        if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
            UiSupport.updateKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash)
        }
        UiSupport.beginKeyedContent(composer, infoContent, composer, 0, 2058660585)
        // gpsTime is shown exactly as stored, with no parsing or reformatting.
        val timeText = point.gpsTime
        val timeStyle = ThemeAndResources.typography(composer).titleStyle
        TextViews.text(timeText, null, 0L, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer,
            196608, 0, 65502)

        // Speed is truncated toward zero before formatting, so 59.9 is shown as 59.
        val speedText = formattedStringResource(R.string.format_speed_kmh, arrayOf<Any?>(point.speed.toInt()), composer)
        val speedStyle = ThemeAndResources.typography(composer).captionStyle
        TextViews.text(speedText, null, ThemeAndResources.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0,
            0, speedStyle, composer, 0, 0, 65530)

        // A track text is shown only when it is present and not blank, so a blank string behaves
        // like null; both track lines use the same fixed colour.
        val modemText = point.track1?.takeIf { !it.isBlank() }
        // Both branches open a group whose key differs by one, and the endGroup after the if
        // closes whichever was opened; the track3 block below repeats this.
        if (modemText == null) {
            composer.startGroup(1016669245)
        } else {
            composer.startGroup(1016669246)
            val modemStyle = ThemeAndResources.typography(composer).captionStyle
            TextViews.text(modemText, null, ColorMath.fromArgb(4281236786L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                modemStyle, composer, 384, 0, 65530)
        }
        composer.endGroup(false)
        val mtrText = point.track3?.takeIf { !it.isBlank() }
        if (mtrText == null) {
            composer.startGroup(1016950973)
        } else {
            composer.startGroup(1016950974)
            val mtrStyle = ThemeAndResources.typography(composer).captionStyle
            TextViews.text(mtrText, null, ColorMath.fromArgb(4281236786L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                mtrStyle, composer, 384, 0, 65530)
        }
        composer.endGroup(false)
        UiSupport.endGroups(composer, false, true, false, false)
        LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(root, 8.0f))
        val end = Alignments.end
        val metaSpacing = SpacedArrangement(2.0f)
        composer.startGroup(-483455358)
        val metaRule = ColumnRules.measureRule(metaSpacing, end, composer)
        composer.startGroup(-1323940314)
        val metaKeyHash = composer.compoundKeyHash
        val metaLocals = composer.currentLocalMap()
        val metaContent = UiUnits.materializerOf(root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, metaRule)
        NodeUpdater.set(composer, setLocalMap, metaLocals)
        if (composer.inserting || composer.rememberedValue() != metaKeyHash) {
            UiSupport.updateKeyHash(metaKeyHash, composer, metaKeyHash, setKeyHash)
        }
        UiSupport.beginKeyedContent(composer, metaContent, composer, 0, 2058660585)
        composer.startGroup(-2014725896)
        // The heading text always comes first; the satellite count is added only when numSats is
        // non-null and is truncated to an integer.
        val detailsParts = ArrayList<Any?>(10)
        detailsParts.add(ThemeAndResources.headingText(point.heading, composer))
        point.numSats?.let { detailsParts.add("\uD83D\uDEF0 ${it.toInt()}") }
        val detailsList = detailsParts.toList()
        composer.endGroup(false)
        // Parts are joined with a separator, so a point without numSats shows the heading alone.
        val detailsText = detailsList.joinToString(" \u00b7 ")
        val detailsStyle = ThemeAndResources.typography(composer).captionStyle
        TextViews.text(detailsText, null, ThemeAndResources.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false,
            0, 0, detailsStyle, composer, 0, 0, 65530)

        val envParts = ArrayList<Any?>(10)
        // Fuel is truncated to a whole percent (87.6 gives 87); temperature is printed as a
        // Double, so 25 appears as 25.0 before the degree unit.
        point.fuelLeft?.let { envParts.add("\u26FD ${it.toDouble().toInt()}%") }
        point.temperature?.let { envParts.add("\uD83C\uDF21 ${it.toDouble()}\u00b0C") }
        val envList = envParts.toList()
        // The environment line is left out entirely when neither fuel nor temperature is known;
        // the empty branch still opens a group to keep the structure balanced.
        if (!envList.isEmpty()) {
            composer.startGroup(1968615537)
            val envText = envList.joinToString(" \u00b7 ")
            val envStyle = ThemeAndResources.typography(composer).captionStyle
            TextViews.text(envText, null, ThemeAndResources.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false,
                0, 0, envStyle, composer, 0, 0, 65530)
        } else {
            composer.startGroup(1963407134)
        }
        composer.endGroup(false)
        UiSupport.endGroups(composer, false, true, false, false)

        // The licence indicator is shown only for synchronised points while moving.
        if (point.dltSynch == 1 && point.speed >= 5.0) {
            composer.startGroup(-277824757)
            usedModifier = root
            LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(usedModifier, 8.0f))
            // Icon, description and colour all follow driverLicenseSwiped: a swiped licence
            // selects the swiped icon and the first colour, otherwise the not-swiped icon and the
            // second colour.
            val licenseIcon = if (point.driverLicenseSwiped) UiToolkit.swipedIcon() else UiFactories.notSwipedIcon()
            val licenseText: String
            if (point.driverLicenseSwiped) {
                composer.startGroup(-8953120)
                licenseText = stringResource(R.string.cd_license_swiped, composer)
            } else {
                composer.startGroup(-8951580)
                licenseText = stringResource(R.string.cd_license_not_swiped, composer)
            }
            composer.endGroup(false)
            val licenseColor = if (point.driverLicenseSwiped) ColorMath.fromArgb(4281236786L) else ColorMath.fromArgb(4291176488L)
            IconViews.icon(licenseIcon, licenseText, androidx.compose.foundation.layout.SizeKt.size(usedModifier, 18.0f),
                licenseColor, composer, 384, 0)
        } else {
            usedModifier = root
            composer.startGroup(-283463316)
        }
        composer.endGroup(false)

        // A chip needs both its show flag and a non-null input value; showIn1 true with input1
        // null hides IN1.
        val showFirst = showIn1 && point.input1 != null
        val showSecond = showIn2 && point.input2 != null
        // With no chips to show, an empty group keeps the slot structure in step with the branch
        // that has them.
        if (!showFirst && !showSecond) {
            composer.startGroup(-283463316)
            composer.endGroup(false)
        } else {
            composer.startGroup(-277003443)
            LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(usedModifier, 8.0f))
            val centerVertically = Alignments.centerVertically
            val inputSpacing = SpacedArrangement(4.0f)
            composer.startGroup(693286680)
            val inputRule = RowRules.measureRule(inputSpacing, centerVertically, composer)
            composer.startGroup(-1323940314)
            val inputKeyHash = composer.compoundKeyHash
            val inputLocals = composer.currentLocalMap()
            val inputContent = UiUnits.materializerOf(usedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, inputRule)
            NodeUpdater.set(composer, setLocalMap, inputLocals)
            if (composer.inserting || composer.rememberedValue() != inputKeyHash) {
                UiSupport.updateKeyHash(inputKeyHash, composer, inputKeyHash, setKeyHash)
            }
            UiSupport.beginKeyedContent(composer, inputContent, composer, 0, 2058660585)
            if (showFirst) {
                composer.startGroup(1440636168)
                val input1 = point.input1
                // IN1 counts as active for "1" or for "true" in any letter case, such as "TRUE";
                // every other value, for example "0", gets the inactive tint. The second chip
                // applies the same rule to input2.
                StatusChip("IN1", input1 == "1" || input1.equals("true", ignoreCase = true), composer, 6)
            } else {
                composer.startGroup(1703341462)
            }
            composer.endGroup(false)
            if (showSecond) {
                composer.startGroup(1440639176)
                val input2 = point.input2
                StatusChip("IN2", input2 == "1" || input2.equals("true", ignoreCase = true), composer, 6)
            } else {
                composer.startGroup(1703341462)
            }
            composer.endGroup(false)
            UiSupport.endGroups(composer, false, true, false, false)
            composer.endGroup(false)
        }
        UiSupport.endGroups(composer, false, true, false, false)
        // A 0.5 divider in the theme's divider colour ends every card, after the row and before
        // the outer column closes.
        ColorMath.divider(null, 0.5f, ThemeAndResources.colors(composer).divider, composer, 48, 1)
        UiSupport.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the caller's original changed, so a re-run computes its dirty
        // bits afresh.
        scope.block = HistoryCardRestart(point, index, usedModifier, showIn1, showIn2, onClick, changed)
    }
}

/**
 * Looks the id up in the Resources taken from the composer; a missing id throws
 * Resources.NotFoundException, as any getString call does.
 */
fun stringResource(resId: Int, composer: UiComposer): String = ThemeAndResources.resources(composer).getString(resId)

/**
 * The argument array is copied and spread into getString's varargs, so the formatter receives each
 * element as its own argument.
 */
fun formattedStringResource(resId: Int, formatArgs: Array<Any?>, composer: UiComposer): String =
    ThemeAndResources.resources(composer).getString(resId, *Arrays.copyOf(formatArgs, formatArgs.size))

/**
 * Draws a small tinted label: a lightly tinted rounded background holding an 8 dp dot and the
 * label in 10 sp semibold, all in the active or inactive colour.
 */
fun StatusChip(label: String, isActive: Boolean, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1909347616)
    // Only isActive is compared; the label slot counts as unchanged only when the caller's changed
    // already says so. HistoryPointCard passes 6, which sets that bit, so its chips skip whenever
    // isActive stays the same.
    if (((changed or (if (composer.changedBoolean(isActive)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val tint = ColorMath.fromArgb(if (isActive) 4281236786L else 4291176488L)
        val shape = RoundedShapes.of(4.0f)
        val root = ModifierRoot.EMPTY
        // The background is the tint at 0.12 alpha clipped to a 4 dp rounded shape, with 4 and 2
        // dp of padding inside it.
        val chipModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(UiToolkit.clip(root, shape),
            ColorPalette.withAlpha(0.12f, tint), UiToolkit.rectangleShape), 4.0f, 2.0f)
        val centerVertically = Alignments.centerVertically
        val spacing = SpacedArrangement(2.0f)
        composer.startGroup(693286680)
        val rowRule = RowRules.measureRule(spacing, centerVertically, composer)
        composer.startGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val factory = NodeOps.nodeFactory
        val chipContent = UiUnits.materializerOf(chipModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeOps.setMeasurePolicy, rowRule)
        NodeUpdater.set(composer, NodeOps.setLocalMap, localMap)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            UiSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        chipContent.invokeWithUpdater(UpdaterScope(composer), composer, 0)
        composer.startGroup(2058660585)
        IconViews.icon(Arrangements.dotIcon(), null, androidx.compose.foundation.layout.SizeKt.size(root, 8.0f), tint, composer, 432, 0)
        TextViews.text(label, null, tint, UiUnits.sp(10), FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
            199686, 0, 131026)
        UiSupport.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = StatusChipRestart(isActive, label, changed, 0)
    }
}

/**
 * Resolves attr against the context's theme, following references because of the true argument,
 * and returns the filled TypedValue, or null when the theme does not define the attribute.
 */
fun resolveThemeAttribute(context: Context, attr: Int): TypedValue? {
    val value = TypedValue()
    if (context.theme.resolveAttribute(attr, value, true)) {
        return value
    }
    return null
}

/**
 * Same lookup, but a missing attribute throws IllegalArgumentException that names componentName
 * and the attribute's resource name, so this method never returns null.
 */
fun resolveRequiredThemeAttribute(context: Context, attr: Int, componentName: String): TypedValue {
    val value = resolveThemeAttribute(context, attr)
    if (value == null) {
        throw IllegalArgumentException(String.format("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            componentName, context.resources.getResourceName(attr)))
    }
    return value
}

/**
 * Puts the main-axis bounds first: for orientation 1 the height bounds fill the first pair and the
 * width bounds the second, and any other value keeps the order. Width 0..100 and height 0..200
 * with orientation 1 become (0, 200, 0, 100).
 */
fun orientedConstraints(orientation: Int, constraints: Long): Long {
    if (orientation == 1) {
        return AnimationSpecs.constraintsOf(ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints),
            ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints))
    }
    return AnimationSpecs.constraintsOf(ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints),
        ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints))
}

/**
 * Animated dropdown surface. A single transition driven by expandedState animates scale between
 * 0.8 and 1 and alpha between 0 and 1. A graphics layer built from both values and transformOrigin
 * wraps a themed surface with elevation 3 that holds the menu content.
 */
fun DropdownMenuPanel(expandedState: TransitionFlag, transformOrigin: MutableState<Any?>, scrollState: ScrollTracker,
    modifier: Modifier, content: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1289304092)
    // Skipping needs expandedState, scrollState, modifier and content to read unchanged;
    // transformOrigin is never compared, so its slot counts as unchanged only when the caller's
    // changed sets it.
    if (((changed or (if (composer.changed(expandedState)) 4 else 2) or (if (composer.changed(scrollState)) 256 else 128) or
            (if (composer.changed(modifier)) 2048 else 1024) or (if (composer.changedInstance(content)) 16384 else 8192)) and
            0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val transition = TransitionUtils.updateTransition(expandedState, "DropDownMenu", composer)
        val targetState = transition.targetState
        composer.startGroup(-1338768149)
        val floatConverter = Converters.FLOAT
        composer.startGroup(-142660079)
        // Initial and target values come from the transition's current and target states: expanded
        // maps to scale 1 and collapsed to 0.8.
        val currentExpanded = transition.currentState() as Boolean
        composer.startGroup(2092995144)
        val initialScale = if (currentExpanded) 1.0f else 0.8f
        composer.endGroup(false)
        val targetExpanded = targetState.value as Boolean
        composer.startGroup(2092995144)
        val targetScale = if (targetExpanded) 1.0f else 0.8f
        composer.endGroup(false)
        val scaleSegment = transition.segment()
        composer.startGroup(-952455731)
        val collapsed = false
        val expanded = true
        // matches(false, true) picks out the expanding segment, which uses the 120 tween with
        // linearOutSlowIn easing for scale and the 30 one for alpha; every other segment, collapse
        // included, takes the second spec of each.
        val scaleSpec = if (scaleSegment.matches(collapsed, expanded)) AnimationSpecs.tween(120, 0, Easings.linearOutSlowIn, 2)
        else AnimationSpecs.tween(1, 74, null, 4)
        composer.endGroup(false)
        val scale = TransitionUtils.animateValue(transition, initialScale, targetScale, scaleSpec, floatConverter, composer)
        composer.endGroup(false)
        composer.endGroup(false)
        composer.startGroup(-1338768149)
        composer.startGroup(-142660079)
        val currentVisible = transition.currentState() as Boolean
        composer.startGroup(1546829492)
        val initialAlpha = if (currentVisible) 1.0f else 0.0f
        composer.endGroup(false)
        val targetVisible = targetState.value as Boolean
        composer.startGroup(1546829492)
        val targetAlpha = if (targetVisible) 1.0f else 0.0f
        composer.endGroup(false)
        val alphaSegment = transition.segment()
        composer.startGroup(-1498621383)
        val alphaSpec = if (alphaSegment.matches(collapsed, expanded)) AnimationSpecs.tween(30, 0, null, 6)
        else AnimationSpecs.tween(75, 0, null, 6)
        composer.endGroup(false)
        val alpha = TransitionUtils.animateValue(transition, initialAlpha, targetAlpha, alphaSpec, floatConverter, composer)
        composer.endGroup(false)
        composer.endGroup(false)
        composer.startGroup(1402453378)
        // The layer lambda is rebuilt when the scale or alpha object changes, and otherwise reused
        // from the remembered slot.
        val layerChanged = composer.changed(scale) or composer.changed(alpha)
        var layerHolder = composer.rememberedValue()
        if (layerChanged || layerHolder === ComposerSentinel.EMPTY) {
            layerHolder = LayerTransform(transformOrigin, scale, alpha, 18)
            composer.updateRememberedValue(layerHolder)
        }
        val layerBlock = layerHolder as (Any?) -> Any?
        composer.endGroup(false)
        // Shape and colour come from theme tokens and the local scheme; the content is a
        // remembered MenuContent holding modifier, scrollState and content.
        Surfaces.surface(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(ModifierRoot.EMPTY, layerBlock), ShapeTokens.fromTheme(3, composer),
            ColorSchemeTokens.fromScheme(composer.consume(ColorSchemeTokens.LOCAL_SCHEME) as SchemeColors, 35), 0L, 3.0f, 3.0f,
            UiFactories.remember(composer, -1266256833, MenuContent(modifier, scrollState, content, 8)), composer, 12804096, 72)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DropdownMenuRestart(expandedState, transformOrigin, scrollState, modifier, content, changed)
    }
}

/**
 * One dropdown row: a clickable, rippled, full-width row with size bounds 112, 48 and 280 and the
 * caller's contentPadding. Its content is drawn with style 10 of the local TypeScale and gets the
 * leading icon, colours, enabled flag and text.
 */
fun MenuItem(text: ComposableBlock, onClick: () -> Any?, modifier: Modifier, leadingIcon: ((Composer, Int) -> Any?)?,
    enabled: Boolean, colors: ItemColors, contentPadding: PaddingSpec, interactionSource: InteractionSrc,
    composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1564716777)
    // Each slot is compared only when the caller's changed leaves it 0; a non-zero slot is taken
    // as given. A caller that already set onClick's slot to 16, for example, skips the
    // changedInstance(onClick) call.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(leadingIcon)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 8388608 else 4194304)
    }
    val finalDirty = if ((0x6000000 and changed) == 0) dirty or (if (composer.changed(interactionSource)) 67108864 else 33554432) else dirty
    // Skips only when every slot, whether compared or taken from the caller, holds its unchanged
    // bit and the composer allows skipping.
    if ((finalDirty and 0x2492493) == 38347922 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Order matters: clickable goes on the caller's modifier first, then full width and the
        // size bounds, and contentPadding last, so the padding lies inside the clickable and
        // ripple area.
        val itemModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.sizeIn(
            androidx.compose.foundation.ClickableKt.clickable(modifier, interactionSource, Ripples.create(true, 0.0f, composer, 6, 6), enabled,
                null, onClick, 24).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth),
            112.0f, 48.0f, 280.0f, 8), contentPadding)
        val centerVertically = Alignments.centerVertically
        composer.startGroup(693286680)
        val rowRule = RowRules.measureRule(Arrangements.start, centerVertically, composer)
        composer.startGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val factory = NodeOps.nodeFactory
        val rowContent = UiUnits.materializerOf(itemModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeOps.setMeasurePolicy, rowRule)
        NodeUpdater.set(composer, NodeOps.setLocalMap, localMap)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            UiSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        UiSupport.beginContent(0, rowContent, UpdaterScope(composer), composer, 2058660585)
        // The remembered MenuItemContent is emitted inside TextViews.provideStyle, with the style
        // taken from the local TypeScale.
        TextViews.provideStyle(TypeStyles.styleFor(composer.consume(TypeStyles.LOCAL) as TypeScale, 10),
            UiFactories.remember(composer, 1065051884, MenuItemContent(leadingIcon, colors, enabled, text)), composer, 48)
        UiSupport.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MenuItemRestart(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, interactionSource, changed)
    }
}

fun inlinePrimitiveDescriptorFor(name: String, value: KSerializer<*>): NamedEntry = inlinePrimitiveDescriptor(name, value)

/**
 * Vertical lazy list that resolves its defaults and forwards to WidgetViews.lazyList with the true
 * flag that LazyRowList passes as false.
 */
fun LazyColumnList(modifier: Modifier, state: ListScrollState, contentPadding: PaddingSpec,
    verticalArrangement: ArrangementSpec, horizontalAlignment: HorizontalAlignment, flingBehavior: FlingSpec,
    userScrollEnabled: Boolean, content: (Any?) -> Any?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-740714857)
    // Every slot except content is filled from 0xcb2d90 without comparison, so only content
    // changes and the caller's changed bits decide whether it skips.
    val dirty = changed or 0xcb2d90 or (if (composer.changedInstance(content)) 67108864 else 33554432)
    var scrollEnabled = userScrollEnabled
    val usedState: ListScrollState
    val usedPadding: PaddingSpec
    val usedArrangement: ArrangementSpec
    val usedAlignment: HorizontalAlignment
    val usedFling: FlingSpec
    if ((0xb6db6db and dirty) == 38347922 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        usedState = state
        usedPadding = contentPadding
        usedArrangement = verticalArrangement
        usedAlignment = horizontalAlignment
        usedFling = flingBehavior
    } else {
        composer.startDefaults()
        val adjusted: Int
        // Bit 0 of changed set with valid defaults means the caller's values are kept as they are.
        // Otherwise the defaults are a remembered list state, zero padding, top arrangement, start
        // alignment, the default fling and scrolling enabled.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            // Clears the slots of the defaulted parameters from the dirty mask before it is passed
            // on.
            adjusted = dirty and 0x38e070.inv()
            usedState = state
            usedPadding = contentPadding
            usedArrangement = verticalArrangement
            usedAlignment = horizontalAlignment
            usedFling = flingBehavior
        } else {
            usedState = LazyStates.rememberState(0, 3, composer)
            val noPadding = PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f)
            val top = Arrangements.top
            val start = Alignments.start
            val defaultFling = FocusUtils.flingBehavior(composer)
            adjusted = dirty and 0x38e070.inv()
            usedArrangement = top
            usedFling = defaultFling
            usedAlignment = start
            scrollEnabled = true
            usedPadding = noPadding
        }
        composer.endDefaults()
        // Only one slice of adjusted reaches lazyList, the bits shifted down by 18 and masked with
        // 0x380; the other flag arguments are fixed.
        WidgetViews.lazyList(modifier, usedState, usedPadding, true, usedFling, scrollEnabled, usedAlignment, usedArrangement,
            null, null, content, composer, 102264198, (adjusted shr 18) and 0x380, 3200)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the resolved values, so a later re-run starts from them
        // rather than from the original arguments.
        scope.block = LazyListRestart(modifier, usedState, usedPadding, usedArrangement, usedAlignment, usedFling,
            scrollEnabled, content, changed, 0)
    }
}

/**
 * Horizontal counterpart. state and flingBehavior always come from the caller, while padding,
 * arrangement, alignment and scroll enablement take defaults when bit 0 of changed is clear or the
 * defaults are invalid.
 */
fun LazyRowList(modifier: Modifier, state: ListScrollState, contentPadding: PaddingSpec,
    horizontalArrangement: ArrangementSpec, verticalAlignment: VerticalAlignment, flingBehavior: FlingSpec,
    userScrollEnabled: Boolean, content: (Any?) -> Any?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1724297413)
    // modifier, state, flingBehavior and content are compared; the other slots are filled with
    // fixed masks.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(state)) 32 else 16) or 0x32d80 or
        (if (composer.changed(flingBehavior)) 1048576 else 524288) or 0xc00000 or
        (if (composer.changedInstance(content)) 67108864 else 33554432)
    var scrollEnabled = userScrollEnabled
    val usedPadding: PaddingSpec
    val usedArrangement: ArrangementSpec
    val usedAlignment: VerticalAlignment
    if ((0xb6db6db and dirty) == 38347922 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        usedPadding = contentPadding
        usedArrangement = horizontalArrangement
        usedAlignment = verticalAlignment
    } else {
        composer.startDefaults()
        val adjusted: Int
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            adjusted = dirty and 0xe000.inv()
            usedPadding = contentPadding
            usedArrangement = horizontalArrangement
            usedAlignment = verticalAlignment
        } else {
            usedPadding = PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f)
            val start = Arrangements.start
            adjusted = dirty and 0xe000.inv()
            usedAlignment = Alignments.top
            scrollEnabled = true
            usedArrangement = start
        }
        composer.endDefaults()
        // The flag mask for lazyList is pieced together from adjusted: the modifier and state
        // slots pass straight through, fling's slot is moved down by 3 bits, and the rest are
        // fixed values.
        WidgetViews.lazyList(modifier, state, usedPadding, false, flingBehavior, scrollEnabled, null, null, usedAlignment,
            usedArrangement, content, composer,
            (adjusted and 0xe) or 0x6000 or (adjusted and 0x70) or 0xd80 or ((adjusted shr 3) and 0x70000) or 0x180000,
            6 or ((adjusted shr 18) and 0x380), 896)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LazyListRestart(modifier, state, usedPadding, usedArrangement, usedAlignment, flingBehavior,
            scrollEnabled, content, changed, 1)
    }
}

/**
 * Labelled input: a 17 sp semibold label with 6 dp below it, then a full-width field with a 14 dp
 * rounded shape, placeholder text, a leading icon and an optional trailing slot. In defaults, bit
 * 0x80 swaps visualTransformation for FieldDefaults.NO_TRANSFORMATION and bit 0x100 sets
 * trailingIcon to null.
 */
fun LabeledTextField(label: String, value: String, onValueChange: (Any?) -> Any?, placeholder: String,
    leadingIcon: VectorImage, keyboardOptions: KeyboardSpec, keyboardActions: KeyboardActionSpec,
    visualTransformation: TransformSpec, trailingIcon: ((Composer, Int) -> Any?)?, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-863977593)
    val baseDirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16) or
        (if (composer.changedInstance(onValueChange)) 256 else 128) or (if (composer.changed(placeholder)) 2048 else 1024) or
        (if (composer.changed(leadingIcon)) 16384 else 8192) or (if (composer.changed(keyboardActions)) 1048576 else 524288)
    val transformDefault = defaults and 0x80
    var dirty: Int
    var transform: TransformSpec
    // A defaulted transformation is not compared; its slot is set to 0xc00000, which includes the
    // bit the skip test looks for.
    if (transformDefault != 0) {
        dirty = baseDirty or 0xc00000
        transform = visualTransformation
    } else {
        transform = visualTransformation
        dirty = baseDirty or (if (composer.changed(visualTransformation)) 8388608 else 4194304)
    }
    val trailingDefault = defaults and 0x100
    var trailing: ((Composer, Int) -> Any?)?
    if (trailingDefault != 0) {
        // A defaulted trailing icon is treated the same way, its slot set to 0x6000000 without
        // comparison.
        dirty = dirty or 0x6000000
        trailing = trailingIcon
    } else if ((changed and 0x6000000) == 0) {
        trailing = trailingIcon
        dirty = dirty or (if (composer.changedInstance(trailingIcon)) 67108864 else 33554432)
    } else {
        trailing = trailingIcon
    }
    if ((0x2492493 and dirty) == 38347922 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Defaults replace the arguments only after the skip decision, and the restart block below
        // stores these replaced values.
        transform = if (transformDefault != 0) FieldDefaults.NO_TRANSFORMATION else transform
        trailing = if (trailingDefault != 0) null else trailing
        val labelSize = UiUnits.sp(17)
        val labelWeight = FontWeights.semiBold
        val labelColor = BrandColors.textPrimary
        TextViews.text(label, androidx.compose.foundation.layout.PaddingKt.padding(ModifierRoot.EMPTY, 0.0f, 0.0f, 0.0f, 6.0f, 7),
            labelColor, labelSize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, (dirty and 0xe) or 0x30db0, 0,
            131024)
        val shape = RoundedShapes.of(14.0f)
        val fieldBackground = BrandColors.fieldBackground
        val transparent = ColorPalette.TRANSPARENT
        val accent = BrandColors.fieldAccent
        val cursor = BrandColors.cursor
        composer.startGroup(1513344955)
        val unspecified = ColorPalette.UNSPECIFIED
        // Colours start from the scheme-based builder and are overridden slot by slot with the
        // label colour, field background, cursor, accent, transparent or unspecified values.
        val colors = FieldDefaults.colorsBuilder(composer.consume(ColorSchemeTokens.LOCAL_SCHEME) as SchemeColors, composer)
            .copy(labelColor, labelColor, labelColor, labelColor, fieldBackground, fieldBackground, fieldBackground,
                fieldBackground, cursor, unspecified, null, transparent, transparent, transparent, transparent, accent,
                accent, unspecified, unspecified, accent, accent, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, accent, accent, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified)
        composer.endGroup(false)
        val fillWidth: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth
        val placeholderBlock = UiFactories.remember(composer, 237013420, PlaceholderText(placeholder, 0))
        val iconBlock = UiFactories.remember(composer, 1522075949, IconContent(4, leadingIcon))
        // The field's flag masks are re-sliced from dirty with shifts, since its parameters sit in
        // different positions from this function's.
        val shifted = dirty shr 3
        WidgetViews.textField(value, onValueChange, fillWidth, false, null, placeholderBlock, iconBlock, trailing, transform,
            keyboardOptions, keyboardActions, true, 0, 0, null, shape, colors, composer,
            (shifted and 0x70) or ((shifted and 0xe) or 0x6c00180) or (0x70000000 and (dirty shl 3)),
            ((dirty shr 9) and 0xe000) or 0xc30000 or (dirty and 0x380000))
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LabeledFieldRestart(label, value, onValueChange, placeholder, leadingIcon, keyboardOptions,
            keyboardActions, transform, trailing, changed, defaults)
    }
}

/**
 * Login screen. It collects the model's UI state, keeps a remembered boolean toggle that starts
 * false, registers a view effect outside edit mode and reads the app version once. It then draws a
 * gradient box holding the logo, the title and version, a subtitle, the login card and the contact
 * section.
 */
fun LoginScreen(model: LoginModel, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-227404510)
    // Only model is compared, and only when the caller's slot for it is 0; the screen skips when
    // that slot reads unchanged and the composer allows skipping.
    if ((((if ((changed and 6) == 0) changed or (if (composer.changedInstance(model)) 4 else 2) else changed) and 3) == 2) &&
        composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // There are no defaulted parameters to fill in, so the defaults block only skips its group
        // when bit 0 of changed is set and the defaults are valid.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val uiState = StateUtils.collect(model.uiState, composer)
        composer.startGroup(1849434622)
        var toggleHolder = composer.rememberedValue()
        val empty = ComposerSentinel.EMPTY
        if (toggleHolder === empty) {
            // The toggle is remembered without a key, so it keeps its value across recompositions
            // and is false only when first inserted.
            toggleHolder = StateUtils.mutableStateOf(false, FieldDefaults.STRUCTURAL_POLICY)
            composer.updateRememberedValue(toggleHolder)
        }
        val toggleState = toggleHolder as MutableState<Any?>
        composer.endGroup(false)
        val focusManager = composer.consume(Locals.focusManager) as FocusControl
        val contextLocal = AndroidCompositionLocals_androidKt.LocalContext
        val context = composer.consume(contextLocal) as Context
        val view = composer.consume(AndroidCompositionLocals_androidKt.LocalView) as View
        // The view effect is registered only outside the layout editor, where view.isInEditMode is
        // false; it is rebuilt when the view instance changes, and the else branch opens an empty
        // group so both paths stay balanced.
        if (!view.isInEditMode) {
            composer.startGroup(-1443890114)
            composer.startGroup(5004770)
            val viewChanged = composer.changedInstance(view)
            var effectHolder = composer.rememberedValue()
            if (viewChanged || effectHolder === empty) {
                effectHolder = ViewEffect(3, view)
                composer.updateRememberedValue(effectHolder)
            }
            val effect = effectHolder as (Any?) -> Any?
            composer.endGroup(false)
            // Keyed on Unit, so the effect's key never changes while the screen stays in
            // composition.
            UiToolkit.disposableEffect(Unit, effect, composer)
        } else {
            composer.startGroup(-1448593248)
        }
        composer.endGroup(false)
        composer.startGroup(1849434622)
        var versionHolder = composer.rememberedValue()
        // Package info is read only when the slot is first filled. On API 28 and later the version
        // code comes from the long form, before that from the deprecated int field, and both end
        // as text.
        if (versionHolder === empty) {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName
            @Suppress("DEPRECATION")
            val versionCode = (if (Build.VERSION.SDK_INT >= 28) androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(packageInfo)
            else packageInfo.versionCode.toLong()).toString()
            val version = Pair(versionName, versionCode)
            composer.updateRememberedValue(version)
            versionHolder = version
        }
        val versionInfo = versionHolder as Pair<*, *>
        composer.endGroup(false)
        val fillSize: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize
        // Gradient between the two brand colours, running from the origin straight down, with the
        // end point at positive infinity on the y axis.
        val gradientColors = arrayOf(ColorPalette(BrandColors.gradientStart), ColorPalette(BrandColors.gradientEnd))
        val colorList = listOf(*gradientColors)
        val gradientStart = FocusUtils.offsetOf(0.0f, 0.0f)
        val gradientEnd = FocusUtils.offsetOf(0.0f, Float.POSITIVE_INFINITY)
        val background = androidx.compose.foundation.BackgroundKt.background(fillSize, GradientBrush(colorList, gradientStart, gradientEnd))
        composer.startGroup(733328855)
        val screenRule = BoxRules.measureRule(Alignments.topStart, false, composer)
        composer.startGroup(-1323940314)
        val screenKeyHash = composer.compoundKeyHash
        val screenLocals = composer.currentLocalMap()
        val factory = NodeOps.nodeFactory
        val screenContent = UiUnits.materializerOf(background)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, screenRule)
        val setLocalMap = NodeOps.setLocalMap
        NodeUpdater.set(composer, setLocalMap, screenLocals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != screenKeyHash) {
            UiSupport.updateKeyHash(screenKeyHash, composer, screenKeyHash, setKeyHash)
        }
        screenContent.invokeWithUpdater(UpdaterScope(composer), composer, 0)
        composer.startGroup(2058660585)
        // The column fills the screen, is padded by the safe insets and then by the fixed 24 dp
        // padding; the two ElementLambda wrappers are applied before the insets padding.
        val columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(LayoutExtras.insetsPadding(
            ModifierExt.withElement(ModifierExt.withElement(fillSize, ElementLambda(3, 21)), ElementLambda(3, 19)),
            LayoutExtras.safeInsets(composer)), 24.0f, 0.0f, 2)
        val centerHorizontally = Alignments.centerHorizontally
        composer.startGroup(-483455358)
        val columnRule = ColumnRules.measureRule(Arrangements.top, centerHorizontally, composer)
        composer.startGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnContent = UiUnits.materializerOf(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, columnRule)
        NodeUpdater.set(composer, setLocalMap, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            UiSupport.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        UiSupport.beginKeyedContent(composer, columnContent, composer, 0, 2058660585)
        val root = ModifierRoot.EMPTY
        LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(root, 36.0f))
        // The logo sits in a 176 by 100 box clipped to a 24 dp rounded shape over the logo
        // background colour, with its content centred.
        val logoModifier = androidx.compose.foundation.BackgroundKt.background(UiToolkit.clip(androidx.compose.foundation.layout.SizeKt.height(
            androidx.compose.foundation.layout.SizeKt.width(root, 176.0f), 100.0f), RoundedShapes.of(24.0f)),
            BrandColors.logoBackground, UiToolkit.rectangleShape)
        val center = Alignments.center
        composer.startGroup(733328855)
        val logoRule = BoxRules.measureRule(center, false, composer)
        composer.startGroup(-1323940314)
        val logoKeyHash = composer.compoundKeyHash
        val logoLocals = composer.currentLocalMap()
        val logoContent = UiUnits.materializerOf(logoModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, logoRule)
        NodeUpdater.set(composer, setLocalMap, logoLocals)
        if (composer.inserting || composer.rememberedValue() != logoKeyHash) {
            UiSupport.updateKeyHash(logoKeyHash, composer, logoKeyHash, setKeyHash)
        }
        UiSupport.beginKeyedContent(composer, logoContent, composer, 0, 2058660585)
        composer.startGroup(473971343)
        val logoContext = composer.consume(contextLocal) as Context
        val resources: Resources = ThemeAndResources.resources(composer)
        composer.startGroup(-492369756)
        // One TypedValue is remembered and refilled by getValue on every composition, so no new
        // object is allocated each time.
        var valueHolder = composer.rememberedValue()
        if (valueHolder === empty) {
            valueHolder = TypedValue()
            composer.updateRememberedValue(valueHolder)
        }
        composer.endGroup(false)
        val value = valueHolder as TypedValue
        resources.getValue(R.drawable.tsfleet_logo_g, value, true)
        // For a file-based resource value.string holds the file path, so its extension tells a
        // vector XML apart from a raster image.
        val path = value.string
        val painter: PainterBase
        // Vector resources are parsed and cached per theme; other resources load as bitmaps.
        if (path != null && path.endsWith(".xml")) {
            composer.startGroup(-738265327)
            val theme = logoContext.theme
            val changingConfigurations = value.changingConfigurations
            composer.startGroup(21855625)
            // Parsed vectors are shared through a cache from the composition locals, keyed by the
            // current theme and held by WeakReference; once an entry is collected, the lookup
            // yields null and the XML is parsed again.
            val vectorCache = composer.consume(AndroidCompositionLocals_androidKt.c_2) as VectorCache
            val key = ThemeKey(theme)
            val reference: Reference<*>? = vectorCache.entries.get(key) as WeakReference<*>?
            var entry: VectorEntry? = if (reference != null) reference.get() as VectorEntry? else null
            if (entry == null) {
                val xml: XmlResourceParser = resources.getXml(R.drawable.tsfleet_logo_g)
                // Advances to the first START_TAG (2), stopping at END_DOCUMENT (1); a document
                // with no element ends here with XmlPullParserException.
                var next = xml.next()
                while (next != 2 && next != 1) {
                    next = xml.next()
                }
                if (next != 2) {
                    throw XmlPullParserException("No start tag found")
                }
                // The root element has to be vector; any other root throws
                // IllegalArgumentException.
                if (xml.name != "vector") {
                    throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                }
                val set: AttributeSet = Xml.asAttributeSet(xml)
                val reader = AttrReader(xml)
                val vectorAttrs = UiFactories.VECTOR_ATTRS
                // With a theme, obtainStyledAttributes also resolves theme attribute references;
                // without one, only the raw attributes are read.
                val array: TypedArray = if (theme == null) {
                    resources.obtainAttributes(set, vectorAttrs)
                } else {
                    theme.obtainStyledAttributes(set, vectorAttrs, 0, 0)
                }
                // After each read, the array's changing configurations are added to the reader, so
                // it collects every configuration the parsed image depends on.
                reader.addConfigurations(array.changingConfigurations)
                // autoMirrored is read only when present in the android namespace and is false
                // otherwise.
                val autoMirrored = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                    array.getBoolean(5, false)
                } else {
                    false
                }
                reader.addConfigurations(array.changingConfigurations)
                val viewportWidth = reader.namedFloat(array, "viewportWidth", 7, 0.0f)
                val viewportHeight = reader.namedFloat(array, "viewportHeight", 8, 0.0f)
                // Viewport sizes default to 0 and must be positive; a missing viewportWidth, for
                // example, throws here with the parser position in the message.
                if (viewportWidth <= 0.0f) {
                    throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                }
                if (viewportHeight <= 0.0f) {
                    throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                }
                val width = array.getDimension(3, 0.0f)
                reader.addConfigurations(array.changingConfigurations)
                val height = array.getDimension(2, 0.0f)
                reader.addConfigurations(array.changingConfigurations)
                val tint: Long
                if (array.hasValue(1)) {
                    val tintValue = TypedValue()
                    array.getValue(1, tintValue)
                    // TypedValue type 2 is TYPE_ATTRIBUTE, a theme reference left unresolved, so
                    // the tint stays unspecified.
                    if (tintValue.type == 2) {
                        tint = ColorPalette.UNSPECIFIED
                    } else {
                        val tintList: ColorStateList?
                        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                            val resolved = TypedValue()
                            array.getValue(1, resolved)
                            val type = resolved.type
                            if (type == 2) {
                                throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolved")
                            }
                            // Types 28 to 31 are the inline colour forms and are read directly as
                            // a single-colour list. Any other value is inflated as a colour state
                            // list resource, and an inflation that fails is logged and treated as
                            // no tint.
                            if (type >= 28 && type <= 31) {
                                tintList = ColorStateList.valueOf(resolved.data)
                            } else {
                                val tintResources = array.resources
                                val resourceId = array.getResourceId(1, 0)
                                tintList = try {
                                    ColorStateListInflaterCompat.createFromXml(tintResources, tintResources.getXml(resourceId), theme)
                                } catch (e: Exception) {
                                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                    null
                                }
                            }
                        } else {
                            tintList = null
                        }
                        reader.addConfigurations(array.changingConfigurations)
                        // Only the list's default colour becomes the tint; colours for other
                        // states are not used.
                        tint = if (tintList != null) ColorMath.fromInt(tintList.defaultColor) else ColorPalette.UNSPECIFIED
                    }
                } else {
                    tint = ColorPalette.UNSPECIFIED
                }
                // The source values are the android:tintMode constants src_over (3), src_in (5),
                // src_atop (9), multiply (14), screen (15) and add (16). A missing attribute (-1)
                // or an unknown value gets the same id as src_in.
                val tintModeAttr = array.getInt(6, -1)
                reader.addConfigurations(array.changingConfigurations)
                // Maps the platform tint mode onto the blend mode ids the builder expects.
                val tintMode = when (tintModeAttr) {
                    -1 -> 5
                    3 -> 3
                    5 -> 5
                    9 -> 9
                    14 -> 13
                    15 -> 14
                    16 -> 12
                    else -> 5
                }
                // Width and height are read in pixels and divided by density to get dp; a 96 px
                // width at density 2 becomes 48 dp.
                val widthDp = width / resources.displayMetrics.density
                val heightDp = height / resources.displayMetrics.density
                // The root array is recycled once all its attributes are read, before the walk
                // over children obtains arrays of its own.
                array.recycle()
                val vectorBuilder = ImageVectorBuilder(null, widthDp, heightDp, viewportWidth, viewportHeight, tint, tintMode,
                    autoMirrored, 1)
                // Counts clip-path groups pushed since the last group end tag; each group end pops
                // that many extra groups plus the group itself.
                var clipDepth = 0
                // Walks parser events until END_DOCUMENT (1), or until an END_TAG (3) is reported
                // at a depth below 1; the parser advances at the bottom of each pass.
                while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                    val eventType = xml.eventType
                    val groupStack = vectorBuilder.groupStack
                    if (eventType != 2) {
                        if (eventType == 3 && "group" == xml.name) {
                            // Example: group, clip-path, path, end of group pushes the group and
                            // the clip group (clipDepth 1) and adds the path to the clip group.
                            // The end tag then pops two levels, folding the clip group into the
                            // group and the group into its parent.
                            val pops = clipDepth + 1
                            for (popIndex in 0 until pops) {
                                vectorBuilder.checkOpen()
                                val popped = groupStack.removeAt(groupStack.size - 1) as GroupParams
                                (groupStack[groupStack.size - 1] as GroupParams).children
                                    .add(VectorGroup(popped.name, popped.rotation, popped.pivotX, popped.pivotY, popped.scaleX,
                                        popped.scaleY, popped.translateX, popped.translateY, popped.clipPath, popped.children))
                            }
                            clipDepth = 0
                        }
                    } else {
                        when (xml.name) {
                            "group" -> {
                                val groupAttrs = UiFactories.GROUP_ATTRS
                                val groupArray: TypedArray = if (theme == null) {
                                    resources.obtainAttributes(set, groupAttrs)
                                } else {
                                    theme.obtainStyledAttributes(set, groupAttrs, 0, 0)
                                }
                                reader.addConfigurations(groupArray.changingConfigurations)
                                // Missing group attributes take the defaults given here: rotation,
                                // pivots and translations 0, scales 1; a missing name becomes the
                                // empty string.
                                val rotation = reader.namedFloat(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                reader.addConfigurations(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                reader.addConfigurations(groupArray.changingConfigurations)
                                val scaleX = reader.namedFloat(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = reader.namedFloat(groupArray, "scaleY", 4, 1.0f)
                                val translateX = reader.namedFloat(groupArray, "translateX", 6, 0.0f)
                                val translateY = reader.namedFloat(groupArray, "translateY", 7, 0.0f)
                                val rawName = groupArray.getString(0)
                                reader.addConfigurations(groupArray.changingConfigurations)
                                val groupName = rawName ?: ""
                                groupArray.recycle()
                                val fillType = ImageVectorCache.DEFAULT_FILL_TYPE
                                vectorBuilder.checkOpen()
                                // The group starts with no children and collects them while it is
                                // on top of the stack.
                                groupStack.add(GroupParams(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX,
                                    translateY, emptyList<Any?>(), 512))
                            }
                            "path" -> {
                                val pathAttrs = UiFactories.PATH_ATTRS
                                val pathArray: TypedArray = if (theme == null) {
                                    resources.obtainAttributes(set, pathAttrs)
                                } else {
                                    theme.obtainStyledAttributes(set, pathAttrs, 0, 0)
                                }
                                reader.addConfigurations(pathArray.changingConfigurations)
                                // pathData is required; a path element without it throws
                                // IllegalArgumentException.
                                if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val rawName = pathArray.getString(0)
                                reader.addConfigurations(pathArray.changingConfigurations)
                                val pathName = rawName ?: ""
                                val pathData = pathArray.getString(2)
                                reader.addConfigurations(pathArray.changingConfigurations)
                                val nodes = ImageVectorCache.parsePathData(pathData)
                                val fillColorValue = reader.namedComplexColor(pathArray, theme, "fillColor", 1)
                                val fillAlpha = reader.namedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                // strokeLineCap is read only when present, and any value outside 0
                                // to 2 falls back to 0.
                                val lineCapAttr = if (!TypedArrayUtils.hasAttribute(xml, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathArray.getInt(8, -1)
                                }
                                reader.addConfigurations(pathArray.changingConfigurations)
                                val lineCap = when (lineCapAttr) {
                                    0 -> 0
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoinAttr = if (!TypedArrayUtils.hasAttribute(xml, "strokeLineJoin")) {
                                    -1
                                } else {
                                    pathArray.getInt(9, -1)
                                }
                                reader.addConfigurations(pathArray.changingConfigurations)
                                // A missing or unknown strokeLineJoin maps to 0 (miter), and a
                                // missing or unknown strokeLineCap to 0 (butt).
                                val lineJoin = if (lineJoinAttr != 1) (if (lineJoinAttr != 2) 0 else 2) else 1
                                val miterLimit = reader.namedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                val strokeColorValue = reader.namedComplexColor(pathArray, theme, "strokeColor", 3)
                                val strokeAlpha = reader.namedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = reader.namedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                val trimEnd = reader.namedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimOffset = reader.namedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimStart = reader.namedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                // fillType is read only when the attribute exists; further down,
                                // any non-zero value becomes fill type 1.
                                val fillTypeAttr = if (!TypedArrayUtils.hasAttribute(xml, "fillType")) 0 else pathArray.getInt(13, 0)
                                reader.addConfigurations(pathArray.changingConfigurations)
                                pathArray.recycle()
                                val fillShader = fillColorValue.shader as Shader?
                                val fillColor = fillColorValue.color
                                // A brush exists only with a shader or a non-zero colour int. A
                                // colour of 0 produces no brush, and a shader wins over a plain
                                // colour. The stroke follows the same rule below.
                                val fillBrush: BrushBase? = if (fillShader != null || fillColor != 0) {
                                    if (fillShader != null) ShaderFill(fillShader) else SolidBrush(ColorMath.fromInt(fillColor))
                                } else {
                                    null
                                }
                                val strokeShader = strokeColorValue.shader as Shader?
                                val strokeColor = strokeColorValue.color
                                val strokeBrush: BrushBase? = if (strokeShader != null || strokeColor != 0) {
                                    if (strokeShader != null) ShaderFill(strokeShader) else SolidBrush(ColorMath.fromInt(strokeColor))
                                } else {
                                    null
                                }
                                val pathFillType = if (fillTypeAttr == 0) 0 else 1
                                // The path joins the children of whatever group is on top of the
                                // stack, which is a clip group when a clip-path came earlier in
                                // the same group.
                                vectorBuilder.checkOpen()
                                (groupStack[groupStack.size - 1] as GroupParams).children
                                    .add(VectorPath(pathName, nodes, pathFillType, fillBrush, fillAlpha, strokeBrush,
                                        strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimStart, trimEnd, trimOffset))
                            }
                            "clip-path" -> {
                                val clipAttrs = UiFactories.CLIP_PATH_ATTRS
                                val clipArray: TypedArray = if (theme == null) {
                                    resources.obtainAttributes(set, clipAttrs)
                                } else {
                                    theme.obtainStyledAttributes(set, clipAttrs, 0, 0)
                                }
                                reader.addConfigurations(clipArray.changingConfigurations)
                                val rawName = clipArray.getString(0)
                                reader.addConfigurations(clipArray.changingConfigurations)
                                val clipName = rawName ?: ""
                                val clipData = clipArray.getString(1)
                                reader.addConfigurations(clipArray.changingConfigurations)
                                val clipNodes = ImageVectorCache.parsePathData(clipData)
                                clipArray.recycle()
                                vectorBuilder.checkOpen()
                                // A clip-path becomes a neutral group (no rotation, scale 1, no
                                // translation) that carries the clip nodes, so the siblings after
                                // it are nested inside it until the enclosing group ends.
                                groupStack.add(GroupParams(clipName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipNodes, 512))
                                clipDepth++
                            }
                        }
                    }
                    // Advances once per pass; the next pass reads the new event type at its top.
                    xml.next()
                }
                xml.close()
                // The built image is stored with the value's changing configurations, and the
                // cache keeps only a weak reference to the entry.
                entry = VectorEntry(vectorBuilder.build(), changingConfigurations)
                vectorCache.entries.put(key, WeakReference(entry))
            }
            val image = entry.image
            composer.endGroup(false)
            val vectorPainter = TransitionUtils.vectorPainter(image, composer)
            composer.endGroup(false)
            painter = vectorPainter
        } else {
            composer.startGroup(-738265172)
            val drawableId: Int = R.drawable.tsfleet_logo_g
            val theme = logoContext.theme
            composer.startGroup(1618982084)
            // The bitmap is reloaded when the path, the drawable id or the theme changes; the
            // comparisons are joined with or rather than ||, so all three run on every pass.
            val pathChanged = composer.changed(path)
            val idChanged = composer.changed(drawableId) or pathChanged
            val themeChanged = composer.changed(theme) or idChanged
            var bitmapHolder = composer.rememberedValue()
            if (themeChanged || bitmapHolder === empty) {
                try {
                    val drawable: Drawable = resources.getDrawable(R.drawable.tsfleet_logo_g, null)
                    // Only BitmapDrawable is handled; any other drawable type, or a loading
                    // failure, is wrapped in ResourceLoadException with the path in its message.
                    val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
                    bitmapHolder = BitmapImage(bitmap)
                } catch (e: Exception) {
                    throw ResourceLoadException("Error attempting to load resource: $path", e)
                }
                composer.updateRememberedValue(bitmapHolder)
            }
            composer.endGroup(false)
            val bitmapImage = bitmapHolder as BitmapImage
            // The painter covers the whole bitmap, from offset zero to its pixel width and height.
            val bitmapPainter = BitmapPainterSpec(bitmapImage, IntOffsets.ZERO,
                StateUtils.sizeOf(bitmapImage.bitmap.width, bitmapImage.bitmap.height))
            composer.endGroup(false)
            painter = bitmapPainter
        }
        composer.endGroup(false)
        WidgetViews.image(painter, null, androidx.compose.foundation.layout.SizeKt.FillWholeMaxHeight, null, 0.0f, null, composer, 25008, 104)
        UiSupport.endGroups(composer, false, true, false, false)
        LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(root, 18.0f))
        val bottom = Alignments.bottom
        composer.startGroup(693286680)
        val titleRule = RowRules.measureRule(Arrangements.start, bottom, composer)
        composer.startGroup(-1323940314)
        val titleKeyHash = composer.compoundKeyHash
        val titleLocals = composer.currentLocalMap()
        val titleContent = UiUnits.materializerOf(root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, titleRule)
        NodeUpdater.set(composer, setLocalMap, titleLocals)
        if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
            UiSupport.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
        }
        UiSupport.beginKeyedContent(composer, titleContent, composer, 0, 2058660585)
        val appName = stringResource(R.string.app_name, composer)
        val appNameSize = UiUnits.sp(34)
        val bold = FontWeights.bold
        val white = ColorPalette.WHITE
        TextViews.text(appName, null, white, appNameSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
        LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.size(root, 8.0f))
        // A null versionName is shown as empty text while the version code always appears; with no
        // name and code 42 the arguments become the empty string and 42.
        val versionName = versionInfo.first as String?
        val versionText = formattedStringResource(R.string.login_version, arrayOf<Any?>(versionName ?: "", versionInfo.second),
            composer)
        val versionSize = UiUnits.sp(15)
        val versionColor = ColorPalette.withAlpha(0.85f, white)
        TextViews.text(versionText, androidx.compose.foundation.layout.PaddingKt.padding(root, 0.0f, 0.0f, 0.0f, 6.0f, 7), versionColor,
            versionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056)
        UiSupport.endGroups(composer, false, true, false, false)
        LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(root, 6.0f))
        val subtitle = stringResource(R.string.login_subtitle, composer)
        val subtitleSize = UiUnits.sp(18)
        TextViews.text(subtitle, null, ColorPalette.withAlpha(0.92f, white), subtitleSize, null, 0L, TextAlignment(3), 0L, 0,
            false, 0, 0, null, composer, 3456, 0, 130546)
        LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(root, 24.0f))
        val cardShape = RoundedShapes.of(24.0f)
        val cardColors = UiFactories.cardColors(white, composer, 6)
        val cardElevation = UiFactories.cardElevation(6.0f, composer, 62)
        CardViews.card(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, cardShape, cardColors, cardElevation,
            UiFactories.remember(composer, 1783862672, LoginFormContent(model, focusManager, uiState, toggleState)), composer,
            196614, 16)
        LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(root, 28.0f))
        // The contact section follows the login card and gets changed 0, so it skips on its own
        // whenever its composer allows.
        ContactSection(0, composer)
        LayoutExtras.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(root, 32.0f))
        composer.endGroup(false)
        composer.endGroup(true)
        UiSupport.endGroups(composer, false, false, false, true)
        composer.endGroup(false)
        composer.endGroup(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LoginScreenRestart(model, changed)
    }
}

/**
 * Bottom bar surface. When defaults apply, colour token 35 becomes the container and the content
 * colour is derived from it. Elevation becomes 3, the modifier empty and the insets limited to the
 * system bars. The content is wrapped together with those insets.
 */
fun NavBarSurface(modifier: Modifier, containerColor: Long, contentColor: Long, elevation: Float, insets: InsetsSpec,
    content: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1596802123)
    var container = containerColor
    var contentTint = contentColor
    var tonalElevation = elevation
    val usedModifier: Modifier
    val usedInsets: InsetsSpec
    // 0x2c96 supplies the unchanged bits for every slot except content, so skipping depends on
    // content's slot in the caller's changed, on bit 0 being clear and on the composer allowing
    // it.
    if (((changed or 0x2c96) and 0x12493) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        usedModifier = modifier
        usedInsets = insets
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            usedModifier = modifier
            usedInsets = insets
        } else {
            composer.startGroup(1528098623)
            container = ColorSchemeTokens.colorFor(35, composer)
            composer.endGroup(false)
            contentTint = ColorSchemeTokens.contentColorFor(composer.consume(ColorSchemeTokens.LOCAL_SCHEME) as SchemeColors, container)
            composer.startGroup(-1938678202)
            composer.startGroup(1816710665)
            composer.startGroup(-282936756)
            val holders: WeakHashMap<*, *> = InsetsHolders.CACHE
            val systemBars = InsetsAccess.current(composer).systemBars
            composer.endGroup(false)
            composer.endGroup(false)
            val limited = LimitedInsets(systemBars, 0xf or 0x20)
            composer.endGroup(false)
            val root = ModifierRoot.EMPTY
            tonalElevation = 3.0f
            usedInsets = limited
            usedModifier = root
        }
        composer.endDefaults()
        Surfaces.surface(usedModifier, null, container, contentTint, tonalElevation, 0.0f,
            UiFactories.remember(composer, 105663120, IndexedContent(usedInsets, 26, content)), composer, 12607494, 98)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = NavBarRestart(usedModifier, container, contentTint, tonalElevation, usedInsets, content, changed)
    }
}

/**
 * Navigation bar item: a weighted, selectable box at least 80 wide that records its own width,
 * animates a selection progress, and lays out ripple, indicator, icon and optional label through
 * NavBarItemLayout.
 */
fun NavBarItem(rowScope: RowItemScope, selected: Boolean, onClick: () -> Any?, icon: ComposableBlock,
    modifier: Modifier, enabled: Boolean, label: ((Composer, Int) -> Any?)?, alwaysShowLabel: Boolean, colors: NavItemColors,
    interactionSource: InteractionSrc, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-663510974)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(rowScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    // The modifier and enabled slots are filled from 0x36000 without comparison.
    var dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(icon)) 2048 else 1024) else dirty) or 0x36000
    if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(label)) 1048576 else 524288)
    }
    val dirty3 = 0x30000000 or (if ((0x6000000 and changed) == 0) 0x2c00000 or dirty2 else 0xc00000 or dirty2)
    var isEnabled = enabled
    var showLabel = alwaysShowLabel
    val itemModifier: Modifier
    val itemColors: NavItemColors
    val interactions: InteractionSrc
    if ((0x12492493 and dirty3) == 306783378 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        itemModifier = modifier
        itemColors = colors
        interactions = interactionSource
    } else {
        composer.startDefaults()
        val empty = ComposerSentinel.EMPTY
        val adjusted: Int
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            // Clears bits 25 to 27, the colors slot, from the mask that is passed on.
            adjusted = dirty3 and 0xf1ffffff.toInt()
            itemModifier = modifier
            itemColors = colors
            interactions = interactionSource
        } else {
            composer.startGroup(1018883954)
            val scheme = composer.consume(ColorSchemeTokens.LOCAL_SCHEME) as SchemeColors
            var cachedColors = scheme.cachedNavColors
            // Default colours are built once per scheme object and stored on it, so later items
            // and recompositions reuse that object; the disabled colours are the base colour at
            // 0.38 alpha.
            if (cachedColors == null) {
                cachedColors = NavItemColors(ColorSchemeTokens.fromScheme(scheme, 15), ColorSchemeTokens.fromScheme(scheme, 18),
                    ColorSchemeTokens.fromScheme(scheme, 32), ColorSchemeTokens.fromScheme(scheme, 19), ColorSchemeTokens.fromScheme(scheme, 19),
                    ColorPalette.withAlpha(0.38f, ColorSchemeTokens.fromScheme(scheme, 19)),
                    ColorPalette.withAlpha(0.38f, ColorSchemeTokens.fromScheme(scheme, 19)))
                scheme.cachedNavColors = cachedColors
            }
            itemColors = cachedColors
            composer.endGroup(false)
            adjusted = dirty3 and 0xf1ffffff.toInt()
            composer.startGroup(-280425562)
            var sourceHolder = composer.rememberedValue()
            if (sourceHolder === empty) {
                sourceHolder = InteractionSrc()
                composer.updateRememberedValue(sourceHolder)
            }
            interactions = sourceHolder as InteractionSrc
            composer.endGroup(false)
            itemModifier = ModifierRoot.EMPTY
            isEnabled = true
            showLabel = true
        }
        composer.endDefaults()
        val iconBlock = UiFactories.remember(composer, -1419576100,
            NavIconContent(itemColors, selected, isEnabled, label, showLabel, icon))
        val labelBlock = if (label != null) UiFactories.remember(composer, 1644987592,
            NavLabelContent(itemColors, selected, isEnabled, label)) else null
        composer.startGroup(-280424572)
        var widthHolder = composer.rememberedValue()
        if (widthHolder === empty) {
            // Holds the item width recorded by the size-change callback, starting at 0 until the
            // first measurement.
            widthHolder = IntStates.of(0)
            composer.updateRememberedValue(widthHolder)
        }
        val itemWidth = widthHolder as IntHolder
        composer.endGroup(false)
        // Selectable with RoleValue(4) and the remembered interaction source, at least 80 wide,
        // and given weight 1 in the row.
        val weighted = rowScope.weight(androidx.compose.foundation.layout.SizeKt.defaultMinSize(Selection.selectable(itemModifier, selected,
            interactions, null, isEnabled, RoleValue(4), onClick), 80.0f, 1), 1.0f, true)
        composer.startGroup(-280424130)
        var sizeHolder = composer.rememberedValue()
        if (sizeHolder === empty) {
            sizeHolder = WidthRecorder(28, itemWidth)
            composer.updateRememberedValue(sizeHolder)
        }
        val onSized = sizeHolder as (Any?) -> Any?
        composer.endGroup(false)
        val measured = ThemeAndResources.onSizeChanged(weighted, onSized)
        val center = Alignments.center
        composer.startGroup(733328855)
        val boxRule = BoxRules.measureRule(center, true, composer)
        composer.startGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val factory = NodeOps.nodeFactory
        val boxContent = UiUnits.materializerOf(measured)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeOps.setMeasurePolicy, boxRule)
        NodeUpdater.set(composer, NodeOps.setLocalMap, localMap)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            UiSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        UiSupport.beginContent(0, boxContent, UpdaterScope(composer), composer, 2058660585)
        // progress animates toward 1 when selected and toward 0 otherwise; both the indicator and
        // the alpha provider read it.
        val progress = FloatAnimations.animate(if (selected) 1.0f else 0.0f, AnimationSpecs.tween(100, 0, null, 6), composer)
        val density = composer.consume(Locals.density) as DensityScope
        // Example: a 200 px item with a 64 dp indicator at density 2 (128 px) gives x = (200 -
        // 128) / 2 = 36 and y = 24 px. Before the first size change the width is 0, so x is
        // negative.
        val indicatorWidth = density.roundToPx(64.0f)
        // Ripple origin: horizontally centred under the indicator, 12dp from the top.
        val rippleOffset = FocusUtils.offsetOf((itemWidth.current() - indicatorWidth) / 2.0f, density.toPx(12.0f))
        composer.startGroup(1035150713)
        // The remembered OffsetInteraction is rebuilt when the ripple offset changes, so the
        // ripple follows the item's current width.
        val rippleChanged = ((adjusted and 0x70000000) == 536870912) or composer.changedLong(rippleOffset)
        var rippleHolder = composer.rememberedValue()
        if (rippleChanged || rippleHolder === empty) {
            rippleHolder = OffsetInteraction(interactions, rippleOffset)
            composer.updateRememberedValue(rippleHolder)
        }
        val offsetInteractions = rippleHolder as OffsetInteraction
        composer.endGroup(false)
        val indicatorRipple = UiFactories.remember(composer, 691730997, IndicatorRipple(14, offsetInteractions))
        val indicator = UiFactories.remember(composer, -474426875, IndexedContent(progress, 27, itemColors))
        composer.startGroup(1035152133)
        val progressChanged = composer.changed(progress)
        var alphaHolder = composer.rememberedValue()
        if (progressChanged || alphaHolder === empty) {
            alphaHolder = AlphaProvider(progress, 1)
            composer.updateRememberedValue(alphaHolder)
        }
        val alphaProvider = alphaHolder as () -> Any?
        composer.endGroup(false)
        NavBarItemLayout(indicatorRipple, indicator, iconBlock, labelBlock, showLabel, alphaProvider, composer,
            ((adjusted shr 9) and 0xe000) or 0x1b6)
        UiSupport.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = NavItemRestart(rowScope, selected, onClick, icon, itemModifier, isEnabled, label, showLabel, itemColors,
            interactions, changed)
    }
}

/**
 * Places ripple, indicator, icon and optional label under one node measured by NavItemMeasure; the
 * icon and label each get their own box tagged with a layout id.
 */
fun NavBarItemLayout(indicatorRipple: ComposableBlock, indicator: ComposableBlock, icon: ComposableBlock,
    label: ((Composer, Int) -> Any?)?, alwaysShowLabel: Boolean, animationProgress: () -> Any?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1427075886)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(indicatorRipple)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(indicator)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(icon)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(label)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(alwaysShowLabel)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(animationProgress)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startGroup(-1250032035)
        val progressBits = 0x70000 and dirty
        val showLabelBits = 0xe000 and dirty
        // The measure rule is rebuilt when animationProgress, label or alwaysShowLabel reports
        // changed; the icon, indicator and ripple do not affect it.
        val measureChanged = (progressBits == 131072) or ((dirty and 0x1c00) == 2048) or (showLabelBits == 16384)
        var ruleHolder = composer.rememberedValue()
        val empty = ComposerSentinel.EMPTY
        if (measureChanged || ruleHolder === empty) {
            ruleHolder = NavItemMeasure(animationProgress, label, alwaysShowLabel)
            composer.updateRememberedValue(ruleHolder)
        }
        val measureRule = ruleHolder as MeasureRule
        composer.endGroup(false)
        composer.startGroup(-1323940314)
        val layoutKeyHash = composer.compoundKeyHash
        val layoutLocals = composer.currentLocalMap()
        val factory = NodeOps.nodeFactory
        val root = ModifierRoot.EMPTY
        val layoutContent = UiUnits.materializerOf(root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, measureRule)
        val setLocalMap = NodeOps.setLocalMap
        NodeUpdater.set(composer, setLocalMap, layoutLocals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != layoutKeyHash) {
            UiSupport.updateKeyHash(layoutKeyHash, composer, layoutKeyHash, setKeyHash)
        }
        UiSupport.beginKeyedContent(composer, layoutContent, composer, 0, 2058660585)
        // Ripple and indicator are rendered straight into the node, each receiving its own slot of
        // dirty.
        indicatorRipple.render(composer, dirty and 0xe)
        indicator.render(composer, (dirty shr 3) and 0xe)
        val iconModifier = androidx.compose.ui.layout.LayoutIdKt.layoutId(root, "icon")
        composer.startGroup(733328855)
        val topStart = Alignments.topStart
        val iconRule = BoxRules.measureRule(topStart, false, composer)
        composer.startGroup(-1323940314)
        val iconKeyHash = composer.compoundKeyHash
        val iconLocals = composer.currentLocalMap()
        val iconContent = UiUnits.materializerOf(iconModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, iconRule)
        NodeUpdater.set(composer, setLocalMap, iconLocals)
        if (composer.inserting || composer.rememberedValue() != iconKeyHash) {
            UiSupport.updateKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash)
        }
        UiSupport.beginKeyedContent(composer, iconContent, composer, 0, 2058660585)
        icon.render(composer, (dirty shr 6) and 0xe)
        composer.endGroup(false)
        composer.endGroup(true)
        composer.endGroup(false)
        composer.endGroup(false)
        composer.startGroup(-1250032367)
        // Without a label no label box is emitted; the enclosing group is closed either way.
        if (label != null) {
            val labelId = androidx.compose.ui.layout.LayoutIdKt.layoutId(root, "label")
            composer.startGroup(1836184900)
            val layerChanged = (showLabelBits == 16384) or (progressBits == 131072)
            var layerHolder = composer.rememberedValue()
            if (layerChanged || layerHolder === empty) {
                // The label's layer depends on alwaysShowLabel and the progress provider, so it is
                // rebuilt when either slot reports changed.
                layerHolder = LabelLayer(alwaysShowLabel, animationProgress)
                composer.updateRememberedValue(layerHolder)
            }
            val layerBlock = layerHolder as (Any?) -> Any?
            composer.endGroup(false)
            val labelModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(labelId, layerBlock),
                4.0f, 0.0f, 2)
            composer.startGroup(733328855)
            val labelRule = BoxRules.measureRule(topStart, false, composer)
            composer.startGroup(-1323940314)
            val labelKeyHash = composer.compoundKeyHash
            val labelLocals = composer.currentLocalMap()
            val labelContent = UiUnits.materializerOf(labelModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, labelRule)
            NodeUpdater.set(composer, setLocalMap, labelLocals)
            if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                UiSupport.updateKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash)
            }
            UiSupport.beginKeyedContent(composer, labelContent, composer, 0, 2058660585)
            label.call(composer, (dirty shr 9) and 0xe)
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(false)
            composer.endGroup(false)
        }
        UiSupport.endGroups(composer, false, false, true, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = NavLayoutRestart(indicatorRipple, indicator, icon, label, alwaysShowLabel, animationProgress, changed)
    }
}

/**
 * Adds a polyline to the map through a node managed by the map applier: on first insertion the
 * node is created from PolylineFactory, and each property is then pushed through its setter.
 */
fun MapPolyline(points: List<*>, color: Long, outlineColor: Long, width: Float, onClick: (Any?) -> Any?,
    composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-52967640)
    val applier = composer.applier
    val mapApplier = applier as MapApplier
    val factory = PolylineFactory(mapApplier, onClick, points, color, outlineColor, width)
    composer.startGroup(1886828752)
    if (applier !is MapApplier) {
        CardViews.invalidApplier()
        throw NullPointerException()
    }
    composer.startNode()
    if (composer.inserting) {
        composer.createNode(NodeCreator(6, factory))
    } else {
        composer.useNode()
    }
    NodeUpdater.update(composer, PolylineSetters.onClick, onClick)
    // The fixed properties are clickable true, geodesic false, no spans, no tag or start cap,
    // visible, and z index 0.
    NodeUpdater.set(composer, PolylineSetters.points, points)
    NodeUpdater.set(composer, PolylineSetters.clickable, true)
    NodeUpdater.set(composer, PolylineSetters.color, ColorPalette(color))
    NodeUpdater.set(composer, PolylineSetters.geodesic, false)
    NodeUpdater.set(composer, PolylineSetters.spans, emptyList<Any?>())
    NodeUpdater.set(composer, PolylineSetters.outlineColor, ColorPalette(outlineColor))
    val jointSetter = PolylineSetters.jointType
    // The joint type is written directly: 0 is compared with the remembered slot and applied only
    // when inserting or when the slot differs.
    if (composer.inserting || composer.rememberedValue() != 0) {
        composer.updateRememberedValue(0)
        composer.applyValue(0, jointSetter)
    }
    NodeUpdater.set(composer, PolylineSetters.tag, null)
    NodeUpdater.set(composer, PolylineSetters.width, width)
    NodeUpdater.set(composer, PolylineSetters.startCap, null)
    NodeUpdater.set(composer, PolylineSetters.visible, true)
    NodeUpdater.set(composer, PolylineSetters.zIndex, 0.0f)
    composer.endGroup(true)
    composer.endGroup(false)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PolylineRestart(points, color, outlineColor, width, onClick, changed)
    }
}

/**
 * Stores x's raw IEEE bits in the upper 32 bits and y's in the lower 32. y is masked because
 * toLong sign-extends negative bit patterns, while x needs no mask since the shift drops that
 * extension. x = 1.0f and y = -1.0f give 0x3F800000BF800000.
 */
fun packFloats(x: Float, y: Float): Long {
    val high = x.toRawBits().toLong()
    val packed = (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    val marker = UnitValue.SENTINEL
    return packed
}

/**
 * Binary search for the interval that contains index, with starts in ascending order: it returns
 * the position whose start is at most index and whose successor starts later. With starts 0, 10
 * and 20, index 15 gives 1, 25 gives 2 and 5 gives 0; an empty list gives 0.
 */
fun findIntervalIndex(index: Int, intervals: IntervalList): Int {
    var high = intervals.count - 1
    var low = 0
    while (low < high) {
        val mid = (high - low) / 2 + low
        val items = intervals.items
        val start = (items[mid] as IntervalItem).start
        if (start == index) {
            return mid
        }
        if (start >= index) {
            high = mid - 1
            continue
        }
        low = mid + 1
        // After low moves past mid, an index below the next start means mid already contains it,
        // which ends the search early.
        if (index < (items[low] as IntervalItem).start) {
            return mid
        }
    }
    return low
}

/**
 * Scrolls target by distance with the given animation spec and returns the distance actually
 * consumed, or COROUTINE_SUSPENDED while the scroll is still running.
 */
fun animateScrollBy(target: ScrollableTarget, distance: Float, spec: AnimSpec, continuation: ContinuationBase): Any? {
    // A continuation that is already this function's frame with its sign bit set is a resumption:
    // the bit is cleared and the frame reused. Any other continuation gets a fresh frame.
    val frame: ScrollByFrame = if (continuation is ScrollByFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label = continuation.label - Int.MIN_VALUE
        continuation
    } else {
        ScrollByFrame(continuation)
    }
    val result = frame.result
    val label = frame.label
    val consumed: Ref.FloatRef
    // Label 0 is the first entry and label 1 the resumption after target.scroll suspended; any
    // other label throws.
    if (label != 0) {
        if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        consumed = frame.holder
        WidgetViews.checkResult(result)
    } else {
        WidgetViews.checkResult(result)
        consumed = Ref.FloatRef()
        // consumed goes to ScrollByBlock and is also kept on the frame, and the label is set to 1
        // before scroll runs, so a resumption finds both and reads the same holder.
        val block = ScrollByBlock(distance, spec, consumed, null)
        frame.holder = consumed
        frame.label = 1
        val outcome = target.scroll(ScrollPriority.Default, block, frame)
        val suspended = COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
    }
    // Both paths end here, returning consumed.element as a boxed Float.
    val value = consumed.element
    return value
}

fun scrollByDefault(target: ScrollableTarget, distance: Float, continuation: ContinuationBase): Any? {
    // Uses a spring spec and returns whatever animateScrollBy returns: the consumed distance or
    // the suspension marker.
    return animateScrollBy(target, distance, AnimationSpecs.spring(7, null), continuation)
}

/**
 * Computes a transform origin as fractions of other, taken from where bounds overlaps it on each
 * axis.
 */
fun calculateTransformOrigin(bounds: IntBounds, other: IntBounds): Long {
    val otherLeft = other.left
    val otherBottom = other.bottom
    val otherRight = other.right
    val otherTop = other.top
    val right = bounds.right
    val top = bounds.top
    val bottom = bounds.bottom
    val left = bounds.left
    var fractionY = 1.0f
    val fractionX: Float
    // Horizontal fraction: 0 when other lies entirely to the right of bounds, 1 when entirely to
    // its left, and otherwise the centre of the overlap relative to other. Bounds 0..100 and other
    // 50..150 overlap over 50..100 with centre 75, giving (75 - 50) / 100 = 0.25.
    if (otherLeft < right) {
        if (otherRight <= left) {
            fractionX = 1.0f
        } else if (otherRight - otherLeft != 0) {
            val max = Math.max(left, otherLeft)
            // Integer division rounds the overlap centre down before the float division; a
            // zero-width other takes the 0 branch instead of dividing.
            fractionX = ((Math.min(bounds.right, otherRight) + max) / 2 - otherLeft).toFloat() / (otherRight - other.left)
        } else {
            fractionX = 0.0f
        }
    } else {
        fractionX = 0.0f
    }
    // The vertical fraction follows the same rule, and the starting value 1.0 is what remains when
    // other lies entirely above bounds.
    if (otherTop < bottom) {
        if (otherBottom > top) {
            if (otherBottom - otherTop != 0) {
                val max = Math.max(top, otherTop)
                fractionY = ((Math.min(bottom, otherBottom) + max) / 2 - otherTop).toFloat() / (otherBottom - otherTop)
            } else {
                fractionY = 0.0f
            }
        }
    } else {
        fractionY = 0.0f
    }
    return PivotPoints.of(fractionX, fractionY)
}

/**
 * Valid element positions run from 0 to size - 1: index 3 with size 3 throws, and any index throws
 * when size is 0.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    throw IndexOutOfBoundsException("index: $index, size: $size")
}

/**
 * Also accepts index equal to size, the insertion point after the last element, so index 3 with
 * size 3 passes and 4 throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index >= 0 && index <= size) {
        return
    }
    throw IndexOutOfBoundsException("index: $index, size: $size")
}

/**
 * Bounds are checked before order: fromIndex -1 throws IndexOutOfBoundsException even for a
 * reversed range, while 5 to 2 within size 10 throws IllegalArgumentException. An empty range such
 * as 3 to 3 passes.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) {
            return
        }
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        return
    }
    throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
}

/**
 * Returns a boolean state that is remembered once and starts false; InteractionCollector updates
 * it from interactions inside a launched effect keyed on interactions.
 */
fun rememberInteractionFlag(interactions: InteractionFlow, composer: UiComposer, changed: Int): MutableState<Any?> {
    composer.startGroup(-1692965168)
    composer.startGroup(-492369756)
    var flagHolder = composer.rememberedValue()
    val empty = ComposerSentinel.EMPTY
    if (flagHolder === empty) {
        flagHolder = StateUtils.mutableStateOf(false, FieldDefaults.STRUCTURAL_POLICY)
        composer.updateRememberedValue(flagHolder)
    }
    composer.endGroup(false)
    val flag = flagHolder as MutableState<Any?>
    composer.startGroup(727844388)
    // The collector is rebuilt when interactions or the flag object changes, and otherwise reused
    // from its slot.
    val collectorChanged = composer.changed(interactions) or composer.changed(flag)
    var collectorHolder = composer.rememberedValue()
    if (collectorChanged || collectorHolder === empty) {
        collectorHolder = InteractionCollector(interactions, flag, null, 2)
        composer.updateRememberedValue(collectorHolder)
    }
    val collector = collectorHolder as (Composer, Int) -> Any?
    composer.endGroup(false)
    UiToolkit.launchedEffect(composer, collector, interactions)
    composer.endGroup(false)
    return flag
}

/**
 * Writes each byte in escaped text form, sizing the builder to the byte count for the common case
 * where each byte is copied as one character.
 */
fun escapeBytes(bytes: ByteSeq): String {
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val code = bytes.byteAt(i).toInt()
        when (code) {
            // Quotes, backslash and the C control escapes get two-character forms, and printable
            // ASCII from 32 to 126 is copied as is.
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                if (code >= 32 && code <= 126) {
                    builder.append(code.toChar())
                } else {
                    // Other bytes are written as three-digit octal escapes.
                    builder.append('\\')
                    // The masks keep only the low eight bits, so a sign-extended byte still yields
                    // three digits: 200 gives 3, 1 and 0, written as \310, and a byte of all ones
                    // gives \377.
                    builder.append(((code ushr 6 and 3) + 48).toChar())
                    builder.append(((code ushr 3 and 7) + 48).toChar())
                    builder.append(((code and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Keeps index while the key at that position still matches; otherwise it looks the key up and
 * returns its new position. index is returned when the key is null, the collection is empty or the
 * key is absent.
 */
fun findIndexByKey(index: Int, items: KeyedItems, key: Any?): Int {
    // An index at or past count always leads to the lookup, since there is no key there to
    // compare.
    if (key != null && items.count() != 0 && (index >= items.count() || key != items.keyAt(index))) {
        val found = items.indexOf(key)
        if (found != -1) {
            return found
        }
    }
    return index
}

/**
 * Maps the Java protocol names to okhttp's TlsVersion. Matching is exact and case-sensitive, so a
 * lowercase name or an unknown name throws IllegalArgumentException.
 */
fun parseTlsVersion(name: String): TlsVersion? {
    when (name) {
        "TLSv1.1" -> return TlsVersion.TLS_1_1
        "TLSv1.2" -> return TlsVersion.TLS_1_2
        "TLSv1.3" -> return TlsVersion.TLS_1_3
        "TLSv1" -> return TlsVersion.TLS_1_0
        "SSLv3" -> return TlsVersion.SSL_3_0
    }
    throw IllegalArgumentException("Unexpected TLS version: " + name)
}

/** Receives the outcome of an asynchronous typeface load. */
abstract class ComposeHelpers {
    /**
     * Called when a typeface load fails, with an integer reason.
     */
    abstract fun onTypefaceFailed(reason: Int)

    /**
     * Called with the loaded typeface and a boolean supplied by the loader.
     */
    abstract fun onTypefaceLoaded(typeface: Typeface, flag: Boolean)

    /** The file's functions under the names that the Java callers use. */
    companion object {
        /** NavBarItem under the name MapTypeContent calls it by (the bottom bar's tabs); the item is enabled and shows its label. */
        @JvmStatic
        fun selectableChip(rowScope: Any?, selected: Boolean, onClick: () -> Any?, icon: ComposableBlock, modifier: Modifier?,
            enabled: Boolean, label: ((Composer, Int) -> Any?)?, alwaysShowLabel: Boolean, colors: NavItemColors?, interactionSource: InteractionSrc?,
            composer: UiComposer, changed: Int) =
            NavBarItem(rowScope as? RowItemScope ?: NavBarRowScope, selected, onClick, icon, modifier ?: androidx.compose.ui.Modifier, true,
                label, true, colors ?: NavItemColors(0L, 0L, 0L, 0L, 0L, 0L, 0L), interactionSource ?: InteractionSrc(), composer, changed)

        // Each @JvmStatic member here delegates to the top-level function of the same name, so
        // Java code can call it as a static method of ComposeHelpers.
        @JvmStatic
        fun stringResource(resId: Int, composer: UiComposer): String = unnamed.stringResource(resId, composer)

        @JvmStatic
        fun formattedStringResource(resId: Int, formatArgs: Array<Any?>, composer: UiComposer): String =
            unnamed.formattedStringResource(resId, formatArgs, composer)

        @JvmStatic
        fun StatusChip(label: String, isActive: Boolean, composer: UiComposer, changed: Int) =
            unnamed.StatusChip(label, isActive, composer, changed)

        /** The vehicle list's Filled.Sort icon, built on first use (FleetScreenKt). */
        @JvmField
        var sortIcon: VectorImage? = null

        /** LazyColumn(modifier, state, contentPadding, ..., content) as FleetScreenKt calls it, with every default. */
        @JvmStatic
        fun LazyList(modifier: Modifier, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
            userScrollEnabled: Boolean, content: (Any?) -> Any?, composer: UiComposer, changed: Int) =
            composeLazyList(modifier, PaddingSpec(0f, 0f, 0f, 0f), true, Arrangements.top, Alignments.start, content, composer)

        @JvmStatic
        fun formatReceivedTime(dateText: String?, nowMillis: Long, composer: UiComposer, changed: Int): String? =
            unnamed.formatReceivedTime(dateText, nowMillis, composer, changed)
    }
}
