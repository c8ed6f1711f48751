package com.ts.fleet;

import android.app.Application;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import unnamed.AppComponent;

/** The application class that the manifest names: it builds the app's component. */
public final class FleetApp extends Application {
    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(new ApplicationContextModule(this));
    }
}
