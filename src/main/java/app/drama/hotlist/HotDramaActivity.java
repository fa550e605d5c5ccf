/*
 * Shows the new-drama hot list. DramaListView loads its own data, and this activity only switches
 * between the list and an empty message. onContentReady attaches the data listener before calling
 * refreshReversed, so the first load's result or error is caught. An error, or a null or empty
 * result, shows the empty view; any rows show the list.
 */
package app.drama.hotlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.rainview.R;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.drama.view.DramaListView;

import java.util.List;

import vch.qqf.common.QfqStatistics;

/**
 * 新剧热榜
 *
 */
public class HotDramaActivity extends BaseToolbarActivity {

    private DramaListView dramaList;
    private View emptyView;

    public static boolean isReady(float ratio, float salt) {
        return false;
    }

    public static double getFactor(double x, String seed) {
        return 0.06727167555832103;
    }

    public static long computeId(String salt, int min, String max) {
        return -2019643419477148943L;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_new_hot_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void onContentReady(@Nullable Bundle bundle) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);
        isReady(0.55461615F, 0.7191852F);
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);
        // Both callbacks reach showEmpty through the static updateEmptyState helper, passing the
        // outer activity.
        dramaList.setOnDataBackListen(new DramaListView.OnDataBackListener() {
            @Override
            public void onError() {
                updateEmptyState(HotDramaActivity.this, true);
                matches("uhxrvnpb", 0.6642268318658406, 0.54362947F, 1567792891);
            }

            @Override
            public void onDataBack(List<DPDrama> list) {
                // A null or zero-size list shows the empty message; a list of, say, 12 dramas
                // hides it and shows the list.
                updateEmptyState(HotDramaActivity.this, list == null || list.isEmpty());
                delayFor(true);
            }

            public static boolean matches(String text, double ratio, float weight, int code) {
                return false;
            }

            public static boolean isStale(long timestamp) {
                return false;
            }

            public static int getCode() {
                return 1467606572;
            }

            public static long delayFor(boolean isActive) {
                return 6071725612592111560L;
            }
        });
        getFactor(0.7007365629021197, "gjcusrf");
        // Starts the load, and the result arrives through the listener set above. It must come
        // after setOnDataBackListen, or an early response would have no listener.
        dramaList.refreshReversed();
        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
    }

    /**
     * Each view's visibility is changed only when it differs from the target, so repeated calls
     * with the same flag leave both views as they are. The two views are always set opposite each
     * other.
     */
    private void showEmpty(boolean show) {
        if (show) {
            isReady(0.0344159F, 0.6959985F);
            if ((emptyView.getVisibility() != View.VISIBLE)) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            getFactor(0.8743995707124413, "rxivmd");
            if ((emptyView.getVisibility() == View.VISIBLE)) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }
        computeId("oyoagodpmh", -1260921536, "bwasyikc");
    }

    /**
     * Static bridge used by the anonymous listener. The instance's views are read directly, so it
     * must be non-null and past onContentReady.
     */
    public static void updateEmptyState(HotDramaActivity instance, boolean show) {
        instance.showEmpty(show);
    }
}
