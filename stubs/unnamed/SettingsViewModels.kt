// Stand-in: lifecycle-viewmodel(-compose) and hilt-navigation-compose as SettingsScreen.java names them
// (LocalViewModelStoreOwner.current, createHiltViewModelFactory, ViewModelStoreOwner,
// HasDefaultViewModelProviderFactory, CreationExtras, CreationExtras.Empty, ViewModelProvider.Factory):
// thin subtypes of FleetScreenKt's stand-ins, so that SettingsScreen's view model comes from
// FleetScreenKt.resolveViewModel like the list screen's.
package unnamed

/** ViewModelStoreOwner under SettingsScreen's name. */
interface ViewModelStoreOwner : ViewModelStoreOwnerLocal

/** HasDefaultViewModelProviderFactory under SettingsScreen's name. */
interface HasDefaultViewModelProviderFactory : ExtrasOwner {
    override fun getDefaultViewModelCreationExtras(): CreationExtras
}

/** CreationExtras under SettingsScreen's name. */
class CreationExtras(extras: androidx.lifecycle.viewmodel.CreationExtras) : CreationExtrasBase(extras)

/** CreationExtras.Empty. */
class EmptyExtras private constructor() {
    companion object {
        @JvmField val INSTANCE = CreationExtras(androidx.lifecycle.viewmodel.CreationExtras.Empty)
    }
}

/** ViewModelProvider.Factory under SettingsScreen's name. */
class ViewModelFactory(factory: androidx.lifecycle.ViewModelProvider.Factory) : ViewModelProviderFactory(factory)

/** An owner found through LocalViewModelStoreOwner, seen through SettingsScreen's types. */
open class SettingsStoreOwner(@JvmField val local: ViewModelStoreOwnerLocal) : ViewModelStoreOwner {
    override fun getViewModelStore() = local.getViewModelStore()
}

/** The same, for an owner with a default factory and extras (a ComponentActivity). */
class SettingsDefaultsOwner(private val defaults: ExtrasOwner, local: ViewModelStoreOwnerLocal) :
    SettingsStoreOwner(local), HasDefaultViewModelProviderFactory {
    override fun getDefaultViewModelProviderFactory() = defaults.getDefaultViewModelProviderFactory()

    override fun getDefaultViewModelCreationExtras() = CreationExtras(defaults.getDefaultViewModelCreationExtras().extras)
}

/** LocalViewModelStoreOwner.current. */
object ViewModelStoreHelper {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? {
        val local = ViewModelOwnerLocal.current(composer) ?: return null
        return if (local is ExtrasOwner) SettingsDefaultsOwner(local, local) else SettingsStoreOwner(local)
    }
}

/** createHiltViewModelFactory(owner): the app component's view-model factory. */
object ViewModelHelper {
    @JvmStatic
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer) = ViewModelFactory(HiltViewModels.viewModelFactory(owner, composer).factory)
}
