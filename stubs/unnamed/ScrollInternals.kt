// Stand-ins for Compose foundation's scrolling pieces (ScrollableState, OverscrollEffect, NestedScrollDispatcher, Velocity, Orientation) under the names DragSettler uses.
package unnamed

class LongRef {
    @JvmField var value = 0L
}

enum class Orientation { Vertical, Horizontal }

class Offset(@JvmField val value: Long) {
    fun copy(x: Float = OffsetHolder.x(value), y: Float = OffsetHolder.y(value)) = Offset(OffsetFactory.create(x, y))

    companion object {
        fun difference(a: Long, b: Long): Long =
            OffsetFactory.create(OffsetHolder.x(a) - OffsetHolder.x(b), OffsetHolder.y(a) - OffsetHolder.y(b))
    }
}

interface ScrollSource

interface Listener

interface CoroutineHost {
    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean

    suspend fun scroll(priority: ScrollPriority, block: suspend ScrollSource.() -> Unit)
}

interface Animatable {
    fun applyToScroll(delta: Long, mode: Int, performScroll: (OffsetHolder) -> OffsetHolder): Long

    suspend fun applyToFling(velocity: Long, fling: suspend (Offset) -> Offset)
}

interface MotionSpec {
    suspend fun preFling(available: Long): Offset

    suspend fun postFling(consumed: Long, available: Long): Offset
}

class DeltaLambda(val mode: Int, val arity: Int, val settler: DragSettler, val source: ScrollSource) : (OffsetHolder) -> OffsetHolder {
    override fun invoke(delta: OffsetHolder) = OffsetHolder(OffsetHolder.Zero)
}

class SettleBlock(val settler: DragSettler, val remaining: LongRef, val velocity: Long, val continuation: Any?) : suspend (ScrollSource) -> Unit {
    override suspend fun invoke(scope: ScrollSource) {}
}
