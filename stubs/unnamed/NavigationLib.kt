package unnamed

import android.view.KeyEvent
import java.util.regex.Matcher

/*
 * Stand-ins for kotlin-stdlib, kotlinx-serialization and compose-foundation pieces under the names
 * that the navigation's files (SequenceFunctions, DispatchTask, FleetFilterReference, NavigationLambda) use.
 */

// kotlin-stdlib: sequences, collections, text, results.

/** The base class R8 gave SequencesKt (nothing in it is used). */
abstract class SequencesBase

/** Iterator.asSequence(). */
class IteratorSequence(val kind: Int, private val source: Iterator<*>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source
}

/** Sequence.constrainOnce(): the sequence may be iterated once only. */
class ConstrainedSequence(private val source: Sequence<Any?>) : Sequence<Any?> {
    private var used = false

    override fun iterator(): Iterator<Any?> {
        check(!used) { "This sequence can be consumed only once." }
        used = true
        return source.iterator()
    }
}

/**
 * generateSequence(seed) { next } when [source] is a Function0 giving the seed (ends at the first
 * null), else a filter of the sequence [source] keeping the elements [step] gives true for.
 */
class DerivedSequence(@JvmField val source: Any?, @JvmField val step: Function1<Any?, Any?>) : Sequence<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = when (source) {
        is Function0<*> -> generateSequence((source as Function0<Any?>).invoke()) { step.invoke(it) }.iterator()
        is Sequence<*> -> source.iterator().asSequence().filter { step.invoke(it) == true }.iterator()
        else -> emptyList<Any?>().iterator()
    }
}

/** The iterator of a [DerivedSequence]. */
class DerivedSequenceIterator(sequence: DerivedSequence) : Iterator<Any?> by sequence.iterator()

/** A Function0 giving [value] (the seed of generateSequence). */
class SeedFunction(val kind: Int, private val value: Any?) : Function0<Any?> {
    override fun invoke(): Any? = value
}

/** Sequence.map(transform). */
class TransformingSequence(private val source: Sequence<Any?>, private val transform: Function1<Any?, Any?>, val kind: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.iterator().asSequence().map { transform.invoke(it) }.iterator()
}

/** The "not null" predicate of mapNotNull / filterNotNull. */
class NotNullPredicate(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1 != null
}

/** MutableVector.removeAt(lastIndex) and DelegatableNode.requireLayoutNode (ModifierLocalConsumer). */
object NodeTraversal {
    @JvmStatic
    fun requireLayoutNode(node: Any?): androidx.compose.ui.node.LayoutNode? = null

    @JvmStatic
    fun pop(vector: NodeVector?): ModifierNodeBase? = vector?.pop()
}

/** kotlin.text.MatcherMatchResult: a match found by [matcher] in [input]. */
class RegexMatch(@JvmField val matcher: Matcher, @JvmField val input: CharSequence)

/** Result.exceptionOrNull on a result slot: the failure's exception, else null. */
object ResultUtils {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? ResultFailure)?.exception
}

/** CollectionsKt's first { } failure. */
object CollectionErrors {
    @JvmStatic
    fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}

/** kotlin.Pair under the name the option dropdown uses ([first], [second] read as fields). */
open class TabEntry(@JvmField val first: Any?, @JvmField val second: Any?)

/**
 * kotlin.Pair under the name the settings and dropdown rows use ([icon] = first, [color] = second);
 * the dropdown's field reads the same pairs as [TabEntry]s.
 */
class IconColorPair(@JvmField val icon: Any?, @JvmField val color: Any?) : TabEntry(icon, color)

// kotlinx-serialization (core and json): the enum descriptor and @JsonNames.

/** PluginGeneratedSerialDescriptor: the element names added. */
open class GeneratedDescriptor(@JvmField val serialName: String, @JvmField val elementsCount: Int) {
    @JvmField
    val names = ArrayList<String>()

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
    }

    override fun toString() = serialName + names
}

/** EnumDescriptor. */
class EnumTypeDescriptor(serialName: String, elementsCount: Int) : GeneratedDescriptor(serialName, elementsCount)

/** EnumSerializer: its enum constants and its overriding descriptor (null when none). */
class EnumTypeSerializer(@JvmField val values: Array<Enum<*>>, @JvmField val descriptor: GeneratedDescriptor?)

/** The JsonNamesMap's name checks (nothing more is checked here). */
object JsonNamesMap {
    @JvmStatic
    fun validateNames(json: JsonFormat, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {}
}

/** JsonConfiguration. */
class JsonSettings

/** Json. */
class JsonFormat(@JvmField val configuration: JsonSettings)

/** @JsonNames: the element's alternative names. */
class AlternativeNames(private val alternatives: Array<String>) {
    fun names(): Array<String> = alternatives
}

/** SerialKind. */
object SerialKinds {
    @JvmField
    val ENUM = Any()
}

/** kotlinx.serialization.json.internal.JsonException. */
class JsonFormatException(message: String) : RuntimeException(message)

// compose-foundation: BasicTextField's hardware-key input (TextFieldKeyInput), the parts its key handler reads.

/** androidx.compose.ui.input.key.KeyEvent: the platform event. */
class KeyEventBox(@JvmField val nativeEvent: KeyEvent)

/** KeyEvent.type: 2 for a key down, 1 for a key up. */
object KeyEvents {
    @JvmStatic
    fun type(event: KeyEvent): Int = if (event.action == KeyEvent.ACTION_DOWN) 2 else 1
}

/** AnnotatedString: plain text. */
class StyledText(@JvmField val text: String) {
    override fun equals(other: Any?) = other is StyledText && other.text == text

    override fun hashCode() = text.hashCode()

    override fun toString() = text
}

/** TextFieldValue: the text and the selection (a packed TextRange). */
class TextValue(@JvmField val text: StyledText, @JvmField val selection: Long) {
    companion object {
        /** copy$default(value, text, selection, composition, mask). */
        @JvmStatic
        fun copy(value: TextValue, text: StyledText?, selection: Long, mask: Int): TextValue =
            TextValue(if (mask and 1 != 0) value.text else text ?: value.text, if (mask and 2 != 0) value.selection else selection)
    }
}

/** TextRange.equals-impl0. */
object TextRanges {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second
}

/** DeadKeyCombiner: the pending accent. */
class DeadKeyCombiner {
    @JvmField
    var deadChar: Int? = null
}

/** TextPreparedSelectionState: the remembered horizontal position. */
class PreparedSelectionState {
    @JvmField
    var cachedX: Float? = null
}

/** UndoManager. */
class UndoHistory {
    @JvmField
    var forceNextSnapshot = false
}

/** CommitTextCommand(text, newCursorPosition). */
class CommitTextCommand(@JvmField val text: String, @JvmField val newCursorPosition: Int)

/** KeyMapping: the command for a key event (0 for none). */
fun interface KeyCommandMapping {
    fun map(event: KeyEvent): Int
}

/** LegacyTextFieldState: the last text layout. */
class TextFieldLayoutState {
    fun layoutResult(): Any? = null
}

/** TextFieldKeyInput: the field's state and what its key handler changes. */
class KeyInputHandler(
    @JvmField val value: TextValue,
    @JvmField val editable: Boolean,
    @JvmField val onValueChange: Function1<Any?, Any?>
) {
    @JvmField val preparedSelection = PreparedSelectionState()
    @JvmField val deadKeyCombiner = DeadKeyCombiner()
    @JvmField val keyMapping = KeyCommandMapping { 0 }
    @JvmField val offsetMapping: Any? = null
    @JvmField val fieldState = TextFieldLayoutState()
    @JvmField val undoManager: UndoHistory? = null

    /** Applies edit commands: committed text replaces the selection. */
    fun apply(commands: List<*>) {
        var text = value.text.text
        for (command in commands) {
            if (command is CommitTextCommand) text += command.text
        }
        onValueChange.invoke(TextValue(StyledText(text), value.selection))
    }
}

/** TextFieldPreparedSelection: the text and selection a key command works on. */
class PreparedSelection(value: TextValue, offsetMapping: Any?, layoutResult: Any?, state: PreparedSelectionState) {
    @JvmField var text: StyledText = value.text
    @JvmField var selection: Long = value.selection
}

/** The `when (command)` lambda of TextFieldKeyInput: no command changes the text here. */
class KeyCommandAction(val command: Int, val handler: KeyInputHandler, val consumed: BooleanHolder) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

/** FunctionReferenceImpl: a reference to [name] on [receiver]. */
abstract class ReceiverLambdaBase(
    val arity: Int,
    @JvmField val receiver: Any?,
    val owner: Class<*>?,
    val name: String,
    val signature: String,
    val flags: Int,
    val mask: Int
)
