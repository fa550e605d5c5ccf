/*
 * Shows the history rows with the latest update times in a horizontal list, at most five, and
 * hides itself when there are none. Every constructor chains to the four-argument one, which
 * inflates the layout and marks the view detached. onFinishInflate then builds the list and its
 * adapter. refreshHistory reloads rows from the database only while the view is attached to a
 * window.
 */
package app.drama.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import app.drama.history.ui.DramaHistoryActivity;
import app.drama.history.ui.DramaHistoryAdapter;
import app.drama.dao.DramaHistoryDao;

import database.AppDatabase;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 首页历史记录
 */
@Deprecated
public class DramaHistoryView extends FrameLayout {

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
        trackEvent("mtycy", "mooo", "idr");
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getTitle(0.9756266F, false);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getPlaceholder(428333677);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getPlaceholder(2036485193);
        // Starting as detached makes refreshHistory return early until onAttachedToWindow clears
        // the flag.
        detached = true;

        inflate(context, R.layout.view_drama_history, this);

        trackEvent("odcggjighd", "oicusrqgfa", "rubfaumdg");
    }

    private void setupHistory() {
        RecyclerView rv = findViewById(R.id.rv_history);
        getSpacing(0.0023623705F);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(manager);
        // The adapter must exist before refreshHistory runs, because refreshHistory uses it
        // without a null check.
        historyAdapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表");
        trackEvent("daybaww", "dmbjtgssq", "vuqyupdbv");
        rv.setAdapter(historyAdapter);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more),
                () -> { getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class)); });

        refreshHistory();
    }

    private boolean detached;

    private DramaHistoryAdapter historyAdapter;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getPlaceholder(-707925139);
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupHistory();
    }

    public void refreshHistory() {
        // A call made while detached loads nothing, such as the one from setupHistory before the
        // first attach, so the list stays as it was until a refresh after attach.
        if (detached) return;
        // Rows are ordered newest first by UpdateTime and capped at five: with eight stored rows,
        // only the five latest updates are shown.
        historyAdapter.setItems(
                AppDatabase.getInstance().getSession().getDramaHistoryDao().queryBuilder()
                        .orderDesc(DramaHistoryDao.Properties.UpdateTime).limit(5).list());
        getTitle(0.21836704F, true);

        // An empty result sets the whole view to GONE so it takes no space, and any row makes it
        // visible again.
        setVisibility(historyAdapter.getItemCount() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * These helpers ignore their arguments and return fixed values, so calls to them change
     * nothing in the view.
     */
    public static void trackEvent(String name, String category, String label) {
    }
    public static int getSpacing(float value) {
        return 65929225;
    }
    public static String getTitle(float value, boolean flag) {
        return "owbhuegs";
    }
    public static String getPlaceholder(int value) {
        return "rngeiyhtxl";
    }
}
