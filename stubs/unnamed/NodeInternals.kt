// Stand-ins for Compose ui/foundation modifier nodes, semantics and pointer input under the names the minified files use.
package unnamed

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class ModifierNodeBase {
    @JvmField var node: ModifierNodeBase = this
    @JvmField var parent: ModifierNodeBase? = null
    @JvmField var child: ModifierNodeBase? = null
    @JvmField var kindSet = 0
    @JvmField var aggregateChildKindSet = 0
    @JvmField var isAttached = false
    /**
     * This scope is created lazily on Dispatchers.Unconfined, with no check of isAttached, and
     * nothing ever cancels it. Compose's Modifier.Node builds its scope from the owner's context
     * and cancels it on detach.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Unconfined) }

    fun coroutineScope(): CoroutineScope = scope
}

open class NodeBase : ModifierNodeBase()

open class DelegatingNodeBase : ModifierNodeBase() {
    @JvmField var delegate: ModifierNodeBase? = null
}

open class DelegatingNode : DelegatingNodeBase() {
    /**
     * A second call replaces the first delegate, and the delegate is not attached here. Compose's
     * DelegatingNode keeps every delegate and attaches it when this node is attached.
     */
    fun <T : ModifierNodeBase> delegate(node: T): T = node.also { it.parent = this; delegate = it }
}

interface ActionCallback {
    fun onEvent(event: Interaction?)
}

class ActionScope : Interaction

interface LayerScope

interface ScopeConsumer {
    fun apply(scope: LayerScope)
}

class MutableNodeVector(@JvmField val items: Array<Any?>)

interface ChainElement

class ModifierChain

class FocusTargetNodeBase : ModifierNodeBase()

interface FilterSpec : Callback

interface PredicateInput {
    fun hasValue(): Boolean
}

class SemanticsRole(@JvmField val value: Int)

class SemanticsPropertyKey(val name: String)

interface SemanticsReceiver {
    fun set(key: SemanticsPropertyKey, value: Any?)
}

interface SemanticsModifier {
    fun applySemantics(properties: SemanticsReceiver)

    fun mergesDescendants(): Boolean
}

class LabeledAction(@JvmField val label: String?, @JvmField val action: Function0<*>?)

interface Property

object SemanticsSetters {
    @JvmField val PROPERTIES = arrayOf<Property>()
    private val ROLE = SemanticsPropertyKey("Role")

    @JvmStatic
    fun setRole(receiver: SemanticsReceiver, role: Int) = receiver.set(ROLE, SemanticsRole(role))
}

object SemanticsActionKeys {
    @JvmField val ON_CLICK = SemanticsPropertyKey("OnClick")
}

object SemanticsPropertyKeys {
    @JvmField val DISABLED = SemanticsPropertyKey("Disabled")
}

class DispatchLambda(@JvmField val kind: Int, @JvmField val owner: Any?) : NullaryFunction {
    override fun invoke(): Any? = Unit
}

class NodeChain {
    @JvmField var head: ModifierNodeBase = ModifierNodeBase()
    @JvmField var tail: ModifierNodeBase = head
}

interface ModifierLocalSource

class ProvidableModifierLocal(@JvmField val defaultFactory: Function0<*>)

interface ModifierLocalProvider {
    fun getCurrent(local: ProvidableModifierLocal): Any?
}

class EmptyModifierLocals private constructor() {
    fun containsLocal(local: ProvidableModifierLocal) = false

    fun getLocal(local: ProvidableModifierLocal): Any? = null

    companion object {
        @JvmField val INSTANCE = EmptyModifierLocals()
    }
}

class NodeVector(private var items: Array<ModifierNodeBase?>) {
    private var size = 0

    fun add(node: ModifierNodeBase?) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = node
    }

    /**
     * On an empty vector this gives null, whereas MutableVector.removeAt(lastIndex) throws an
     * index error.
     */
    fun pop(): ModifierNodeBase? = if (size == 0) null else items[--size].also { items[size] = null }
}

object Failures {
    @JvmStatic
    fun failState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

interface BorderStroke : InteractionHolder

class LifecycleOwner

class PointerEvent

enum class PointerEventPass { Initial, Main, Final }

object PointerEventDefaults {
    @JvmField val EmptyEvent = PointerEvent()
}

interface PointerInputNode

interface PointerInputModifier {
    fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long)

    fun onCancelPointerInput()
}

/**
 * The handler never runs, and events and cancellation are ignored. Compose's node starts its
 * pointer-input block and hands it each event.
 */
class SuspendingPointerInputNode(@JvmField val handler: Any?) : ModifierNodeBase(), PointerInputModifier {
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {}

    override fun onCancelPointerInput() {}
}

interface SurfaceShape

object SurfaceSupport {
    @JvmStatic
    fun tonalColor(color: Long, elevation: Float, composer: Composer) = color

    /**
     * The border and elevation are ignored and only a background is applied. Material3's Surface
     * also draws a shadow and a border and clips to the shape.
     */
    @JvmStatic
    fun surfaceModifier(modifier: androidx.compose.ui.Modifier, shape: SurfaceShape?, color: Long, border: BorderSpec?, elevation: Float) =
        modifier.then(BackgroundElement(color, null, shape))
}

object SelectionModifiers {
    @JvmStatic
    fun selectable(modifier: androidx.compose.ui.Modifier, selected: Boolean, interactionSource: InteractionHolder?, indication: Any?, enabled: Boolean,
        role: Any?, onClick: Function0<*>) = modifier.then(ClickableElement(enabled, onClick))
}

interface ButtonColors

class ButtonDefaults

object ButtonDefaultsKt {
    @JvmField val defaults = ButtonDefaults()
}

object SurfaceKt {
    @JvmStatic
    fun resolveColor(color: Long, elevation: Float, composer: Composer) = color

    @JvmStatic
    fun applyMinTouch(modifier: androidx.compose.ui.Modifier, shape: ButtonColors?, color: Long, border: Shape?, elevation: Float) =
        modifier.then(BackgroundElement(color, null, shape))
}

object DensityKey {
    @JvmField val key = Locals.density
}

object InteractionSourceFactory {
    @JvmStatic
    fun rememberInteractionSource(bounded: Boolean, radius: Float, composer: Composer, changed: Int, defaults: Int): Any =
        Ripples.create(bounded, radius, composer, changed, defaults)
}

object Alignment {
    @JvmField val TopStart = Alignments.topStart
}

object BoxKt {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: BoxAlignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        BoxPolicy(alignment, propagateMinConstraints)
}

object ContentLayout {
    @JvmStatic
    fun spaced(mainAxisSpacing: Float, crossAxisSpacing: Float, content: ComposeNode, composer: Composer, changed: Int) {
        composer.startNode()
        composer.createNode(ComposeApplier.DEFAULT)
        composer.apply(LinearPolicy(false, null, null), ComposeSetter.LARGE)
        content.invoke(composer, 0)
        composer.endNode()
    }
}

class UiNodeFactory {
    companion object
}
