/*
 * Routes scroll deltas and fling velocities for a scrollable state along one orientation, passing
 * them through the overscroll effect only when the content can scroll in some direction.
 * dispatchScroll wraps the delta in DeltaLambda and either calls it directly or hands it to
 * applyToScroll. onDragStopped zeroes the off-axis velocity and keeps isFlinging true while
 * NestedSettleContinuation runs, directly or through applyToFling. doFlingAnimation returns the
 * velocity that SettleBlock leaves in a shared LongRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollingLogic(
    var scrollableState: ScrollableState,
    var orientation: Orientation,
    var overscrollEffect: OverscrollEffect?,
    var enabled: Boolean,
    var flingBehavior: FlingBehavior,
    var nestedScrollDispatcher: NestedScrollDispatcher
) {
    val isFlinging = InfoIconAndState.mutableStateOf(false, ArrangementHorizontal.equalityPolicy)

    fun dispatchScroll(
        source: ScrollScope,
        delta: Long,
        mode: Int
    ): Long {
        val performScroll = DeltaLambda(mode, 2, this, source)
        val overscrollEffect = this.overscrollEffect
        // Mode 4 always bypasses the overscroll effect.
        return if (mode == 4) {
            performScroll.invoke(OffsetHolder(delta)).value
        } else if (overscrollEffect != null && (scrollableState.canScrollForward() || scrollableState.canScrollBackward())) {
            overscrollEffect.applyToScroll(delta, mode, performScroll)
        } else {
            performScroll.invoke(OffsetHolder(delta)).value
        }
    }

    suspend fun doFlingAnimation(velocity: Long): Velocity {
        // Shared with SettleBlock and seeded with the full velocity, so if the block never writes
        // it, all of the velocity is returned.
        val remaining = Ref.LongRef()
        remaining.element = velocity
        scrollableState.scroll(ScrollPriority.Default, SettleBlock(this, remaining, velocity, null))
        return Velocity(remaining.element)
    }

    suspend fun onDragStopped(velocity: Long) {
        isFlinging.value = true
        try {
            // Keeps only the axis component: a Velocity of (300, 200) on a horizontal axis becomes
            // (300, 0).
            val axisVelocity: Long = if (orientation == Orientation.Horizontal) {
                Velocity(velocity).copy(y = 0f).value
            } else {
                Velocity(velocity).copy(x = 0f).value
            }
            val fling = NestedSettleContinuation(this)
            val overscrollEffect = this.overscrollEffect
            if (overscrollEffect != null && (scrollableState.canScrollForward() || scrollableState.canScrollBackward())) {
                overscrollEffect.applyToFling(axisVelocity, fling)
            } else {
                fling.invoke(Velocity(axisVelocity))
            }
        } finally {
            // Also when the fling is cancelled or fails.
            isFlinging.value = false
        }
    }

    fun toOffset(delta: Float): Long {
        // A zero delta returns Zero for either orientation.
        if (delta == 0.0f) {
            return OffsetHolder.Zero
        }
        return if (orientation == Orientation.Horizontal) {
            OffsetFactory.create(delta, 0.0f)
        } else {
            OffsetFactory.create(0.0f, delta)
        }
    }
}
