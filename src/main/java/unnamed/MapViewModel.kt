package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ts.fleet.data.model.SortField
import com.ts.fleet.data.model.StatusCounts
import com.ts.fleet.data.model.VehicleGroup
import com.ts.fleet.data.model.VehicleStatus
import com.ts.fleet.data.model.VehicleTracking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The vehicle list (route tracking/list): the query, its result and the status counts. */
class MapViewModel(
    trackingRepository: TrackingRepository,
    private val authRepository: AuthRepository,
    private val customerSession: CustomerSession,
    deviceInfo: DeviceInfo,
    private val imageLoader: ImageLoader,
    private val storage: Storage
) : Binding() {
    @JvmField
    val repository = trackingRepository

    @JvmField
    val flow = MutableStateFlow(ListUiState())

    @JvmField
    val uiState: StateFlow<ListUiState> = flow

    /** The same state flow under the name the filter callbacks use. */
    @JvmField
    val state = flow

    /** The error line shows once a load has ended. */
    @JvmField
    val errorVisible: StateFlow<Boolean> = flow.map { !it.loading && !it.filterOn }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    @JvmField
    val refreshInterval: StateFlow<Long> = deviceInfo.refreshIntervalMs
        .stateIn(viewModelScope, SharingStarted.Eagerly, DEFAULT_INTERVAL_MS)

    private val loads = Mutex()

    init {
        viewModelScope.launch {
            runCatching { authRepository.profile() }
            updateQuery(reload = true) { it.copy(customerId = customerSession.id) }
            val groups = repository.fetchGroups()
            flow.update { it.copy(groups = groups) }
        }
    }

    /** Loads the list; [showLoading] shows the spinner, else it is a quiet refresh. Loads run in turn, so the last query's result stays. */
    fun refresh(showLoading: Boolean) {
        viewModelScope.launch { loads.withLock { VehicleListLoader(this@MapViewModel, showLoading).invoke(this) } }
    }

    fun onSearchChange(text: String) = updateQuery { it.copy(plate = text, page = 1) }

    /** The search field's callback (onSearchChange, as the function reference inlines it). */
    fun setQuery(text: String) = onSearchChange(text)

    /** Reloads after a filter was stored in [state]; [showLoading] shows the spinner. */
    fun runAnimation(showLoading: Boolean) = refresh(showLoading)

    /** Applies a change of the query and reloads. */
    fun dispatch(change: (TrackingRequest) -> TrackingRequest) = updateQuery { change(it) }

    /** Shows every status again. */
    fun clearStatuses() = updateQuery(reload = true) { it.copy(statuses = emptySet(), sort = SortKind.NONE) }

    fun onGroupChange(groupId: Long?) = updateQuery(reload = true) { it.copy(groupId = groupId, page = 1) }

    fun onSortChange(field: SortField) = updateQuery { it.copy(order = field) }

    fun toggleSortOrder() = updateQuery {
        it.copy(direction = if (it.direction == SortDirection.ASC) SortDirection.DESC else SortDirection.ASC)
    }

    /** Adds or removes one status from the filter. */
    fun toggleStatus(status: VehicleStatus) = updateQuery(reload = true) {
        it.copy(statuses = if (status in it.statuses) it.statuses - status else it.statuses + status)
    }

    /** Sets the DLT / no-card-swipe filter; choosing the one in force clears it. */
    fun toggleSortKind(kind: SortKind) = updateQuery(reload = true) {
        it.copy(sort = if (it.sort == kind) SortKind.NONE else kind)
    }

    private fun updateQuery(reload: Boolean = false, change: (TrackingRequest) -> TrackingRequest) {
        flow.update { it.copy(query = change(it.query)) }
        refresh(reload)
    }

    private companion object {
        const val DEFAULT_INTERVAL_MS = 30_000L
    }
}

/** The vehicle list's state. [total] is the server's count unless a local filter narrowed the list. */
data class ListUiState(
    @JvmField val items: List<VehicleTracking> = emptyList(),
    @JvmField val groups: List<VehicleGroup> = emptyList(),
    @JvmField val query: TrackingRequest = TrackingRequest(),
    @JvmField val loading: Boolean = false,
    @JvmField val filterOn: Boolean = false,
    @JvmField val error: Int? = null,
    @JvmField val lastPage: Int = 1,
    @JvmField val total: Int = 0,
    @JvmField val statusCounts: StatusCounts? = null,
    @JvmField val dltCount: Int = 0,
    @JvmField val noCardCount: Int = 0
) : ViewStateHolder(items, groups, query, loading, error, total, statusCounts) {
    /** The query under the name the filter callbacks (FleetFilterReference) read. */
    @JvmField val tracker: TrackingRequest = query

    companion object {
        /**
         * copy(...) as the Java filter callbacks call it: bit k of [mask] set keeps field k, clear takes
         * argument k. Arguments 11 to 13 have no field here.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: ListUiState, items: Any?, groups: Any?, query: TrackingRequest?, loading: Boolean, filterOn: Boolean, error: Any?,
            lastPage: Int, total: Int, statusCounts: Any?, dltCount: Int, noCardCount: Int, a11: Any?, a12: Boolean, a13: Boolean,
            mask: Int
        ): ListUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ListUiState(
                if (keep(0)) s.items else items as List<VehicleTracking>,
                if (keep(1)) s.groups else groups as List<VehicleGroup>,
                if (keep(2)) s.query else query!!,
                if (keep(3)) s.loading else loading,
                if (keep(4)) s.filterOn else filterOn,
                if (keep(5)) s.error else error as Int?,
                if (keep(6)) s.lastPage else lastPage,
                if (keep(7)) s.total else total,
                if (keep(8)) s.statusCounts else statusCounts as StatusCounts?,
                if (keep(9)) s.dltCount else dltCount,
                if (keep(10)) s.noCardCount else noCardCount
            )
        }
    }
}
