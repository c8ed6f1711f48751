package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 expects a ModeSwitcher target; any other kind expects a Toolbar.
     */
    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ModeSwitcher switcher = (ModeSwitcher) target;
                    int i = switcher.mode;
                    // Toggles between modes 1 and 2; any other mode is left as it is.
                    if (i == 2) {
                        switcher.setMode(1);
                    } else if (i == 1) {
                        switcher.setMode(2);
                    }
                    return;
                }
            default:
                {
                    ExpandedState expandedState = ((Toolbar) target).O;
                    MenuItemImpl menuItemImpl;
                    // Collapses the expanded action view only when one exists; otherwise the click
                    // does nothing.
                    if (expandedState == null) {
                        menuItemImpl = null;
                    } else {
                        menuItemImpl = expandedState.item;
                    }
                    if (menuItemImpl != null) {
                        menuItemImpl.collapseActionView();
                    }
                    return;
                }
        }
    }
}
