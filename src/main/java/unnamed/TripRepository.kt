package unnamed

import com.ts.fleet.data.model.HistoryPoint

/** A vehicle's history over a date-time range. */
class TripRepository(private val api: TrackingApi) {
    /** Loads every page of the range, in order; the summary comes with the first page. */
    suspend fun history(imei: String, startDate: String?, startTime: String?, endDate: String?, endTime: String?): HistoryResult {
        val points = mutableListOf<HistoryPoint>()
        var page = 1
        val first = getHistory(imei, startDate, startTime, endDate, endTime, page)
        var response = first
        while (true) {
            points += response.data
            if (page >= response.pagination.totalPages || response.data.isEmpty()) break
            response = getHistory(imei, startDate, startTime, endDate, endTime, ++page)
        }
        return HistoryResult(imei, points, first.summary)
    }

    private suspend fun getHistory(imei: String, startDate: String?, startTime: String?, endDate: String?, endTime: String?, page: Int) =
        api.getHistory(null, imei, startDate, startTime, endDate, endTime, page, PAGE_SIZE)

    private companion object {
        const val PAGE_SIZE = 20
    }
}
