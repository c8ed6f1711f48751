package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Stand-in: Compose's composer (ComposerImpl), under every name the minified files call it by.
 * It never skips: each composition runs the whole content again from the root and builds a new
 * tree of [UiNode]s, which [Composition] turns into Android Views. Remembered values and the
 * slots that `changed` compares live per group path and survive recompositions; a group that a
 * composition no longer reaches is forgotten, and its effects end.
 */
class Composer internal constructor(private val composition: Composition) {
    private class Frame(val path: String, val isNode: Boolean) {
        val childCounts = HashMap<Int, Int>()
        var slot = 0
    }

    private val frames = ArrayList<Frame>().apply { add(Frame("", false)) }
    private val nodes = ArrayList<UiNode>().apply { add(composition.rootNode) }
    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>().apply { add(composition.rootLocals) }
    private var lastRead = -1

    val applier: UiNode get() = nodes.last()

    /** Every composition builds its nodes anew. */
    @JvmField val inserting: Boolean = true
    fun isInserting() = true
    val skipping: Boolean get() = false
    fun isSkipping() = false
    val defaultsInvalid: Boolean get() = true
    fun isDefaultsInvalid() = true

    /** The hash of the current group path. */
    @JvmField var compoundKeyHash: Int = 0
    fun getCompositeKeyHash(): Int = compoundKeyHash

    private fun startFrame(key: Int, isNode: Boolean) {
        val parent = frames.last()
        val index = parent.childCounts.getOrDefault(key, 0)
        parent.childCounts[key] = index + 1
        frames.add(Frame("${parent.path}/$key.$index", isNode))
        compoundKeyHash = frames.last().path.hashCode()
        lastRead = -1
    }

    private fun endFrame() {
        val frame = frames.removeAt(frames.size - 1)
        if (frame.isNode) nodes.removeAt(nodes.size - 1)
        compoundKeyHash = frames.last().path.hashCode()
        lastRead = -1
    }

    fun startGroup(key: Int) = startFrame(key, false)
    fun startReplaceableGroup(key: Int) = startFrame(key, false)
    fun startReplaceGroup(key: Int) = startFrame(key, false)
    fun startMovableGroup(key: Int, dataKey: Any?) = startFrame(31 * key + dataKey.hashCode(), false)
    fun startKeyedGroup(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
    fun startRestartGroup(key: Int): Composer = apply { startFrame(key, false) }
    fun startDefaults() = startFrame(-127, false)

    /** Ends a group; [isNode] ends a node's group. */
    fun endGroup(isNode: Boolean) = endFrame()
    fun endGroup() = endFrame()
    fun end(isNode: Boolean) = endFrame()
    fun endReplaceableGroup() = endFrame()
    fun endMovableGroup() = endFrame()
    fun endDefaults() = endFrame()
    fun endNode() = endFrame()

    /** Restart scopes are not kept: a change recomposes from the root. */
    fun endRestartGroup(): RestartScope? {
        endFrame()
        return null
    }

    fun skipToGroupEnd() {}

    // Slots

    private fun slots(): MutableList<Any?> = composition.slotsOf(frames.last().path)

    fun rememberedValue(): Any? {
        val frame = frames.last()
        val slots = slots()
        lastRead = frame.slot
        return if (frame.slot < slots.size) slots[frame.slot++] else {
            frame.slot++
            ComposerSentinel.EMPTY
        }
    }

    fun nextSlot(): Any? = rememberedValue()

    fun updateRememberedValue(value: Any?) {
        val frame = frames.last()
        val index = if (lastRead >= 0) lastRead else frame.slot++
        lastRead = -1
        val slots = slots()
        while (slots.size <= index) slots.add(ComposerSentinel.EMPTY)
        val old = slots[index]
        slots[index] = value
        if (old !== value) {
            if (old is RememberObserver) old.onForgotten()
            if (value is RememberObserver) composition.remembered(value)
        }
    }

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old == value && old !== ComposerSentinel.EMPTY) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Boolean) = changed(value as Any?)
    fun changed(value: Int) = changed(value as Any?)
    fun changed(value: Long) = changed(value as Any?)
    fun changed(value: Float) = changed(value as Any?)
    fun changed(value: Double) = changed(value as Any?)
    fun changedBoolean(value: Boolean) = changed(value as Any?)
    fun changedInt(value: Int) = changed(value as Any?)
    fun changedLong(value: Long) = changed(value as Any?)

    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === value) return false
        updateRememberedValue(value)
        return true
    }

    // Composition locals

    @Suppress("UNCHECKED_CAST")
    fun <T> consume(local: CompositionLocal<T>): T {
        val map = locals.last()
        return if (map.containsKey(local)) map[local] as T else local.defaultValue()
    }

    fun currentLocalMap() = CompositionLocalMap(locals.last())
    fun getCurrentLocalMap() = currentLocalMap()
    fun currentCompositionLocalMap() = currentLocalMap()

    /** Provides [values] to the content composed until [endProviders]. */
    fun startProviders(values: Array<out ProvidedValue<*>>) {
        locals.add(locals.last() + values.associate { it.local to it.value })
        startFrame(-201, false)
    }

    fun endProviders() {
        endFrame()
        locals.removeAt(locals.size - 1)
    }

    // Nodes

    fun startReusableNode() = startFrame(125, true)
    fun startNode() = startFrame(125, true)

    fun createNode(factory: Function0<*>) {
        val node = factory.invoke() as UiNode
        nodes.last().children.add(node)
        nodes.add(node)
    }

    fun useNode() {}

    /** Adds a finished leaf (a text, an image, a field) to the current node. */
    fun emit(node: UiNode) {
        nodes.last().children.add(node)
    }

    fun <V> apply(value: V, block: Function2<UiNode, V, *>) {
        block.invoke(nodes.last(), value)
    }

    fun <V> applyValue(value: V, block: Function2<UiNode, V, *>) = apply(value, block)

    /** Runs [effect] once this composition has been applied. */
    fun recordSideEffect(effect: () -> Unit) = composition.afterApply(effect)

    internal fun invalidate() = composition.invalidate()
}

/** The restart scope that endRestartGroup would give; never given, since nothing restarts alone. */
class RestartScope {
    @JvmField var block: Any? = null

    fun updateScope(block: Any?) {
        this.block = block
    }
}

/** The empty-slot marker (Composer.Empty). */
object ComposerSentinel {
    @JvmField
    val EMPTY: Any = EmptyMarker()
}

/** A remembered value told when it enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()

    fun onForgotten()
}

/** The composition of one content into one host view; see [Composer]. */
class Composition(val host: android.view.ViewGroup, val content: Function2<Composer, Int, *>) {
    internal val rootNode get() = root
    internal var rootLocals: Map<CompositionLocal<*>, Any?> = emptyMap()
    private var root = UiNode()
    private val slots = HashMap<String, MutableList<Any?>>()
    private val visited = HashSet<String>()
    private val pendingRemembered = ArrayList<RememberObserver>()
    private val pendingEffects = ArrayList<() -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private var scheduled = false
    private var disposed = false

    internal fun slotsOf(path: String): MutableList<Any?> {
        visited.add(path)
        return slots.getOrPut(path) { ArrayList() }
    }

    internal fun remembered(observer: RememberObserver) {
        pendingRemembered.add(observer)
    }

    internal fun afterApply(effect: () -> Unit) {
        pendingEffects.add(effect)
    }

    /** Composes the content from the root and shows the result. */
    fun compose() {
        if (disposed) return
        scheduled = false
        root = UiNode()
        visited.clear()
        content.invoke(Composer(this), 0)
        val gone = slots.keys.filter { it !in visited }
        for (path in gone) slots.remove(path)?.forEach { if (it is RememberObserver) it.onForgotten() }
        UiRenderer.show(host, root)
        val remembered = pendingRemembered.toList().also { pendingRemembered.clear() }
        remembered.forEach { it.onRemembered() }
        val effects = pendingEffects.toList().also { pendingEffects.clear() }
        effects.forEach { it() }
    }

    /** Composes again on the main thread, once for any number of calls before it runs. */
    fun invalidate() {
        if (scheduled || disposed) return
        scheduled = true
        handler.post { compose() }
    }

    init {
        live.add(this)
    }

    /** Forgets everything remembered: its effects end. */
    fun dispose() {
        disposed = true
        live.remove(this)
        slots.values.forEach { list -> list.forEach { if (it is RememberObserver) it.onForgotten() } }
        slots.clear()
    }

    companion object {
        private val live = ArrayList<Composition>()

        /** A state was written: every live composition composes again. */
        fun invalidateAll() = live.toList().forEach { it.invalidate() }
    }
}
