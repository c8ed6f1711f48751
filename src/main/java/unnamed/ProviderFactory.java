/*
 * Builds the objects of an Android app's dependency graph on demand, one binding per instance,
 * chosen by two integers fixed at construction. The outer switch on kind picks one of two tables:
 * kind 0 yields repositories, API services and infrastructure, and any other kind yields view
 * models. Dependencies are never built inline. Each case pulls them from providers held on the
 * shared AppComponent, so one call can set off further get() calls across the graph. For example,
 * the auth repository asks for its API, which asks for Retrofit, which asks for the HTTP client,
 * which asks for the network module.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.List;
import java.util.regex.Pattern;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * Implements the Dagger Provider contract, so the component can store one instance per binding and
 * call get() whenever that binding is needed.
 */
public final class ProviderFactory implements Provider {
  /**
   * Table selector: 0 selects the non-view-model bindings, and every other value selects the view
   * model table.
   */
  public final int kind;

  /**
   * Source of every dependency a case needs; cases read its provider fields rather than building
   * collaborators themselves.
   */
  public final AppComponent component;

  /**
   * Position within the table chosen by kind; an index with no case makes get() throw an
   * AssertionError carrying that index.
   */
  public final int index;

  /**
   * Nothing is checked here, so a bad kind or index only surfaces later, when get() is first
   * called.
   */
  public ProviderFactory(AppComponent component, int index, int kind) {
    this.kind = kind;
    this.component = component;
    this.index = index;
  }

  @Override
  public final Object get() {
    // Only 0 is matched explicitly; 1, 2 or -7 all fall through to the view model table.
    switch(this.kind) {
      // Singleton-scoped bindings
      case 0: {
        int index = this.index;
        Object result;
        switch(index) {
          case 0: {
            // Each dependency is resolved through its own provider at call time, so the order of
            // these reads follows the constructor's parameter order, not any ordering constraint.
            AuthApi authApi = (AuthApi) this.component.authApi.get();
            NetworkModule networkModule = (NetworkModule) this.component.networkModule.get();
            CustomerSession customerSession = (CustomerSession) this.component.customerSession.get();
            PreferencesStore preferencesStore = (PreferencesStore) this.component.preferencesStore.get();
            GeoService geoService = (GeoService) this.component.geoService.get();
            // The five arguments must stay in this order to match the constructor; several are
            // also handed to other bindings, so whether they are shared depends on the component's
            // providers.
            result = new AuthRepository(authApi, networkModule, customerSession, preferencesStore, geoService);
            break;
          }
          case 1: {
            Retrofit retrofit = (Retrofit) this.component.retrofit.get();
            Json json = AppModule.json;
            // Retrofit builds a runtime proxy that implements the interface from its annotations.
            // Cases 10, 14, 16, 18, 20, 23 and 25 repeat this pattern for the other service
            // interfaces, all over the same Retrofit provider.
            Object service = retrofit.create(AuthApi.class);
            result = (AuthApi) service;
            break;
          }
          case 2: {
            // Every service created from this Retrofit sends its calls through the client fetched
            // here, so the interceptor chain below applies to all of them.
            OkHttpClient client = (OkHttpClient) this.component.okHttpClient.get();
            Json json = AppModule.json;
            // This is passed to the converter factory as the content type for serialized request
            // bodies.
            MediaType mediaType = MediaType.get("application/json");
            // The base URL passes through AppModule.baseUrl before Retrofit sees it. Bodies are
            // converted with the shared AppModule.json instance, so its settings govern how every
            // API model is encoded and decoded.
            result = new Retrofit.Builder().baseUrl(AppModule.baseUrl("https://core.fleet.example/api/mobile/v1/"))
                .client(client)
                .addConverterFactory(KotlinSerializationConverterFactory.create(AppModule.json, mediaType))
                .build();
            break;
          }
          case 3: {
            AppComponent component = this.component;
            NetworkModule networkModule = (NetworkModule) component.networkModule.get();
            AuthInterceptor authInterceptor = (AuthInterceptor) component.authInterceptor.get();
            // Combines the network module and the auth interceptor into one interceptor; both come
            // from the component, so they match whatever other bindings receive.
            ApiInterceptor apiInterceptor = new ApiInterceptor(networkModule, authInterceptor);
            Json json = AppModule.json;
            // The constructor argument is passed through unchanged; its meaning lies in
            // AcceptJsonInterceptor.
            AcceptJsonInterceptor interceptor = new AcceptJsonInterceptor(3);
            // Interceptors run in the order they are added. ApiInterceptor sees each request
            // before the AcceptJsonInterceptor, and sees the response after it.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(apiInterceptor);
            builder.addInterceptor(interceptor);
            // With automatic redirects off for both plain and TLS hops, a 3xx response is returned
            // to the caller and passes back through both interceptors instead of being followed.
            builder.followRedirects(false);
            builder.followSslRedirects(false);
            // Replaces OkHttp's default hostname check with the shared HostnameMatcher instance
            // for every connection this client makes.
            builder.hostnameVerifier(HostnameMatcher.instance);
            // Creates the client from the builder's current settings, just as builder.build()
            // would, so later changes to the builder do not affect it.
            result = new OkHttpClient(builder);
            break;
          }
          case 4: {
            DataStore<Preferences> baseConfig = (DataStore<Preferences>) this.component.baseConfig.get();
            // The network module is backed by the same preferences store that case 11 hands to
            // DeviceInfo.
            result = new NetworkModule(baseConfig);
            break;
          }
          case 5: {
            // Always resolves to the application-level context, so the store is never tied to an
            // activity's lifetime.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
            Json json = AppModule.json;
            PreferenceDataStoreSingletonDelegate delegate = DataStoreKt.dataStoreDelegate;
            // Reading the field without the lock is the fast path once the store exists. A null
            // here only means this thread must go through the locked check below.
            result = delegate.INSTANCE;
            // Lazily create the shared preferences data store once
            if (result == null) {
              // The second null check under the lock on delegate.lock keeps two threads that both
              // missed the first check from building two stores over the same backing file. The
              // loser reuses the winner's instance.
              synchronized (delegate.lock) {
                if (delegate.INSTANCE == null) {
                  // Migrations and the backing file are both derived from the application context,
                  // even if a different context were passed in.
                  Context applicationContext = context.getApplicationContext();
                  Function1 produceMigrations = delegate.produceMigrations;
                  // Migrations are produced only once, when the store is first built; later calls
                  // reuse the store and never invoke produceMigrations again.
                  List migrations = (List) produceMigrations.invoke(applicationContext);
                  // The store's background work runs in the delegate's scope, so it is not bound
                  // to any caller.
                  CoroutineScope scope = delegate.scope;
                  // Once set, delegate.INSTANCE is never replaced here, so later calls return the same
                  // instance without taking the lock.
                  delegate.INSTANCE = PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope, () -> delegate.file(applicationContext));
                }
                // Read again under the lock so that a thread which lost the race returns the
                // instance the winner published.
                result = delegate.INSTANCE;
              }
            }
            break;
          }
          case 6:
            // Case 3 reads this binding while building the HTTP client, and view model case 0
            // reads it too.
            result = new AuthInterceptor();
            break;
          case 7: {
            // A fresh session object; the repositories and view models that take it share state
            // only if the component's customerSession provider hands out one instance.
            CustomerSession session = new CustomerSession();
            result = session;
            // The value is assigned before the session leaves this method, so no consumer sees it
            // unset.
            session.value = "";
            break;
          }
          case 8:
            result = new PreferencesStore();
            break;
          case 9: {
            // The geo service takes both its API proxy and the application context.
            GeoApi geoApi = (GeoApi) this.component.geoApi.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
            result = new GeoService(geoApi, context);
            break;
          }
          case 10: {
            Retrofit retrofit = (Retrofit) this.component.retrofit.get();
            Json json = AppModule.json;
            Object service = retrofit.create(GeoApi.class);
            result = (GeoApi) service;
            break;
          }
          case 11: {
            DataStore<Preferences> baseConfig = (DataStore<Preferences>) this.component.baseConfig.get();
            // Shares the baseConfig store with the network module, so both read the same persisted
            // preferences.
            result = new DeviceInfo(baseConfig);
            break;
          }
          case 12: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
            result = new Storage(context);
            break;
          }
          case 13: {
            ProfileApi profileApi = (ProfileApi) this.component.profileApi.get();
            CustomerSession customerSession = (CustomerSession) this.component.customerSession.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
            // The tracking repository combines the profile API, the customer session and the
            // application context.
            result = new TrackingRepository(profileApi, customerSession, context);
            break;
          }
          case 14: {
            Retrofit retrofit = (Retrofit) this.component.retrofit.get();
            Json json = AppModule.json;
            Object service = retrofit.create(ProfileApi.class);
            result = (ProfileApi) service;
            break;
          }
          case 15: {
            VehicleApi vehicleApi = (VehicleApi) this.component.vehicleApi.get();
            result = new VehicleRepository(vehicleApi);
            break;
          }
          case 16: {
            Retrofit retrofit = (Retrofit) this.component.retrofit.get();
            Json json = AppModule.json;
            Object service = retrofit.create(VehicleApi.class);
            result = (VehicleApi) service;
            break;
          }
          case 17: {
            TrackingApi trackingApi = (TrackingApi) this.component.trackingApi.get();
            result = new TripRepository(trackingApi);
            break;
          }
          case 18: {
            Retrofit retrofit = (Retrofit) this.component.retrofit.get();
            Json json = AppModule.json;
            Object service = retrofit.create(TrackingApi.class);
            result = (TrackingApi) service;
            break;
          }
          case 19: {
            RouteApi routeApi = (RouteApi) this.component.routeApi.get();
            result = new RouteRepository(routeApi);
            break;
          }
          case 20: {
            Retrofit retrofit = (Retrofit) this.component.retrofit.get();
            Json json = AppModule.json;
            Object service = retrofit.create(RouteApi.class);
            result = (RouteApi) service;
            break;
          }
          case 21: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
            result = new Permissions(context);
            break;
          }
          case 22: {
            SearchApi searchApi = (SearchApi) this.component.searchApi.get();
            result = new SearchRepository(searchApi);
            break;
          }
          case 23: {
            Retrofit retrofit = (Retrofit) this.component.retrofit.get();
            Json json = AppModule.json;
            Object service = retrofit.create(SearchApi.class);
            result = (SearchApi) service;
            break;
          }
          case 24: {
            NotifyApi notifyApi = (NotifyApi) this.component.notifyApi.get();
            CustomerSession customerSession = (CustomerSession) this.component.customerSession.get();
            result = new NotifyRepository(notifyApi, customerSession);
            break;
          }
          case 25: {
            Retrofit retrofit = (Retrofit) this.component.retrofit.get();
            Json json = AppModule.json;
            Object service = retrofit.create(NotifyApi.class);
            result = (NotifyApi) service;
            break;
          }
          case 26: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
            result = new ImageLoader(context);
            break;
          }
          default:
            // Catches an index with no binding, raised on the first get() and not at construction.
            throw new AssertionError(index);
        }
        return result;
      }
      // View model bindings
      default: {
        // Copied into a local so each view model case reads dependencies from the same component
        // reference.
        AppComponent component = this.component;
        int index = this.index;
        ViewModel viewModel;
        switch(index) {
          // Each call returns a new view model. Retaining it across configuration changes is left
          // to whatever ViewModel store the caller uses.
          case 0: {
            AuthRepository authRepository = (AuthRepository) component.authRepository.get();
            DeviceInfo deviceInfo = (DeviceInfo) component.deviceInfo.get();
            Storage storage = (Storage) component.storage.get();
            AuthInterceptor authInterceptor = (AuthInterceptor) component.authInterceptor.get();
            viewModel = new HomeViewModel(authRepository, deviceInfo, storage, authInterceptor);
            break;
          }
          case 1: {
            PreferencesStore preferencesStore = (PreferencesStore) component.preferencesStore.get();
            TrackingRepository trackingRepository = (TrackingRepository) component.trackingRepository.get();
            VehicleRepository vehicleRepository = (VehicleRepository) component.vehicleRepository.get();
            CustomerSession customerSession = (CustomerSession) component.customerSession.get();
            viewModel = new TripViewModel(preferencesStore, trackingRepository, vehicleRepository, customerSession);
            break;
          }
          case 2: {
            TripRepository tripRepository = (TripRepository) component.tripRepository.get();
            TrackingRepository trackingRepository = (TrackingRepository) component.trackingRepository.get();
            PreferencesStore preferencesStore = (PreferencesStore) component.preferencesStore.get();
            CustomerSession customerSession = (CustomerSession) component.customerSession.get();
            viewModel = new RouteViewModel(tripRepository, trackingRepository, preferencesStore, customerSession);
            break;
          }
          case 3: {
            RouteRepository routeRepository = (RouteRepository) component.routeRepository.get();
            Permissions permissions = (Permissions) component.permissions.get();
            AuthRepository authRepository = (AuthRepository) component.authRepository.get();
            viewModel = new SearchViewModel(routeRepository, permissions, authRepository);
            break;
          }
          case 4: {
            DeviceInfo deviceInfo = (DeviceInfo) component.deviceInfo.get();
            SearchRepository searchRepository = (SearchRepository) component.searchRepository.get();
            AuthRepository authRepository = (AuthRepository) component.authRepository.get();
            CustomerSession customerSession = (CustomerSession) component.customerSession.get();
            viewModel = new AlarmSettingsViewModel(deviceInfo, searchRepository, authRepository, customerSession);
            break;
          }
          case 5: {
            TrackingRepository trackingRepository = (TrackingRepository) component.trackingRepository.get();
            VehicleRepository vehicleRepository = (VehicleRepository) component.vehicleRepository.get();
            NotifyRepository notifyRepository = (NotifyRepository) component.notifyRepository.get();
            CustomerSession customerSession = (CustomerSession) component.customerSession.get();
            DeviceInfo deviceInfo = (DeviceInfo) component.deviceInfo.get();
            ImageLoader imageLoader = (ImageLoader) component.imageLoader.get();
            // Has the widest dependency list here: six providers, each resolved on every get().
            // Adding a parameter means adding the matching provider read in the same position.
            viewModel = new VehicleMapViewModel(trackingRepository, vehicleRepository, notifyRepository, customerSession, deviceInfo, imageLoader);
            break;
          }
          case 6: {
            TrackingRepository trackingRepository = (TrackingRepository) component.trackingRepository.get();
            AuthRepository authRepository = (AuthRepository) component.authRepository.get();
            CustomerSession customerSession = (CustomerSession) component.customerSession.get();
            DeviceInfo deviceInfo = (DeviceInfo) component.deviceInfo.get();
            ImageLoader imageLoader = (ImageLoader) component.imageLoader.get();
            Storage storage = (Storage) component.storage.get();
            viewModel = new MapViewModel(trackingRepository, authRepository, customerSession, deviceInfo, imageLoader, storage);
            break;
          }
          default:
            // Mirrors the other table: an index outside 0 to 6 fails immediately with that index.
            throw new AssertionError(index);
        }
        // Returned as ViewModel, so callers must cast it to the concrete type their index selects.
        return viewModel;
      }
    }
  }
}
