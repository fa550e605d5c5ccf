/*
 * Shows a list of dramas fetched by a RequestAllDramaView and switches between that list and an
 * empty-state view. Only the result for the first page decides which of the two is visible. The
 * anonymous listener reaches both views through the static getters, so onContentReady must assign
 * the fields before loading starts. Opening the screen also sends a navigation statistics event.
 */
package app.drama.feature.main.ui.discover;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.rainview.R;

import app.main.module.drama.widget.RequestAllDramaView;

import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import cdp.DramaItem;

import vch.qqf.common.QfqStatistics;

/**
 * 新剧热播
 */
public class NewHotDramaActivity extends BaseToolbarActivity {

    /**
     * Assigned in onContentReady; shown only when the first page comes back null or empty.
     */
    private View emptyView;
    private RequestAllDramaView listView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_new_hot_list;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);

        emptyView = findViewById(R.id.tv_data_empty);
        listView = findViewById(R.id.view_drama_list);
        // The listener is registered before loadAll, so a result delivered during that call still
        // reaches it.
        listView.setOnDataBackListen(new RequestAllDramaView.OnDataBackListener() {
            @Override
            public void onDataLoaded(int page, List<DramaItem> data) {
                if (data != null && data.size() > 0) {
                    // Later pages never toggle visibility: if page 3 returns an empty list, the
                    // list stays visible with the items already loaded.
                    if (page == 1) {
                        // Visibility is only written when it differs, so repeated first-page
                        // results leave views untouched.
                        if (getEmptyView(NewHotDramaActivity.this).getVisibility() == View.VISIBLE) {
                            getEmptyView(NewHotDramaActivity.this).setVisibility(View.GONE);
                        }
                        if (getListView(NewHotDramaActivity.this).getVisibility() != View.VISIBLE) {
                            getListView(NewHotDramaActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A null or empty first page hides the list and shows the empty view instead.
                    if (page == 1) {
                        if (getEmptyView(NewHotDramaActivity.this).getVisibility() != View.VISIBLE) {
                            getEmptyView(NewHotDramaActivity.this).setVisibility(View.VISIBLE);
                        }
                        if (getListView(NewHotDramaActivity.this).getVisibility() == View.VISIBLE) {
                            getListView(NewHotDramaActivity.this).setVisibility(View.GONE);
                        }
                    }
                }
            }

            // An error changes neither view, so whichever one was showing stays on screen.
            @Override
            public void onError() {

            }
        });
        listView.loadAll();

        QfqStatistics.create("navigation_function").params("function", "新剧").send();
    }

    public static View getEmptyView(NewHotDramaActivity drama) {
        return drama.emptyView;
    }

    public static RequestAllDramaView getListView(NewHotDramaActivity drama) {
        return drama.listView;
    }

    /**
     * Returns the same constant whatever the argument.
     */
    public static int getTagCode(int plays) {
        return 198205397;
    }

    /**
     * Returns a constant; it reads no state.
     */
    public static long getFlagValue() {
        return -8332068485007254884L;
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static float getRatio(boolean active, int level) {
        return 0.08142227F;
    }

}
