/*
 * Shared base for menu popups that acts as a presenter, a popup and an item-click listener at
 * once. It supplies a width measure for adapter content, no-op presenter hooks, and a click
 * handler that passes the clicked MenuItem to the adapter's MenuBuilder, leaving placement and
 * display setters to subclasses.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements MenuPresenter, MenuPopup, AdapterView.OnItemClickListener {
    public Rect bounds;

    /**
     * Returns the widest item's measured width, but returns maxAllowedWidth as soon as any item
     * reaches it. An empty adapter gives 0.
     */
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxAllowedWidth) {
        // Unspecified specs let each item measure at its own desired size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = listAdapter.getCount();
        int maxWidth = 0;
        int viewType = 0;
        FrameLayout frameLayout = null;
        View view = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            // The previous view is reused only while the item type stays the same; a new type
            // passes null, so getView gets no view to recycle.
            if (itemViewType != viewType) {
                view = null;
                viewType = itemViewType;
            }
            // One FrameLayout parent is created on the first item and shared by all later ones.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = listAdapter.getView(position, view, frameLayout);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = view.getMeasuredWidth();
            // e.g. widths 120, 200 and 180 with limit 250 give 200, but with limit 190 the second
            // item stops the loop at 190.
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    /**
     * Both selection hooks return false and initForMenu does nothing, so these presenter callbacks
     * report the events as unhandled.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
    }

    public abstract void setMenu(MenuBuilder menuBuilder);

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShow);

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MenuAdapter menuAdapter;
        // A HeaderViewListAdapter is unwrapped to reach the MenuAdapter, but the item is still
        // read from the outer adapter at position.
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) listAdapter;
        }
        MenuItem menuItem = (MenuItem) listAdapter.getItem(position);
        menuAdapter.menuBuilder.performItemAction(menuItem, this, !(this instanceof SubMenuPopup) ? 0 : 4);
    }

    public abstract void setGravity(int dropDownGravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int y);
}
