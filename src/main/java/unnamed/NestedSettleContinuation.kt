package unnamed

internal class NestedSettleContinuation(
    private val settler: DragSettler
) : suspend (Offset) -> Offset {

    // The parent consumes first, the rest is settled here, and what is left is offered back to the parent.
    override suspend fun invoke(velocity: Offset): Offset {
        val start = velocity.value

        val peek = settler.motionSpec.preFling(start).value
        val afterPeek = Offset.difference(start, peek)

        val settle = settler.settle(afterPeek).value

        // Only the part of the velocity that settling left unused is offered to postFling.
        val afterSettle = Offset.difference(afterPeek, settle)
        val slow = settler.motionSpec.postFling(afterSettle, settle).value
        // The reported result is the start less what settling used, with the parent's post-fling
        // share added back.
        return Offset(Offset.difference(start, Offset.difference(settle, slow)))
    }
}
