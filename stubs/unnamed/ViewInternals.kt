// Stand-ins for appcompat, material-components and customview internals under the made-up names the View copies use.
package unnamed

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.BaseAdapter
import com.google.android.material.behavior.SwipeDismissBehavior
import java.lang.reflect.Field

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

object LayoutDirections {
    @JvmStatic
    fun isRtl(view: View) = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

class ModeSwitcher {
    @JvmField var mode = 1

    fun setMode(mode: Int) {
        this.mode = mode
    }
}

class ExpandedState {
    @JvmField var item: MenuItemImpl? = null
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

object ViewCompatUtils {
    @JvmField val reflectedField: Field? = null
}

class DragHelper {
    fun o(finalLeft: Int, finalTop: Int): Boolean = false
}

class SettleRunnable(behavior: SwipeDismissBehavior, view: View, dismiss: Boolean) : Runnable {
    override fun run() {}
}

class ShapeAppearanceModel
