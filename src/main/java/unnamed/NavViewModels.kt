package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ts.fleet.FleetApp

/** viewModel<T>() for the navigation's screens: the view model of [owner] (a back-stack entry or the activity), made by the app's factory. */
object NavViewModels {
    @JvmStatic
    fun <T : ViewModel> get(type: Class<T>, owner: ViewModelStoreOwner, composer: Composer): T {
        val context = composer.consume(PlatformLocals.context) as Context
        val app = context.applicationContext as FleetApp
        return ViewModelProvider(owner, app.component.viewModelFactory()).get(type)
    }

    /** remember { value() } keyed by the group it is called in. */
    @JvmStatic
    fun <T> remember(composer: Composer, key: Int, value: () -> T): T {
        composer.startGroup(key)
        var held = composer.rememberedValue()
        if (held === ComposerSentinel.EMPTY) {
            held = value()
            composer.updateRememberedValue(held)
        }
        composer.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        return held as T
    }
}
