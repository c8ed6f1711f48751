package com.ts.fleet;

import android.app.Application;

/** The application class that the manifest names. */
public final class FleetApp extends Application {
}
