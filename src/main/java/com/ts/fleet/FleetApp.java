/*
 * Sets up process-wide state when the application starts. It builds the dependency component that
 * the launcher activity and the push service later read from the public component field. On API 26
 * and later it registers the high-importance alerts channel, and it starts Firebase with options
 * taken from string resources.
 */
package com.ts.fleet;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import unnamed.AppComponent;

/** The application class that the manifest names: it builds the app's component, creates the alerts' notification channel and starts Firebase (options from res/values/firebase.xml). */
public final class FleetApp extends Application {
    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(new ApplicationContextModule(this));
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    getString(R.string.notification_channel_id), getString(R.string.notifications_title), NotificationManager.IMPORTANCE_HIGH));
        }
        // Creating a second default Firebase app would throw, so initialization runs only when
        // none is registered yet.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder().setApplicationId(getString(R.string.google_app_id))
                    .setApiKey(getString(R.string.google_api_key)).setProjectId(getString(R.string.project_id)).build());
        }
    }
}
