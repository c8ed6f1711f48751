package unnamed

import com.ts.fleet.data.model.SortField
import com.ts.fleet.data.model.VehicleStatus
import com.ts.fleet.data.model.VehicleTracking

/** The vehicle list's query: the server's filters and paging, then the local filter and sort. */
data class TrackingRequest(
    val plate: String? = null,
    val customerId: Long? = null,
    val statuses: Set<VehicleStatus> = emptySet(),
    val from: DateBound = DateBound(),
    val to: DateBound = DateBound(),
    val page: Int = 1,
    val pageSize: Int = 500,
    @JvmField val groupId: Long? = null,
    val sort: SortKind = SortKind.NONE,
    val order: SortField = SortField.PLATE,
    val direction: SortDirection = SortDirection.ASC
) {
    /** The plate search text, as the list screen's search field shows it. */
    @JvmField val query: String = plate ?: ""

    /** The sort field and direction under the list screen's names. */
    @JvmField val sortField: SortField = order

    @JvmField val sortOrder: SortDirection = direction

    companion object {
        /**
         * copy(...) as the group callback (FleetFilterReference kind 10) calls it: only the group id
         * (bit 1 clear) takes its argument; a new group starts again at page 1.
         */
        @JvmStatic
        fun copy(s: TrackingRequest, a0: Any?, groupId: Long?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, mask: Int): TrackingRequest =
            s.copy(groupId = if (mask and 2 != 0) s.groupId else groupId, page = 1)
    }
}

/** The list screen's name for the sort direction's constants. */
object SortOrder {
    @JvmField val ASC = SortDirection.ASC

    @JvmField val DESC = SortDirection.DESC
}

/** One end of a date range, "yyyy-MM-dd HH:mm:ss"; null when open. */
data class DateBound(val value: String? = null)

/** The list's local filters: none, DLT-synced only, or no card swipe only. */
enum class SortKind { NONE, DLT_SYNCH, NO_CARD_SWIPE }

enum class SortDirection { ASC, DESC }

/** Orders vehicles by one field, by kind: 13 plate, 14 status, 15 speed, 16 GPS time. */
class SortComparator(val kind: Int) : Comparator<VehicleTracking> {
    override fun compare(a: VehicleTracking, b: VehicleTracking): Int = when (kind) {
        13 -> a.plateNo.compareTo(b.plateNo, ignoreCase = true)
        14 -> a.status.compareTo(b.status)
        15 -> a.speed.compareTo(b.speed)
        else -> a.gpsTime.compareTo(b.gpsTime)
    }
}
