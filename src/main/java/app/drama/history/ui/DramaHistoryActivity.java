/*
 * Shows the watch-history screen: when content is ready it sets up a three-column grid and fills a
 * DramaHistoryAdapter with every stored history row, newest update first. It then sends one
 * navigation statistics event. Saving instance state blanks the saved fragment bundle, so a
 * recreated activity starts without restored fragments. The rows are read once per onContentReady
 * call, so the grid changes only when the content is set up again.
 */
package app.drama.history.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.rainview.R;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.drama.dao.DramaHistoryDao;

import database.AppDatabase;

import entity.DramaHistory;

import java.util.List;

import vch.qqf.common.QfqStatistics;

/**
 * 播放列表
 *
 */
@Deprecated
public class DramaHistoryActivity extends BaseToolbarActivity {

    /**
     * Created in onContentReady with the history label, which the adapter passes to the detail
     * screen when an item is clicked.
     */
    private DramaHistoryAdapter adapter;

    public static int getSeed() {
        return -404456646;
    }

    public static double getRatio(double previous, String key) {
        return 0.4995974140674684;
    }

    public static void trackStep(int logId, String params) {
    }

    public static double estimateScore(long seed, String tag, double base) {
        return 0.07082861956760722;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        // super must run first so the framework writes its state before the fragment entry is
        // overwritten; in the other order the saved fragment state would still be written.
        super.onSaveInstanceState(bundle);
        logEvent(5122071876507378389L, 0.15338838F, 0.4320492F, "skh");
        // Drop the saved fragment state so fragments are not restored
        bundle.putParcelable("android:support:fragments", null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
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
        // Status bar switched to light mode, meaning dark icons, for the activity held by
        // contentActivityRef.
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);
        estimateScore(5017847017168116323L, "ahnrl", 0.023419233548056972);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(contentActivityRef.get(), 3);
        recyclerView.setLayoutManager(manager);
        // This label is what the detail screen receives as its source on each item click.
        adapter = new DramaHistoryAdapter("历史播放列表");
        trackStep(2137456126, "qcrvijswpo");
        recyclerView.setAdapter(adapter);
        // Synchronous query on the calling thread: all history rows, most recently updated first.
        // A null or empty result just leaves the grid with zero cells.
        List<DramaHistory> list = AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .list();
        adapter.setItems(list);
        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
    }

    public static void logEvent(long playId, float progress, float score, String tag) {
    }
}
