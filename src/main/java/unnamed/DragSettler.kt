package unnamed

class DragSettler(
    var host: CoroutineHost,
    var orientation: Orientation,
    var animator: Animatable?,
    var enabled: Boolean,
    var listener: Listener,
    var motionSpec: MotionSpec
) {
    val loading = InfoIconHolder.stateOf(false, ArrangementHorizontal.equalityPolicy)

    fun applyScroll(
        source: ScrollSource,
        delta: Long,
        mode: Int
    ): Long {
        val performScroll = DeltaLambda(mode, 2, this, source)
        val animator = this.animator
        // Mode 4 always bypasses the animator.
        return if (mode == 4) {
            performScroll.invoke(OffsetHolder(delta)).value
        } else if (animator != null && (host.canScrollForward() || host.canScrollBackward())) {
            animator.applyToScroll(delta, mode, performScroll)
        } else {
            performScroll.invoke(OffsetHolder(delta)).value
        }
    }

    suspend fun settle(velocity: Long): Offset {
        val remaining = LongRef()
        // Starts at the full velocity. Whatever SettleBlock leaves here is returned as unconsumed.
        remaining.value = velocity
        host.scroll(ScrollPriority.Default, SettleBlock(this, remaining, velocity, null))
        return Offset(remaining.value)
    }

    suspend fun animateTo(velocity: Long) {
        loading.value = true
        try {
            // Only the component along the orientation is kept. The cross-axis component is zeroed
            // before flinging.
            val axisVelocity: Long = if (orientation == Orientation.Horizontal) {
                Offset(velocity).copy(y = 0f).value
            } else {
                Offset(velocity).copy(x = 0f).value
            }
            val fling = NestedSettleContinuation(this)
            val animator = this.animator
            if (animator != null && (host.canScrollForward() || host.canScrollBackward())) {
                animator.applyToFling(axisVelocity, fling)
            } else {
                fling.invoke(Offset(axisVelocity))
            }
        } finally {
            // Also when the fling is cancelled or fails.
            loading.value = false
        }
    }

    fun toOffset(delta: Float): Long {
        // A zero delta returns Zero directly without building an offset.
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
