package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ts.fleet.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** The session gate and the login form. */
class HomeViewModel(
    private val authRepository: AuthRepository,
    private val deviceInfo: DeviceInfo,
    private val storage: Storage,
    authInterceptor: AuthInterceptor
) : Binding() {
    @JvmField
    val state = MutableStateFlow(UserState(storage.rememberedUsername.orEmpty(), "", storage.rememberedUsername != null))

    @JvmField
    val uiState: StateFlow<UserState> = state

    /** Null until the stored token is checked, then whether a user is logged in. */
    @JvmField
    val loggedIn = MutableStateFlow<Boolean?>(null)

    init {
        viewModelScope.launch { loggedIn.value = authRepository.isLoggedIn() }
        viewModelScope.launch { authInterceptor.sessionExpired.collect { loggedIn.value = false } }
    }

    fun onUsernameChange(text: String) = state.update { it.copy(username = text, error = null) }

    fun onPasswordChange(text: String) = state.update { it.copy(password = text, error = null) }

    fun onRememberChange(remember: Boolean) = state.update { it.copy(remember = remember) }

    /** Logs in with the form's credentials; the form shows why when it fails. */
    fun login() {
        val form = state.value
        if (form.loading) return
        if (form.username.isBlank() || form.password.isEmpty()) {
            state.update { it.copy(error = R.string.error_login_required) }
            return
        }
        state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            val result = runCatching { authRepository.login(form.username.trim(), form.password) }
            storage.rememberedUsername = if (form.remember) form.username.trim() else null
            val error = when {
                result.isSuccess -> null
                (result.exceptionOrNull() as? HttpException)?.code() == 401 -> R.string.error_login_failed
                else -> R.string.error_server
            }
            state.update { it.copy(loading = false, password = "", error = error) }
            if (result.isSuccess) loggedIn.value = true
        }
    }

    /** Logs out (the device is unregistered and the token cleared) and returns to the login form. */
    fun logout() {
        viewModelScope.launch {
            authRepository.logout()
            loggedIn.value = false
        }
    }
}

/** The login form. */
data class UserState(
    @JvmField val username: String = "",
    @JvmField val password: String = "",
    @JvmField val remember: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val error: Int? = null
) {
    companion object {
        /** The minified copy(state, username, password, remember, loading, error, mask): a set bit n of [mask] keeps field n. */
        @JvmStatic
        fun copy(s: UserState, username: String?, password: String?, remember: Boolean, loading: Boolean, error: Int?, mask: Int): UserState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return UserState(
                if (keep(0)) s.username else username ?: "",
                if (keep(1)) s.password else password ?: "",
                if (keep(2)) s.remember else remember,
                if (keep(3)) s.loading else loading,
                if (keep(4)) s.error else error
            )
        }
    }
}
