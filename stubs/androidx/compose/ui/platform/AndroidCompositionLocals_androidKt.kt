package androidx.compose.ui.platform

import unnamed.PlatformLocals

/** Stand-in: the platform locals under their minified field names (b: LocalContext, f: LocalView). */
object AndroidCompositionLocals_androidKt {
    @JvmField val b = PlatformLocals.context
    @JvmField val f = PlatformLocals.view

    /** LocalLifecycleOwner (FleetScreenKt). */
    @JvmStatic
    fun getLocalLifecycleOwner() = PlatformLocals.lifecycleOwner
}
