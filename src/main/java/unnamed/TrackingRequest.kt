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
    val groupId: Long? = null,
    val sort: SortKind = SortKind.NONE,
    val order: SortField = SortField.PLATE,
    val direction: SortDirection = SortDirection.ASC
)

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
