/*
 * Layout-change listener that, for a SearchView target, realigns the search field's drop-down with
 * its anchor view after each layout pass. It sets the drop-down's horizontal offset and width from
 * the anchor width, the search plate padding, the drop-down background padding and, when iconified
 * by default, the icon space.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.ts.fleet.R;

public final class DropDownLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public DropDownLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                {
                    SearchView searchView = (SearchView) this.target;
                    AutoCompleteTextView textView = searchView.mSearchSrcTextView;
                    View anchor = searchView.mDropDownAnchor;
                    // An anchor 0 or 1 pixel wide is skipped, leaving the drop-down offset and
                    // width as they were.
                    if (anchor.getWidth() > 1) {
                        Resources resources = searchView.getContext().getResources();
                        int anchorPadding = searchView.mSearchPlate.getPaddingLeft();
                        Rect padding = new Rect();
                        boolean isRtl = ViewUtils.isLayoutRtl(searchView);
                        int iconOffset;
                        // With mIconifiedByDefault set, the offset and width also account for the drop-down item
                        // icon width plus its text padding.
                        if (searchView.mIconifiedByDefault) {
                            int iconWidth = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
                            iconOffset = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left)
                                    + iconWidth;
                        } else {
                            iconOffset = 0;
                        }
                        // getPadding fills the Rect from the drop-down background; only its left
                        // and right edges are used below.
                        textView.getDropDownBackground().getPadding(padding);
                        int paddingLeft = padding.left;
                        // In RTL the offset only cancels the background's left padding. In LTR it
                        // is anchorPadding - (paddingLeft + icon): with 16, 8 and 40 it is -32.
                        textView.setDropDownHorizontalOffset(isRtl ? -paddingLeft : anchorPadding - (paddingLeft + iconOffset));
                        // Width is the same in both directions: anchor plus both background
                        // paddings plus icon space minus plate padding; e.g. anchor 300, paddings
                        // 8 and 8, icon 40 and plate 16 give 340.
                        textView.setDropDownWidth(anchor.getWidth() + padding.left + padding.right + iconOffset - anchorPadding);
                    }
                    return;
                }
        }
    }
}
