/*
 * Click listener whose kind picks one of two actions: for a MaterialCalendar it swaps the calendar
 * selector between states 1 and 2, and for a Toolbar it collapses the action view of the item
 * currently expanded.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 expects a MaterialCalendar target; any other kind expects a Toolbar.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MaterialCalendar calendar = (MaterialCalendar) target;
                    int selector = calendar.calendarSelector;
                    // Only 1 and 2 are swapped: 2 becomes 1 and 1 becomes 2, while any other
                    // selector value is left as is.
                    if (selector == 2) {
                        calendar.setSelector(1);
                    } else if (selector == 1) {
                        calendar.setSelector(2);
                    }
                    return;
                }
            default:
                {
                    ExpandedActionViewMenuPresenter expandedState = ((Toolbar) target).mExpandedMenuPresenter;
                    MenuItemImpl menuItemImpl;
                    // A missing presenter and a missing expanded item both end here as a null
                    // item, so the click does nothing.
                    if (expandedState == null) {
                        menuItemImpl = null;
                    } else {
                        menuItemImpl = expandedState.mCurrentExpandedItem;
                    }
                    if (menuItemImpl != null) {
                        menuItemImpl.collapseActionView();
                    }
                    return;
                }
        }
    }
}
