package unnamed

import androidx.compose.ui.Modifier
import com.ts.fleet.data.model.VehicleStatus

/** The vehicle marker: a dot in the status's color. */
object StatusMarkers {
    /** RUN green, IDLE amber, PARK red, NO_GPS blue, OFFLINE grey. */
    @JvmStatic
    fun colorOf(status: VehicleStatus): Long = ColorMath.fromArgb(
        when (status) {
            VehicleStatus.RUN -> 0xFF2E7D32L
            VehicleStatus.IDLE -> 0xFFF57F17L
            VehicleStatus.PARK -> 0xFFC62828L
            VehicleStatus.NO_GPS -> 0xFF0277BDL
            VehicleStatus.OFFLINE -> 0xFF757575L
        }
    )

    /**
     * Draws the marker for [status], [size] dp square. The marker points along [heading] (degrees);
     * a round marker looks the same at any heading.
     */
    @JvmStatic
    fun draw(status: VehicleStatus, heading: Int, modifier: Modifier?, size: Float, composer: Composer, changed: Int) {
        composer.startGroup(-1830541147)
        IconViews.icon(AppIcons.marker, null, androidx.compose.foundation.layout.SizeKt.size(modifier ?: ModifierRoot.EMPTY, size),
            colorOf(status), composer, 0, 0)
        composer.endGroup(false)
    }
}
