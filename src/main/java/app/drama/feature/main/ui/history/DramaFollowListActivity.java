/*
 * Lists the dramas marked as followed in the local database, newest update first, in a
 * three-column grid. When there are none, an empty message and an add button are shown, and the
 * button opens NewHotDramaActivity and closes this screen. Registration with EventBus happens at
 * the end of onContentReady and is undone in onDestroy. A DramaSelectEvent only marks a reload as
 * pending, and the actual requery runs on the next onResume.
 */
package app.drama.feature.main.ui.history;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.rainview.R;

import app.drama.feature.main.ui.discover.NewHotDramaActivity;
import app.drama.client.feature.data.dao.DramaHistoryDao;

import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.DramaSelectEvent;

import database.AppDatabase;

import app.dao.Record;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <p>
 * 追剧列表页面
 */
@Deprecated
public class DramaFollowListActivity extends BaseToolbarActivity {
    /**
     * Created in onContentReady; loadFollowedDramas dereferences it, so it must not run earlier.
     */
    private DramaHistoryAdapter adapter;
    /**
     * Acts as a pending-reload mark: the event sets it, and onResume clears it and requeries.
     */
    private boolean dataLoaded;

    private void loadFollowedDramas() {
        // Keeps only records whose follow column equals 1, sorted by updateTime descending.
        List<Record> dramaHistories = AppDatabase.getInstance().getDaoSession()
                .getRecordDao().queryBuilder()
                .where(DramaHistoryDao.Properties.follow.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list();
        // A null or empty result shows both empty-state views and clears the adapter through
        // setItems(null).
        if (dramaHistories != null && dramaHistories.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(dramaHistories);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setItems(null);
        }
    }

    /**
     * The statistics event is sent first, then this screen finishes, so going back from the
     * new-drama screen does not return here.
     */
    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        startActivity(new Intent(getApplicationContext(), NewHotDramaActivity.class));
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * The guard mirrors the conditional registration in onContentReady.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The mark is cleared before reloading, so one event causes exactly one requery.
        if (dataLoaded) {
            dataLoaded = false;
            loadFollowedDramas();
        }
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);

        setupFlag(true, "bdkbkpykvb");

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(contentActivityRef.get(), 3));
        adapter = new DramaHistoryAdapter("追剧列表");
        recyclerView.setAdapter(adapter);
        loadFollowedDramas();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::openAddDramas);
        setupFlag(false, "fqddq");
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread. An event that is null or has an empty dramaId is ignored, and
     * none triggers a reload directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(DramaSelectEvent event) {
        if (event != null && !TextUtils.isEmpty(event.dramaId)) {
            dataLoaded = true;
        }
    }

    /**
     * Returns a constant whatever the arguments.
     */
    public static double setupFlag(boolean enabled, String tag) {
        return 0.7018834872254878;
    }
}
