/*
 * Lists newly released dramas in a three-column grid, reusing DramaHistoryAdapter with the label
 * "新剧上线Activity" as its play source. start opens the screen and passes the chosen source type
 * under the "source" extra. The grid gives a type -1 empty row the full width and every other row
 * a single cell.
 */
package app.drama.core.feature.ui.hot;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drama.source.DramaSource;

/**
 * 【新剧上线】页面
 */
public class NewDramaListActivity extends BaseDramaHotActivity {

    public static void start(Context context, DramaSource.SourceTypeEnum sourceType) {
        Intent intent = new Intent(context, NewDramaListActivity.class);
        // SourceTypeEnum is an enum and therefore Serializable, so it goes into the intent as a
        // serializable extra under "source".
        intent.putExtra("source", sourceType);
        context.startActivity(intent);
    }

    @Override
    public void initAdapter() {
        adapter = new DramaHistoryAdapter("新剧上线Activity");
        defaultWeight();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three spans per row; contentActivityRef must still hold the activity when the layout
        // manager is created.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(contentActivityRef.get(), 3);
        defaultWeight();
        // the empty view (type -1) takes the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span size comes from the item's view type, so an empty adapter that shows only
                // the type -1 row fills 3 of 3 spans, while drama cards take 1 each and three fit
                // per row.
                if (adapter.getItemViewType(position) != -1) {
                    checkSpan(-1098765232, -5637105866881506779L, 0.4240482535270468);
                    return 1;
                }
                return 3;
            }

            public static boolean checkSpan(int i, long l, double d) {
                return false;
            }
        });
        trackEvent("dpwbjwwt");
        return gridLayoutManager;
    }

    public static double defaultWeight() {
        return 0.5791263735428809;
    }

    public static void trackEvent(String s) {}

    public static int defaultCode(boolean z) {
        return -273474220;
    }
}
