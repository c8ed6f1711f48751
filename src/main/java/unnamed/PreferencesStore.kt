package unnamed

import com.ts.fleet.data.model.HistoryPoint
import com.ts.fleet.data.model.HistorySummary
import com.ts.fleet.data.model.MeResponse

/** In-memory state shared across screens: the current profile and the last history query's result. */
class PreferencesStore {
    @Volatile
    var profile: MeResponse? = null

    @Volatile
    var history: HistoryResult? = null

    /** The point picked in the query's result list, selected when the history map opens. */
    @Volatile
    var selectedPointId: Long? = null
}

/** A history query's points, in order, with its summary. */
data class HistoryResult(val imei: String, val points: List<HistoryPoint>, val summary: HistorySummary?)
