package unnamed

/**
 * The vehicle list's state as the group filter's callback (FleetFilterReference kind 10) reads it:
 * [tracker] is the query, whose group it replaces.
 */
class MapScreenState(@JvmField val tracker: TrackingState) {
    companion object {
        /** The minified copy(state, ..., tracker, ..., mask): only the query (bit 2) is taken from the arguments here. */
        @JvmStatic
        fun copy(
            s: MapScreenState, a0: Any?, a1: Any?, a2: TrackingState?, a3: Boolean, a4: Boolean, a5: Any?, a6: Int, a7: Int, a8: Any?,
            a9: Int, a10: Int, a11: Any?, a12: Boolean, a13: Boolean, mask: Int
        ): MapScreenState = MapScreenState(if (mask and 4 != 0 || a2 == null) s.tracker else a2)
    }
}

/** The vehicle list's query as the group filter's callback reads it: the group (bit 1 of copy's mask). */
class TrackingState(@JvmField val groupId: Long?) {
    companion object {
        @JvmStatic
        fun copy(s: TrackingState, a0: Any?, groupId: Long?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, mask: Int): TrackingState =
            TrackingState(if (mask and 2 != 0) s.groupId else groupId)
    }
}
