/*
 * Sets grid item margins from GridLayoutManager span data. Columns at the outer edges get full
 * spacing on the edge side and half spacing on the inner side, so two neighbours together make one
 * full gap.
 */
package callshow.popup.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格图自定义布局分割线
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {

        // The cast fails for views laid out by anything other than a GridLayoutManager.
        final GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
        // An item spanning the whole row gets full spacing on both sides.
        if (lp.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            return;
        }
        final int spanIndex = lp.getSpanIndex();

        // With spacing 10 and 3 columns, the left column gets 10/5, the middle 5/5 and the right
        // 5/10. Odd spacing rounds down, e.g. 9 gives inner gaps of 4 + 4 = 8.
        if (spanIndex == 0) {
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else if (spanIndex == spanCount - 1) {
            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }
        // Half spacing above and below every item gives a full gap between rows and a half gap at
        // the top and bottom of the list.
        outRect.bottom = spacing / 2;
        outRect.top = spacing / 2;
    }

}
