package unnamed

import android.graphics.drawable.GradientDrawable

/**
 * The app's small icons: the status chip's dot, the driver-licence card (filled when swiped, outlined
 * when not), the map marker, and the login form's field icons (the platform's own drawables). Each is
 * tinted where it is shown.
 */
object AppIcons {
    private fun shape(kind: Int, size: Int, filled: Boolean, radius: Float = 0f) = GradientDrawable().apply {
        shape = kind
        setSize(size, size)
        cornerRadius = radius
        if (filled) setColor(0xFFFFFFFF.toInt()) else setStroke(3, 0xFFFFFFFF.toInt())
    }

    @JvmField val dot = VectorImage("Dot", 8f, 8f, shape(GradientDrawable.OVAL, 16, true))

    @JvmField val licenseSwiped = VectorImage("LicenseSwiped", 24f, 24f, shape(GradientDrawable.RECTANGLE, 48, true, 6f))

    @JvmField val licenseNotSwiped = VectorImage("LicenseNotSwiped", 24f, 24f, shape(GradientDrawable.RECTANGLE, 48, false, 6f))

    @JvmField val marker = VectorImage("Marker", 24f, 24f, shape(GradientDrawable.OVAL, 48, true))

    @JvmField val person = VectorImage("Person", 24f, 24f, android.R.drawable.ic_menu_myplaces)

    @JvmField val lock = VectorImage("Lock", 24f, 24f, android.R.drawable.ic_lock_lock)

    @JvmField val showPassword = VectorImage("Visibility", 24f, 24f, android.R.drawable.ic_menu_view)

    @JvmField val hidePassword = VectorImage("VisibilityOff", 24f, 24f, android.R.drawable.ic_menu_close_clear_cancel)
}
