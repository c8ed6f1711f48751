package androidx.compose.ui.platform

import unnamed.PlatformLocals

/** Stand-in: the platform locals LocalContext and LocalView, and LocalLifecycleOwner. */
object AndroidCompositionLocals_androidKt {
    @JvmField val LocalContext = PlatformLocals.context
    @JvmField val LocalView = PlatformLocals.view

    /** LocalLifecycleOwner (FleetScreenKt). */
    @JvmStatic
    fun getLocalLifecycleOwner() = PlatformLocals.lifecycleOwner
}
