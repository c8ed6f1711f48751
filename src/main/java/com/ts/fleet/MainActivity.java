package com.ts.fleet;

import androidx.activity.ComponentActivity;

/** The launcher activity: hosts the app's screens. */
public final class MainActivity extends ComponentActivity {
}
