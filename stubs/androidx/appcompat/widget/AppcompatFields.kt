// Stand-ins for appcompat's SearchView and Toolbar with the minified members the View copies use.
package androidx.appcompat.widget

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import unnamed.ExpandedState

class SearchView(context: Context) : LinearLayout(context) {
    @JvmField val t = AutoCompleteTextView(context)
    @JvmField val v: View = FrameLayout(context).also { it.addView(t); addView(it) }
    @JvmField val B: View = v
    @JvmField var Q = true

    fun p() = t.dismissDropDown()
}

class Toolbar(context: Context) : FrameLayout(context) {
    @JvmField var O: ExpandedState? = null
}
