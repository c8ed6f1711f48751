package unnamed

/** Stand-in: a Compose CompositionLocal, with the value that its provider gives (or its default). */
open class CompositionLocal<T>(private val default: () -> T) {
    fun defaultValue(): T = default()

    infix fun provides(value: T) = ProvidedValue(this, value)
}

/** CompositionLocal under the name the Java files use. */
class CompositionLocalKey<T>(default: () -> T) : CompositionLocal<T>(default)

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

/** Locals that only the host can give. */
private fun notProvided(name: String): Nothing = error("CompositionLocal $name not present")

/** Stand-in: the platform's composition locals (LocalContext, LocalView, ...), as the host provides them. */
object PlatformLocals {
    @JvmField val context = CompositionLocal<android.content.Context> { notProvided("LocalContext") }
    @JvmField val view = CompositionLocal<android.view.View> { notProvided("LocalView") }
    @JvmField val lifecycleOwner = CompositionLocal<androidx.lifecycle.LifecycleOwner> { notProvided("LocalLifecycleOwner") }
}

/** Stand-in: Compose's UriHandler. */
interface UriOpener {
    fun openUri(uri: String)
}

/** Stand-in: Compose's FocusManager. */
interface FocusControl {
    fun clearFocus(force: Boolean)

    fun moveFocus(direction: Int): Boolean
}

/** Stand-in: Compose's Density: dp to px. */
class DensityScope(val density: Float, val fontScale: Float) {
    fun toPx(dp: Float): Float = dp * density

    fun roundToPx(dp: Float): Int = Math.round(toPx(dp))
}

/** Stand-in: the composition locals the host provides: LocalUriHandler, LocalFocusManager, LocalDensity. */
object Locals {
    @JvmField val uriHandler = CompositionLocal<UriOpener> { notProvided("LocalUriHandler") }
    @JvmField val focusManager = CompositionLocal<FocusControl> { notProvided("LocalFocusManager") }
    @JvmField val density = CompositionLocal<DensityScope> { notProvided("LocalDensity") }
}

typealias UiComposer = Composer
