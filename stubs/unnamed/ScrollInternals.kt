// Stand-ins for Compose foundation's scrolling pieces (ScrollableState, OverscrollEffect, NestedScrollDispatcher, FlingBehavior, ScrollScope, Velocity, Orientation) that ScrollingLogic uses.
package unnamed

import kotlin.jvm.internal.Ref

enum class Orientation { Vertical, Horizontal }

class Velocity(@JvmField val value: Long) {
    fun copy(x: Float = OffsetHolder.x(value), y: Float = OffsetHolder.y(value)) = Velocity(OffsetFactory.create(x, y))

    companion object {
        fun difference(a: Long, b: Long): Long =
            OffsetFactory.create(OffsetHolder.x(a) - OffsetHolder.x(b), OffsetHolder.y(a) - OffsetHolder.y(b))
    }
}

interface ScrollScope

interface FlingBehavior

interface ScrollableState {
    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean

    suspend fun scroll(priority: ScrollPriority, block: suspend ScrollScope.() -> Unit)
}

interface OverscrollEffect {
    fun applyToScroll(delta: Long, mode: Int, performScroll: (OffsetHolder) -> OffsetHolder): Long

    suspend fun applyToFling(velocity: Long, fling: suspend (Velocity) -> Velocity)
}

interface NestedScrollDispatcher {
    suspend fun preFling(available: Long): Velocity

    suspend fun postFling(consumed: Long, available: Long): Velocity
}

class DeltaLambda(val mode: Int, val arity: Int, val scrollingLogic: ScrollingLogic, val source: ScrollScope) : (OffsetHolder) -> OffsetHolder {
    /**
     * Reports a zero offset whatever delta it gets and scrolls nothing, unlike ScrollingLogic's
     * real scroll step.
     */
    override fun invoke(delta: OffsetHolder) = OffsetHolder(OffsetHolder.Zero)
}

class SettleBlock(val scrollingLogic: ScrollingLogic, val remaining: Ref.LongRef, val velocity: Long, val continuation: Any?) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {}
}
