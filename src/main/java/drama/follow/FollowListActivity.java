/*
 * Shows the followed dramas of one source in a three-column grid, and reloads them after a drama
 * is selected elsewhere. onContentReady reads the source extra, builds the grid around a
 * DramaHistoryAdapter, runs the first load and registers on the default EventBus. A
 * DramaSelectEvent with a non-empty dramaId only sets needsRefresh; the reload itself waits for
 * the next onResume. When nothing is followed, an empty message and an add button appear, and the
 * button swaps this screen for the hot list.
 */
package drama.follow;

import android.content.Context;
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
import drama.DramaManager;
import app.drama.dao2.DramaHistoryDao;
import app.drama.hotlist.HotDramaActivity;
import app.drama.source.DramaSource;
import drama.history.DramaHistoryAdapter;

import event.DramaSelectEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import entity.DramaHistory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * -----------------------------<br/>
 * 追剧列表
 * -----------------------------<br/>
 */
public class FollowListActivity extends BaseToolbarActivity {

    /**
     * Read from the "source" extra in onContentReady before the first loadDramas call, which
     * passes it to the query.
     */
    private DramaSource.SourceTypeEnum source;
    private DramaHistoryAdapter adapter;
    /**
     * Set by onDramaEvent and cleared by onResume just before it reloads, so several events
     * between two resumes cause a single reload.
     */
    private boolean needsRefresh;

    /**
     * The source travels as a Serializable extra under "source", the key onContentReady reads
     * back.
     */
    public static void start(Context context, DramaSource.SourceTypeEnum source, String dramaId) {
        context.startActivity(new Intent(context, FollowListActivity.class)
                .putExtra("source", source)
                .putExtra("dramaId", dramaId)
        );
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        source = getSerializableExtraCompat("source", DramaSource.SourceTypeEnum.class);

        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(contentActivityRef.get(), 3));
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter());
        adapter.setTitle("追剧列表");

        loadDramas();

        // The add button is visible only while the list is empty, as loadDramas sets it.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openAddDramas();
        });

        // 注册事件订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a repeated call from registering twice, which EventBus
            // rejects with an exception.
            EventBus.getDefault().register(this);
        }

        QfqStatistics.create("navigation_function").params("function", "追剧").send();
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc","addDramas").send();
        startActivity(new Intent(getApplicationContext(), HotDramaActivity.class));
        // Finishing after the start call closes this list, so going back from the hot list skips
        // it.
        finish();
    }

    private void loadDramas() {
        // Keeps only rows whose Follow equals 1 within the source's query, newest UpdateTime
        // first, so the most recently updated follow sits at the top.
        QueryBuilder<DramaHistory> query = DramaManager.getInstance().queryDramaSource(source)
                .where(DramaHistoryDao.Properties.Follow.eq(1));
        List<DramaHistory> dramas = query.orderDesc(DramaHistoryDao.Properties.UpdateTime).list();

        // A null result and an empty list are treated alike: both show the empty message and add
        // button, and both clear the adapter through setDramas(null).
        if (null != dramas && dramas.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);

            adapter.setDramas(dramas);

        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);

            adapter.setDramas(null);
        }
    }

    @Override
    public void onDestroy() {
        // Uses the same EventBus.getDefault().isRegistered(this) check as onContentReady, and runs before
        // super.onDestroy().
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation finds the flag false, because onContentReady has already
        // loaded the list.
        if (needsRefresh) {
            needsRefresh = false;

            loadDramas();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaEvent(DramaSelectEvent event) {
        // Events that are null or have a null or empty dramaId leave the list untouched.
        if (null != event && !TextUtils.isEmpty(event.dramaId)) {
            needsRefresh = true;
        }
    }

    @Override
    public int needDarkMode() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }
}
