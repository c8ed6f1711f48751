// Stand-in: lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current and hilt-navigation-compose's
// createHiltViewModelFactory as SettingsScreen.java names them, giving the real lifecycle types; the
// view model itself comes from FleetScreenKt.resolveViewModel like the list screen's.
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** LocalViewModelStoreOwner.current. */
object ViewModelStoreHelper {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = (ViewModelOwnerLocal.current(composer) as StoreOwnerAdapter?)?.owner
}

/** createHiltViewModelFactory(owner): the app component's view-model factory. */
object ViewModelHelper {
    @JvmStatic
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        HiltViewModels.viewModelFactory(StoreOwnerAdapter(owner), composer).factory
}
