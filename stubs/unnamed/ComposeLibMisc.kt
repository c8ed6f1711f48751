// Stand-in for the small library helpers that R8 merged into ComposeHelpers.kt: kotlin-stdlib (a continuation's
// base), kotlinx-serialization (inline descriptor), ui-geometry and
// ui-unit value classes (Size, CornerRadius, RoundRect, IntRect, TransformOrigin, Constraints), ui-text
// (TextLayoutResult), foundation internals (interval list, item keys, animated scroll), protobuf-lite's
// ByteSequence. Only the members ComposeHelpers.kt calls.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

// kotlinx-serialization: an inline class's descriptor wrapping its one value's serializer.

/** The serializer the descriptor describes (InlinePrimitiveDescriptor's generated serializer). */
class EntryWrapper(val serializer: KSerializer<*>)

/** An inline (value) class descriptor named [serialName] around the wrapped serializer. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class NamedEntry(serialName: String, wrapper: EntryWrapper) :
    SerialDescriptor by InlinePrimitiveDescriptor(serialName, wrapper.serializer)

// Made-up key state read by filterEnabledKeys (origin not identified).

interface KeyState {
    val isBlocked: Boolean
    val isRemoved: Boolean
}

// ui-geometry / ui-unit value classes, packed in Longs like Compose does (two floats, high and low 32 bits).

private fun highFloat(packed: Long) = Float.fromBits((packed ushr 32).toInt())

private fun lowFloat(packed: Long) = Float.fromBits(packed.toInt())

/** Stand-in: Size (width in the high half, height in the low half). */
object UnitValue {
    /** Size.Unspecified. */
    @JvmField
    val SENTINEL: Long = packFloats(Float.NaN, Float.NaN)

    @JvmStatic
    fun width(size: Long): Float = highFloat(size)

    @JvmStatic
    fun height(size: Long): Float = lowFloat(size)
}

/** Stand-in: CornerRadius (x in the high half, y in the low half). */
object CornerUtils {
    @JvmStatic
    fun radiusX(radius: Long): Float = highFloat(radius)

    @JvmStatic
    fun radiusY(radius: Long): Float = lowFloat(radius)
}

/** Stand-in: RoundRect; the radii are packed CornerRadius values. */
class RoundedBox(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftRadius: Long,
    val topRightRadius: Long,
    val bottomRightRadius: Long,
    val bottomLeftRadius: Long
)

/** Stand-in: IntRect. */
data class IntBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** Stand-in: TransformOrigin (pivot fractions packed like an Offset). */
object PivotPoints {
    @JvmStatic
    fun of(pivotX: Float, pivotY: Float): Long = packFloats(pivotX, pivotY)
}

/** Stand-in: IntOffset. */
object IntOffsets {
    @JvmField
    val ZERO = 0L
}

/**
 * Stand-in: Constraints, packed plainly as four 16-bit fields (min width, max width, min height, max height);
 * 0xffff is "infinite".
 */
object ConstraintValues {
    private fun field(constraints: Long, index: Int): Int {
        val value = ((constraints ushr (48 - 16 * index)) and 0xffff).toInt()
        return if (value == 0xffff) Int.MAX_VALUE else value
    }

    @JvmStatic
    fun minWidth(constraints: Long) = field(constraints, 0)

    @JvmStatic
    fun maxWidth(constraints: Long) = field(constraints, 1)

    @JvmStatic
    fun minHeight(constraints: Long) = field(constraints, 2)

    @JvmStatic
    fun maxHeight(constraints: Long) = field(constraints, 3)

    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        fun part(value: Int) = (if (value == Int.MAX_VALUE) 0xffff else value.coerceIn(0, 0xfffe)).toLong()
        return (part(minWidth) shl 48) or (part(maxWidth) shl 32) or (part(minHeight) shl 16) or part(maxHeight)
    }
}

// ui-text: the text layout result that getTextDirectionForOffset reads.

/** Stand-in: ResolvedTextDirection. */
enum class TextDirectionKind { Ltr, Rtl }

/** Stand-in: AnnotatedString (only its text). */
class LayoutText(val text: String)

/** Stand-in: TextLayoutInput (only its text). */
class LayoutTextInput(val content: LayoutText)

/** Stand-in: TextLayoutResult; no text is laid out here, so a host that has a layout implements it. */
interface TextLayoutHolder {
    val layoutInput: LayoutTextInput

    fun lineForOffset(offset: Int): Int

    fun paragraphDirection(offset: Int): TextDirectionKind

    fun bidiRunDirection(offset: Int): TextDirectionKind
}

// foundation lazy layout: intervals and keyed items.

/** Stand-in: MutableIntervalList.Interval. */
class IntervalItem(val start: Int, val size: Int, val value: Any?)

/** Stand-in: MutableVector<Interval> (count, items). */
class IntervalList {
    val items = ArrayList<IntervalItem>()
    val count: Int get() = items.size
}

/** Stand-in: LazyLayoutItemProvider (itemCount, getKey, getIndex). */
interface KeyedItems {
    fun count(): Int

    fun keyAt(index: Int): Any?

    fun indexOf(key: Any?): Int
}

// foundation: ScrollableState.animateScrollBy.

/** Stand-in: MutatePriority. */
enum class ScrollPriority { Default, UserInput, PreventUserInput }

/** Stand-in: ScrollScope: scrolls by a distance and gives back the distance consumed. */
fun interface ScrollAmount {
    fun scrollBy(pixels: Float): Float
}

/** Stand-in: ScrollableState.scroll(priority, block); returns the suspend marker or a result. */
interface ScrollableTarget {
    fun scroll(priority: ScrollPriority, block: ScrollByBlock, continuation: Continuation<Any?>): Any?
}

/**
 * Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl (internal to the stdlib), the base of a suspend
 * function's state frame. Resuming runs [invokeSuspend] with the result (a failure as kotlin.Result.Failure, which
 * the frame's throwOnFailure check rethrows) and hands what it returns on to [completion] unless it suspended again.
 */
abstract class ContinuationBase(private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { failureOf(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }

    private companion object {
        private val failure = Class.forName("kotlin.Result\$Failure").getDeclaredConstructor(Throwable::class.java)

        fun failureOf(exception: Throwable): Any = failure.newInstance(exception)
    }
}

/** The body of animateScrollBy: animations finish at once, so it scrolls the whole distance in one step. */
class ScrollByBlock(val distance: Float, val spec: AnimSpec, val consumed: Ref.FloatRef, val continuation: Continuation<*>?) {
    fun run(scope: ScrollAmount) {
        consumed.element += scope.scrollBy(distance)
    }
}

/** animateScrollBy's state frame: label, result and the held accumulator. */
class ScrollByFrame(completion: Continuation<Any?>) : ContinuationBase(completion) {
    var label = 0
    var result: Any? = null
    var holder: Ref.FloatRef = Ref.FloatRef()

    /** Resumes in state 1, which only reads the accumulator back, so no scroll target is needed. */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return animateScrollBy(RESUMED, 0.0f, AnimationSpecs.spring(7, null), this)
    }

    private companion object {
        val RESUMED = object : ScrollableTarget {
            override fun scroll(priority: ScrollPriority, block: ScrollByBlock, continuation: Continuation<Any?>): Any? =
                error("not scrolled again on resume")
        }
    }
}

// protobuf-lite: TextFormatEscaper.ByteSequence.

/** Stand-in: protobuf's ByteSequence. */
interface ByteSeq {
    fun size(): Int

    fun byteAt(index: Int): Byte
}
