/*
 * Shows every playback record from the local database, newest update first, in a three-column
 * grid. The query runs once in onContentReady and is not repeated on resume, so the list refreshes
 * only when the screen is recreated. Opening the screen sends a navigation statistics event. When
 * state is saved, the fragment entry is cleared.
 */
package app.drama.feature.main.ui.history;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.rainview.R;

import app.drama.client.feature.data.dao.DramaHistoryDao;

import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import database.AppDatabase;

import app.dao.Record;

import vch.qqf.common.QfqStatistics;

/**
 * <p>
 * 历史播放记录
 */
@Deprecated
public class DramaHistoryActivity extends BaseToolbarActivity {
    private DramaHistoryAdapter adapter;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getTrackTag("uih", 0.20264894F, 7349951, 0.87635803F);
        // Must follow super, which writes this key. Replacing it with null stops saved fragment
        // state from being restored when the activity is recreated.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        // Transparent theme color, matching the follow list screen.
        return Color.TRANSPARENT;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);

        getTrackTag("nlgf", 0.15756625F, 746674786, 0.4860404F);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(contentActivityRef.get(), 3));
        adapter = new DramaHistoryAdapter("历史播放列表");
        recyclerView.setAdapter(adapter);
        getTrackTag("eehxhtcyqq", 0.76647234F, -968548352, 0.6212085F);
        // Unlike the follow list, no follow filter is applied, so every record is listed. A null
        // result is handled by setItems.
        List<Record> dramaHistories = AppDatabase.getInstance().getDaoSession()
                .getRecordDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime).list();
        adapter.setItems(dramaHistories);

        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }

    /**
     * Returns the same string whatever the arguments.
     */
    public static String getTrackTag(String tag, float ratio, int code, float scale) {
        return "ymv";
    }
}
