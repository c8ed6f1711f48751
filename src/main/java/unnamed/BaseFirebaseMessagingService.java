package unnamed;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ts.fleet.FleetApp;
import com.ts.fleet.push.GpsFleetFirebaseMessagingService;

/** Hilt's generated base of the push service: a FirebaseMessagingService that sets the service's fields from the app's component in onCreate. */
public abstract class BaseFirebaseMessagingService extends FirebaseMessagingService {
    private boolean injected;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = ((FleetApp) getApplicationContext()).component;
            GpsFleetFirebaseMessagingService service = (GpsFleetFirebaseMessagingService) this;
            service.baseRepository = (GeoService) component.geoService.get();
            service.notificationsRepository = (RouteRepository) component.routeRepository.get();
            service.serviceDependency = (ServiceDependency) component.authRepository.get();
        }
    }
}
