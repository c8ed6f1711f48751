package unnamed

import com.ts.fleet.data.model.SortField

/** A change of the vehicle list's query (kind 9: sort by [value], a SortField). */
class StateUpdate(private val kind: Int, private val value: Any?) : Function1<TrackingRequest, TrackingRequest> {
    override fun invoke(p1: TrackingRequest): TrackingRequest = if (kind == 9 && value is SortField) p1.copy(order = value) else p1
}
