package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ts.fleet.data.model.AppNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The alerts (route notifications): the recent list and the unread count, reloaded when a push arrives. */
class SearchViewModel(
    private val routeRepository: RouteRepository,
    private val permissions: Permissions,
    private val authRepository: AuthRepository
) : Binding() {
    @JvmField
    val state = MutableStateFlow(NotificationsUiState())

    @JvmField
    val uiState: StateFlow<NotificationsUiState> = state

    init {
        viewModelScope.launch { runSuspended(this@SearchViewModel, true) }
        viewModelScope.launch { routeRepository.updates.collect { runSuspended(this@SearchViewModel, false) } }
    }

    fun refresh() {
        viewModelScope.launch { runSuspended(this@SearchViewModel, true) }
    }

    companion object {
        /** Loads the list and the count; [showLoading] shows the spinner meanwhile. A failure keeps what was shown. */
        @JvmStatic
        suspend fun runSuspended(viewModel: SearchViewModel, showLoading: Boolean) {
            val state = viewModel.state
            if (showLoading) state.update { it.copy(loading = true) }
            val loaded = runCatching { viewModel.routeRepository.load() to viewModel.routeRepository.unreadCount() }
            state.update { current ->
                loaded.fold(
                    { (items, unread) -> current.copy(items = items, unread = unread, loading = false, failed = false) },
                    { current.copy(loading = false, failed = true) }
                )
            }
        }
    }
}

/** The alerts list and the badge's unread count. */
data class NotificationsUiState(
    @JvmField val items: List<AppNotification> = emptyList(),
    @JvmField val unread: Int = 0,
    @JvmField val loading: Boolean = false,
    @JvmField val failed: Boolean = false
)
