package unnamed

/**
 * A history query: the vehicle and the range's start and end (date "yyyy-MM-dd", time "HH:mm");
 * [previous] is the result shown when it was made.
 */
class RouteRequest(
    @JvmField val imei: String?,
    @JvmField val startDate: String?,
    @JvmField val startTime: String?,
    @JvmField val endDate: String?,
    @JvmField val previous: List<*>?,
    @JvmField val endTime: String?
)
