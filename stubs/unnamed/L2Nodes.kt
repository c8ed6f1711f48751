// Stand-ins for Compose ui/foundation modifier nodes, semantics and pointer input under the names the minified files use.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class ModifierNodeBase {
    @JvmField var node: ModifierNodeBase = this
    @JvmField var parent: ModifierNodeBase? = null
    @JvmField var child: ModifierNodeBase? = null
    @JvmField var kindSet = 0
    @JvmField var aggregateChildKindSet = 0
    @JvmField var isAttached = false
    private val scope by lazy { CoroutineScope(Dispatchers.Unconfined) }

    fun coroutineScope(): CoroutineScope = scope
}

open class NodeBase : ModifierNodeBase()

open class DelegatingNodeBase : ModifierNodeBase() {
    @JvmField var delegate: ModifierNodeBase? = null
}

open class DelegatingNode : DelegatingNodeBase() {
    fun <T : ModifierNodeBase> delegate(node: T): T = node.also { it.parent = this; delegate = it }
}

interface ActionCallback {
    fun onEvent(event: UiEvent?)
}

class ActionScope : UiEvent

object Surveys {
    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: Any?, start: Int, block: Any?, mask: Int) =
        CoroutineHelper.launch(scope, context, start, block as Function2<*, *, *>, mask)
}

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
