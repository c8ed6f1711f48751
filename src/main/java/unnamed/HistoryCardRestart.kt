package unnamed

import androidx.compose.ui.Modifier
import com.ts.fleet.data.model.HistoryPoint

/** Composes HistoryPointCard again with the same arguments, as its restart scope would. */
class HistoryCardRestart(
    private val point: HistoryPoint,
    private val index: Int?,
    private val modifier: Modifier,
    private val showIn1: Boolean,
    private val showIn2: Boolean,
    private val onClick: () -> Any?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        HistoryPointCard(point, index, modifier, showIn1, showIn2, onClick, composer, changed or 1)
}
