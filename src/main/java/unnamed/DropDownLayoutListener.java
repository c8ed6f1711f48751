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

    public DropDownLayoutListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                {
                    SearchView searchView = (SearchView) this.target;
                    AutoCompleteTextView textView = searchView.t;
                    View anchor = searchView.B;
                    // Does nothing while the anchor is at most 1 px wide, so early layout passes
                    // leave the drop-down unchanged.
                    if (anchor.getWidth() > 1) {
                        Resources resources = searchView.getContext().getResources();
                        int anchorPadding = searchView.v.getPaddingLeft();
                        Rect padding = new Rect();
                        boolean isRtl = LayoutDirections.isRtl(searchView);
                        int iconOffset;
                        // With Q set, the offset and width also account for the drop-down item
                        // icon width plus its text padding.
                        if (searchView.Q) {
                            int iconWidth = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
                            iconOffset = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left)
                                    + iconWidth;
                        } else {
                            iconOffset = 0;
                        }
                        textView.getDropDownBackground().getPadding(padding);
                        int left = padding.left;
                        // In RTL the offset only cancels the background's left padding. In LTR it
                        // is anchorPadding - (left + icon): with 16, 8 and 40 it is -32.
                        textView.setDropDownHorizontalOffset(isRtl ? -left : anchorPadding - (left + iconOffset));
                        // For example, a 300 px anchor, 8 px background paddings on each side, 40
                        // px icon space and 16 px anchor padding give 340.
                        textView.setDropDownWidth(anchor.getWidth() + padding.left + padding.right + iconOffset - anchorPadding);
                    }
                    return;
                }
        }
    }
}
