package unnamed

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.update

/** The history map's place popup: a tap on a POI or station shows its name at it; dismiss clears it. */
object HistoryPopups {
    @JvmStatic
    fun show(model: TripViewModel, text: String?, isStation: Boolean, position: LatLng?) =
        model.uiState.update { it.copy(popupText = text, popupIsStation = isStation, popupPosition = position) }

    @JvmStatic
    fun dismiss(model: TripViewModel) = model.uiState.update { it.copy(popupText = null, popupPosition = null) }
}
