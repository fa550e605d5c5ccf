/*
 * Shows a floating card for the most recently watched drama, and either resumes playback or is
 * dismissed. The view inflates hidden and becomes visible only when refresh() finds a watch
 * record. refresh() queries the record table for the newest entry by update time, fills in the
 * cover, the title and the episode text, and binds the play button to that record. Tapping play
 * opens the detail screen and hides the card. Tapping close logs a statistics event and hides the
 * card.
 */
package app.main.module.drama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import app.drama.client.feature.data.dao.DramaHistoryDao;
import app.drama.module.core.ui.detail.CdpDramaDetailActivity;

import java.util.List;

import app.dao.Record;

import database.AppDatabase;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class FloatingHistoryView extends FrameLayout {

    public FloatingHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public FloatingHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FloatingHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history, this);

        // Starts hidden so the card never shows empty before refresh() has loaded a record.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> onCloseClicked());
    }

    private void onCloseClicked() {
        QfqStatistics.create("navigation_function").params("function_desc", "closeBtn").send();
        setVisibility(GONE);
    }

    private void onPlayClicked(Record dramaHistory) {
        // Opens the detail screen with the record's title and a fixed source label, then hides the
        // card so it does not remain over the next screen.
        CdpDramaDetailActivity.launch(dramaHistory.getTitle(), "历史播放悬浮页");
        setVisibility(GONE);
    }

    public void refresh() {
        // Hides the card before querying, so when no record exists it stays hidden rather than
        // showing stale data.
        setVisibility(View.GONE);
        // Sorts by update time in descending order and keeps one row, so only the newest record is
        // read.
        List<Record> homeHistoryList = AppDatabase.getInstance().getDaoSession().getRecordDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(1)
                .list();

        if (null == homeHistoryList || homeHistoryList.isEmpty()) return;
        Record dramaHistory = homeHistoryList.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), dramaHistory.getUrl());
        setTextById(R.id.tv_drama_title, dramaHistory.getArtist());
        // Adds one to the stored getWidth() value for display; a stored 4 is shown as episode 5.
        setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", dramaHistory.getWidth() + 1));
        // The play click is re-bound on every refresh, so the button always refers to the record
        // loaded last.
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> onPlayClicked(dramaHistory));

        setVisibility(View.VISIBLE);
    }

    /**
     * Skips the update when the layout has no view with this id, instead of throwing.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

}
