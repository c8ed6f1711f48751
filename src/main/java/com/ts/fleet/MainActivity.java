/*
 * Hosts the app's Compose content. It takes the component that FleetApp built and gets the
 * activity-scoped HomeViewModel through the component's view model factory. It then sets AppRoot
 * as the content, which switches between login and the main frame.
 */
package com.ts.fleet;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AppComponent;
import unnamed.HomeViewModel;
import unnamed.HostKt;

/** The launcher activity: shows the app's content, built by the app's component. */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ((FleetApp) getApplication()).component;
        HomeViewModel home = new ViewModelProvider(this, component.viewModelFactory()).get(HomeViewModel.class);
        HostKt.setContent(this, (composer, changed) -> {
            FleetRootKt.AppRoot(home, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
