package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/*
 * Stand-ins: the Kotlin function types and Compose runtime and ui types under the names that the
 * minified Java files use for them.
 */

/** kotlin Function1. */
interface Callback : Function1<Any?, Any?>

/** kotlin Function0. */
interface NullaryFunction : Function0<Any?>

/** kotlin Function2. */
interface BinaryFunction : Function2<Any?, Any?, Any?>

/** kotlin Function3. */
interface ComposeFunction3 : Function3<Any?, Any?, Any?, Any?>

/** Compose State. */
interface StateHolder : State<Any?>

/** Compose MutableState. */
interface MutableStateHolder : StateHolder, MutableState<Any?> {
    override var value: Any?
}

/** Compose ui's MeasurePolicy: how a layout node places its children. */
interface MeasurePolicy

/** Compose ui's Modifier.Companion, the empty modifier, as an object. */
object ModifierBuilder : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier

/** Compose runtime's CompositionLocalMap: the locals in force at a point of the composition. */
class CompositionLocalMap(val values: Map<CompositionLocal<*>, Any?>) : ModifierLocalMap

/** ComposeUiNode.Constructor, as a type: makes a layout node. */
interface NodeFactory : Function0<UiNode>

/** ComposeUiNode.Constructor: makes a layout node. */
class ComposeApplier : NodeFactory, Function0<UiNode>, NodeConstructor {
    override fun invoke() = UiNode()

    companion object {
        @JvmField val DEFAULT = ComposeApplier()
    }
}

/** ComposeUiNode's setters: SMALL the modifier, MEDIUM the locals, LARGE the measure policy, XLARGE the key hash. */
class ComposeSetter private constructor(private val set: (UiNode, Any?) -> Unit) : Function2<UiNode, Any?, Unit> {
    override fun invoke(node: UiNode, value: Any?) = set(node, value)

    companion object {
        @JvmField val SMALL = ComposeSetter { node, value -> node.modifier = value as androidx.compose.ui.Modifier }
        @JvmField val MEDIUM = ComposeSetter { node, value -> node.localMap = value }
        @JvmField val LARGE = ComposeSetter { node, value -> node.measurePolicy = value }
        @JvmField val XLARGE = ComposeSetter { node, value -> node.keyHash = value as Int }
    }
}

/**
 * Compose runtime's composable lambda (ComposableLambdaImpl): [block] called with the composer,
 * with one or two leading arguments where the caller gives them.
 */
class ComposeNode(@JvmField val block: Any?, val tracked: Boolean, val key: Int) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, composer: Any?, changed: Any?): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(first, composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, composer: Any?, changed: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(first, second, composer, changed)

    fun render(first: Any?, composer: Any?, changed: Any?): Any? = invoke(first, composer, changed)
}

/** foundation's ColumnScopeImpl (also the row and box scopes): the receiver of a layout's content. */
class ColumnScopeImpl(val composer: Composer?) {
    companion object {
        @JvmField val INSTANCE = ColumnScopeImpl(null)

        @JvmStatic
        fun of(composer: Composer?) = INSTANCE
    }
}

/** kotlin's Ref.BooleanRef. */
class BooleanHolder {
    @JvmField var value = false
}

/** kotlin's Result.Failure: a failed outcome held in a result slot. */
class ResultFailure(@JvmField val exception: Throwable)

/** androidx.lifecycle's ViewModel under the name the Java files use; the app's view models extend it. */
abstract class Binding : androidx.lifecycle.ViewModel()

/** foundation's Arrangement.Horizontal (R8 merged marker-icon helpers into the same class). */
class ArrangementHorizontal(name: String) : ArrangementSpec(name) {
    companion object {
        /** structuralEqualityPolicy() (SettingsScreen, ScrollingLogic). */
        @JvmField val equalityPolicy = StatePolicy("structural")

        /** structuralEqualityPolicy() (FleetScreenKt). */
        @JvmField val structuralPolicy = ArrangementHorizontal("structuralEqualityPolicy")

        @JvmField val standard = ArrangementHorizontal("firstStrong")

        /** The app's map-marker bitmap (FleetScreenKt's vehicle rows). */
        @JvmStatic
        fun createMarkerBitmap(context: android.content.Context, iconPath: String?, status: com.ts.fleet.data.model.VehicleStatus,
            heading: Int, size: Int): android.graphics.Bitmap? = FleetMarkers.create(context, iconPath, status, heading, size)

        /** The app's map-marker bitmap (MapMarkersContent's vehicle markers). */
        @JvmStatic
        fun vehicleIcon(context: android.content.Context, iconPath: String?, status: com.ts.fleet.data.model.VehicleStatus,
            heading: Int, size: Int): android.graphics.Bitmap? = createMarkerBitmap(context, iconPath, status, heading, size)
    }

    /** TextFieldDefaults.DecorationBox (ScreenContentLambda): the inner text field, as it is. */
    fun show(
        value: String?, innerTextField: Any?, enabled: Boolean, singleLine: Boolean, visualTransformation: Any?, interactionSource: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, shape: Any?, colors: Any?, contentPadding: Any?, container: Any?, composer: Composer, changed: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        (innerTextField as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
    }
}

/** kotlin.jvm.internal.Lambda: the base of compiled lambdas, with their arity. */
abstract class ArityLambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

/** ui-text's TextStyle: size (packed sp), weight and color (packed). */
class TextStyleHolder(@JvmField val fontSize: Long, @JvmField val fontWeight: FontWeight?, @JvmField val color: Long = 16L) {
    /** The same style as the text stand-in takes it. */
    fun toSpec() = TextStyleSpec(color, fontSize, fontWeight)
}

/** foundation's BorderStroke: a border's width (dp) and packed color. */
class BorderSpec(@JvmField val width: Float, @JvmField val color: Long)

/** ui-graphics' Shape. */
interface Shape

/** kotlin.Pair under the name the Java files use. */
class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
