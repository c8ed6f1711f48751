/*
 * Builds the app's dependency graph by hand. Each public Provider field wraps a ProviderFactory in
 * Dagger's DoubleCheck, so that index's factory runs once, on the first get(), and the instance is
 * cached after that. View models use unwrapped factories: each get() makes a new one, and
 * ViewModelProvider caches it per owner. FleetApp creates the single instance in onCreate.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's singleton component, as Hilt would generate it: each singleton is built once, on first
 * use, by ProviderFactory's singleton table; view models come from its view model table.
 */
public final class AppComponent {
    public final ApplicationContextModule applicationContextModule;
    /**
     * These initializers run before the constructor body assigns applicationContextModule. Nothing
     * is built until the first get(), and by then the module is set. The number is the index into
     * ProviderFactory's singleton table, so changing a number changes what the field builds.
     */
    public final Provider authRepository = singleton(0);
    public final Provider authApi = singleton(1);
    public final Provider retrofit = singleton(2);
    public final Provider okHttpClient = singleton(3);
    public final Provider networkModule = singleton(4);
    public final Provider baseConfig = singleton(5);
    public final Provider authInterceptor = singleton(6);
    public final Provider customerSession = singleton(7);
    public final Provider preferencesStore = singleton(8);
    public final Provider geoService = singleton(9);
    public final Provider geoApi = singleton(10);
    public final Provider deviceInfo = singleton(11);
    public final Provider storage = singleton(12);
    public final Provider trackingRepository = singleton(13);
    public final Provider profileApi = singleton(14);
    public final Provider vehicleRepository = singleton(15);
    public final Provider vehicleApi = singleton(16);
    public final Provider tripRepository = singleton(17);
    public final Provider trackingApi = singleton(18);
    public final Provider routeRepository = singleton(19);
    public final Provider routeApi = singleton(20);
    public final Provider permissions = singleton(21);
    public final Provider searchRepository = singleton(22);
    public final Provider searchApi = singleton(23);
    public final Provider notifyRepository = singleton(24);
    public final Provider notifyApi = singleton(25);
    public final Provider imageLoader = singleton(26);
    /** The view model providers, keyed by class (Hilt's view model map). */
    public final Map<Class<?>, Provider> viewModels = new HashMap<>();

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Each class's position in this array becomes its index into ProviderFactory's view model
        // table, so this order must match that table. For example, AlarmSettingsViewModel is index
        // 4.
        Class<?>[] classes = { HomeViewModel.class, TripViewModel.class, RouteViewModel.class, SearchViewModel.class,
            AlarmSettingsViewModel.class, VehicleMapViewModel.class, MapViewModel.class };
        for (int i = 0; i < classes.length; i++) {
            // Kind 1 selects the view model table; singletons use kind 0.
            viewModels.put(classes[i], new ProviderFactory(this, i, 1));
        }
    }

    private Provider singleton(int index) {
        return DoubleCheck.provider(new ProviderFactory(this, index, 0));
    }

    /** Builds the view models that the map holds; any other class is an error. */
    public ViewModelProvider.Factory viewModelFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The lookup uses the exact class, so a subclass or any unlisted view model
                // reaches the exception.
                Provider provider = viewModels.get(modelClass);
                if (provider == null) {
                    throw new IllegalArgumentException("Unknown view model " + modelClass);
                }
                return (T) provider.get();
            }
        };
    }
}
