/*
 * Shows the followed-dramas list with the shared history adapter, fed only rows whose follow flag
 * equals 1, newest update first. When there are none, it shows an empty message and an add button
 * that opens the hot-drama list and closes this screen. The screen subscribes to drama selection
 * events on the event bus from onContentReady until onDestroy. An event only marks the list stale;
 * the reload happens in the next onResume, so the query runs once the screen is visible again
 * rather than once per event.
 */
package app.drama.history.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.rainview.R;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.drama.dao.DramaHistoryDao;

import app.drama.hotlist.HotDramaActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import event.DramaSelectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import entity.DramaHistory;

import database.AppDatabase;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 追剧列表
 *
 */
@Deprecated
public class FollowListActivity extends BaseToolbarActivity {

    private DramaHistoryAdapter adapter;
    /**
     * Set by onDramaEvent, then read and cleared in onResume.
     */
    private boolean needsRefresh;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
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
    public void onResume() {
        super.onResume();
        // However many events arrived while the screen was away, only one reload runs per resume.
        if (needsRefresh) {
            toggleView(false, false, "mmjxjfymy", false);
            needsRefresh = false;
            loadFollowed();
        }
    }

    @Override
    public void onContentReady(@Nullable Bundle bundle) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);
        toggleView(false, true, "rsjk", false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(contentActivityRef.get(), 3);
        recyclerView.setLayoutManager(manager);
        adapter = new DramaHistoryAdapter("追剧列表");
        toggleView(true, false, "gooek", false);
        recyclerView.setAdapter(adapter);
        loadFollowed();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::openAddDrama);
        // The check prevents registering the same subscriber twice, which the event bus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            toggleView(true, true, "xgj", false);
            EventBus.getDefault().register(this);
        }
        QfqStatistics.create("navigation_function")
                .params("function", "追剧")
                .send();
    }

    public static int toggleView(boolean compact, boolean immediate, String tag, boolean flag) {
        return -1770257503;
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, matching the guarded register call.
        if (EventBus.getDefault().isRegistered(this)) {
            toggleView(false, false, "uyfh", true);
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, the same thread as onResume, so needsRefresh is written and
     * read without locking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaEvent(DramaSelectEvent event) {
        // Events with a null or empty drama id are ignored and do not trigger a reload.
        if (event != null && !TextUtils.isEmpty(event.dramaId)) {
            needsRefresh = true;
        }
    }

    private void loadFollowed() {
        List<DramaHistory> list = AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .where(DramaHistoryDao.Properties.Follow.eq(1))
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .list();
        toggleView(true, false, "aqmlloiom", false);
        // With rows, both the empty text and the add button are hidden. Otherwise both are shown
        // and the adapter gets null, which setItems turns into zero rows.
        if (list != null && list.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            toggleView(false, true, "cwvadglmwj", true);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(list);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setItems(null);
        }
    }

    private void openAddDrama() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        startActivity(new Intent(getApplicationContext(), HotDramaActivity.class));
        toggleView(true, false, "thlexl", false);
        // This screen closes after starting the hot list, so pressing back there does not return
        // here; the list is queried again when this screen is next opened.
        finish();
    }
}
