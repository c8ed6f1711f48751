// Stand-in for material-components' SwipeDismissBehavior with the members SwipeDismissCallback uses.
package com.google.android.material.behavior

import android.view.View
import unnamed.ViewDragHelper

open class SwipeDismissBehavior {
    /**
     * Created at once here, whereas material's behavior leaves it null until its first touch event
     * creates one.
     */
    @JvmField var viewDragHelper = ViewDragHelper()
    @JvmField var requestingDisallowInterceptTouchEvent = false
    @JvmField var swipeDirection = 2
    @JvmField var alphaStartSwipeDistance = 0f
    @JvmField var alphaEndSwipeDistance = 0.5f

    open fun canSwipeDismissView(view: View) = true
}
