package unnamed

internal class NestedSettleContinuation(
    private val scrollingLogic: ScrollingLogic
) : suspend (Velocity) -> Velocity {

    // The parent consumes first, the rest is settled here, and what is left is offered back to the parent.
    override suspend fun invoke(velocity: Velocity): Velocity {
        val start = velocity.value

        val peek = scrollingLogic.nestedScrollDispatcher.preFling(start).value
        val afterPeek = Velocity.difference(start, peek)

        val settle = scrollingLogic.doFlingAnimation(afterPeek).value

        // Only the part of the velocity that settling left unused is offered to postFling.
        val afterSettle = Velocity.difference(afterPeek, settle)
        val slow = scrollingLogic.nestedScrollDispatcher.postFling(afterSettle, settle).value
        // The reported result is the start less what settling used, with the parent's post-fling
        // share added back.
        return Velocity(Velocity.difference(start, Velocity.difference(settle, slow)))
    }
}
