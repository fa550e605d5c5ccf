/*
 * Adds spacing to items in a two-column grid: a gap above every item and a gap to the right of
 * each left-column item.
 */
package callshow.popup.decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class DipSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public DipSpacingDecoration(Context context, int spacing) {
        // The value is used as given, in pixels, with no dp conversion.
        this.spacing = spacing;
    }

    public DipSpacingDecoration(Context context) {
        // Default gap of 4 dp, converted to pixels for this screen.
        this.spacing = QfqDensityUtil.dip2px(context, 4.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent != null) {
            int position = parent.getChildLayoutPosition(view);
            // The column count is fixed at 2. Layout positions 0, 2 and 4 get a top gap and a
            // right gap, while 1, 3 and 5 get only the top gap.
            int count = 2;
            // 第一列右边留出间距
            if (position % count == 0) {
                outRect.set(0, spacing, spacing, 0);
            } else {
                outRect.set(0, spacing, 0, 0);
            }
        }
    }

}
