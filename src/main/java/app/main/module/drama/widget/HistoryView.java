/*
 * Shows a horizontal strip of up to five of the newest watch records, with a link to the full
 * history screen. onFinishInflate builds the list and adapter, and onAttachedToWindow reloads the
 * records unless lazy loading was requested. refresh() does nothing while the view is detached, so
 * data is only queried for a view that is on screen. The strip hides itself when no records exist.
 */
package app.main.module.drama.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import app.drama.feature.main.ui.history.DramaHistoryAdapter;
import app.drama.feature.main.ui.history.DramaHistoryActivity;
import app.drama.client.feature.data.dao.DramaHistoryDao;

import java.util.List;

import database.AppDatabase;
import app.dao.Record;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class HistoryView extends FrameLayout {

    private DramaHistoryAdapter historyAdapter;
    /**
     * Starts as true because a new view is not yet attached to a window; refresh() relies on this
     * flag.
     */
    private boolean detached = true;
    private boolean lazyLoad;

    public HistoryView(@NonNull Context context) {
        this(context, null);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Lazy loading is turned on by setting android:text="lazy_load" on the view in XML; any
        // other value, or no attributes, keeps automatic loading.
        lazyLoad = attrs != null
                && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        inflate(context, R.layout.view_drama_history, this);
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives an item layout and a fixed list label.
        historyAdapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表");
        recyclerView.setAdapter(historyAdapter);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openHistory());
        // During inflation the view is still detached, so this call returns early; the first real
        // load comes from onAttachedToWindow.
        if (!lazyLoad) refresh();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // The adapter null check covers a view built in code, where onFinishInflate is not called
        // and the adapter is never created.
        if (!lazyLoad && historyAdapter != null) refresh();
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before the superclass call, so a refresh made during detachment is already skipped.
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initRecyclerView();
    }

    public void refresh() {
        // Callers may invoke this at any time; while detached it returns without touching the
        // database.
        if (detached) return;
        // Sorts the newest records first and keeps at most five rows.
        List<Record> recordList = AppDatabase.getInstance().getDaoSession().getRecordDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(5)
                .list();
        historyAdapter.setItems(recordList);
        // The whole strip is hidden when the query returns no rows, so no empty header is shown.
        setVisibility(historyAdapter.getItemCount() > 0 ? VISIBLE : GONE);
    }

}
