// Stand-ins for appcompat, material-components and customview internals under the made-up names the View copies use.
package unnamed

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.BaseAdapter
import com.google.android.material.behavior.SwipeDismissBehavior

interface MenuPresenter {
    fun onMenuItemSelected(item: MenuItemImpl): Boolean
    fun onSubMenuSelected(item: MenuItemImpl): Boolean
    fun initForMenu(context: Context, menu: MenuBuilder)
}

interface MenuPopup

interface SubMenuPopup

open class MenuItemImpl {
    open fun collapseActionView(): Boolean = false
}

open class MenuBuilder {
    open fun performItemAction(item: MenuItem, presenter: MenuPresenter?, flags: Int): Boolean = false
}

abstract class MenuAdapter(@JvmField val menuBuilder: MenuBuilder) : BaseAdapter()

object ViewUtils {
    @JvmStatic
    fun isLayoutRtl(view: View) = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

class MaterialCalendar {
    @JvmField var calendarSelector = 1

    fun setSelector(selector: Int) {
        this.calendarSelector = selector
    }
}

class ExpandedActionViewMenuPresenter {
    @JvmField var mCurrentExpandedItem: MenuItemImpl? = null
}

abstract class DragCallback {
    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean
    open fun clampViewPositionHorizontal(view: View, left: Int) = 0
    open fun clampViewPositionVertical(view: View, top: Int) = 0
    open fun getViewHorizontalDragRange(view: View) = 0
    open fun onViewCaptured(view: View, pointerId: Int) {}
    open fun onViewDragStateChanged(state: Int) {}
    open fun onViewPositionChanged(view: View, left: Int, top: Int) {}
    open fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float) {}
}

class ViewDragHelper {
    /**
     * Always false here, so no settle ever starts, while customview's ViewDragHelper returns true
     * when the captured view still has to move.
     */
    fun settleCapturedViewAt(finalLeft: Int, finalTop: Int): Boolean = false
}

class SettleRunnable(behavior: SwipeDismissBehavior, view: View, dismiss: Boolean) : Runnable {
    override fun run() {}
}

class ShapeAppearanceModel
