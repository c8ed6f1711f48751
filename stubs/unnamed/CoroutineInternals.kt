// Stand-ins for kotlinx.coroutines and kotlin.coroutines internals under the made-up names the library copies use.
package unnamed

import androidx.compose.foundation.interaction.Interaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

class ArrayCollector(@JvmField val items: Array<out Any?>) {
    fun run(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>): Any? =
        suspend { items.asFlow().collect(collector!!) }.startCoroutineUninterceptedOrReturn(continuation)
}

open class EventStreamCollector {
    open fun run(event: Interaction?, continuation: Continuation<Any?>): Any? = Unit
}

interface SharedSlot

class SharingCollector(@JvmField val flow: Flow<Any?>) {
    fun run(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>): Any? =
        suspend { flow.collect(collector!!) }.startCoroutineUninterceptedOrReturn(continuation)
}

class MergedLambda(private val kind: Int, unused: Byte) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 0) return if ((first as String).isEmpty()) second.toString() else "$first, $second"
        val element = second as CoroutineContext.Element
        // Unlike the fold in Kotlin's CoroutineContext.plus, this one does not move a
        // ContinuationInterceptor to the end of the combined context.
        val rest = (first as CoroutineContext).minusKey(element.key)
        return if (rest === EmptyCoroutineContext) element else CombinedContext(element, rest)
    }
}

open class SharedFlowBase

abstract class FlowSlot {
    abstract fun allocateLocked(flow: SharedFlowBase): Boolean
    abstract fun freeLocked(flow: SharedFlowBase): Array<Continuation<Unit>?>
}

object SharedFlowConstants {
    @JvmField val EMPTY_RESUMES = arrayOfNulls<Continuation<Unit>?>(0)
}

object UnsafeAccess {
    @JvmField val UNSAFE: sun.misc.Unsafe =
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
}

class StateMarker(private val symbol: String) {
    override fun toString() = symbol
}

interface ReadableState {
    val value: Any?
}

abstract class AbstractCounterFlow(private val replay: Int, capacity: Int, overflow: Int) {
    @JvmField var buffer: Array<Any?>? = null
    @JvmField var head = 0L
    @JvmField var tail = 0L
    private var count = 0

    fun size() = count

    fun emitValue(value: Any?): Boolean {
        val items = buffer ?: arrayOfNulls<Any?>(maxOf(replay, 1).takeHighestOneBit() * 2).also { buffer = it }
        items[((tail + count) and (items.size - 1).toLong()).toInt()] = value
        if (count < maxOf(replay, 1)) count++ else head = ++tail
        return true
    }
}

interface ResultHolder

interface SourceHandle

interface TargetHandle

interface SuspendDelegate {
    fun invoke(value: Any?, continuation: Continuation<Any?>): Any?
}

object FlowCollectors {
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>?, consume: Boolean, channel: ReceiveChannel<Any?>?, continuation: Continuation<Any?>): Any? =
        suspend { if (consume) collector!!.emitAll(channel!!) else collector!!.emitAll(channel!!.receiveAsFlow()) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

interface TaskContext

abstract class ScheduledTask(@JvmField var submissionTime: Long, @JvmField var taskContext: TaskContext) : Runnable

interface PriorityWorker {
    suspend fun execute(priority: ScrollPriority)
}
