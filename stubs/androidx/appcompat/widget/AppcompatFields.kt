// Stand-ins for appcompat's SearchView and Toolbar with the members the View copies use.
package androidx.appcompat.widget

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import unnamed.ExpandedActionViewMenuPresenter

class SearchView(context: Context) : LinearLayout(context) {
    @JvmField val mSearchSrcTextView = AutoCompleteTextView(context)
    @JvmField val mSearchPlate: View = FrameLayout(context).also { it.addView(mSearchSrcTextView); addView(it) }
    @JvmField val mDropDownAnchor: View = mSearchPlate
    @JvmField var mIconifiedByDefault = true

    /**
     * Only closes the drop-down, unlike appcompat's SearchView, which first offers the query to
     * its listener or launches a search.
     */
    fun onSubmitQuery() = mSearchSrcTextView.dismissDropDown()
}

class Toolbar(context: Context) : FrameLayout(context) {
    @JvmField var mExpandedMenuPresenter: ExpandedActionViewMenuPresenter? = null
}
