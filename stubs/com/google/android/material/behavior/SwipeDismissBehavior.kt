// Stand-in for material-components' SwipeDismissBehavior with the minified members SwipeDismissCallback uses.
package com.google.android.material.behavior

import android.view.View
import unnamed.DragHelper

open class SwipeDismissBehavior {
    @JvmField var a = DragHelper()
    @JvmField var c = false
    @JvmField var d = 2
    @JvmField var e = 0f
    @JvmField var f = 0.5f

    open fun r(view: View) = true
}
