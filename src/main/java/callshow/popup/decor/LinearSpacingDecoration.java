/*
 * Adds spacing around the items of a linear list, based on the orientation constant and on whether
 * the outer edges get spacing. Each call reads the item's adapter position and the adapter's item
 * count to decide which sides to set.
 */
package callshow.popup.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表自定义布局样式边距
 */
public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * In the code below, VERTICAL puts the spacing between items along the x-axis and HORIZONTAL
     * puts it along the y-axis.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private int spacing;
    private int orientation;
    private boolean includeEdge;


    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes the rect, so any side not set below stays 0. An orientation other
        // than the two constants gets no spacing at all.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        if (includeEdge) {
            // Each item gets right, top and bottom spacing, and only the first also gets left.
            // Neighbours are therefore separated by one gap, not two.
            if (orientation == VERTICAL) {
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == HORIZONTAL) {
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
                if (position == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            if (orientation == VERTICAL) {
                // Without edge spacing the last item gets nothing. For example, with 3 items,
                // positions 0 and 1 get the gap and position 2 does not.
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == HORIZONTAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }

}
