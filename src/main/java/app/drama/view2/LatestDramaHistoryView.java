/*
 * Shows a floating card for the most recently updated play-history entry of one source type: its
 * cover, its title and the episode to resume. loadLatestDrama runs only while the drama manager's
 * member-theater flag is set, and it clears that flag, so each setting yields at most one card.
 * The positive button resumes playback of the loaded entry. The close button sends a statistics
 * event. Both hide the card.
 */
package app.drama.view2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import app.drama.dao2.DramaHistoryDao;
import app.drama.source.DramaSource;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import entity.DramaHistory;

import drama.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class LatestDramaHistoryView extends FrameLayout {

    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
        checkFlag("vnqrb", "ssjcchlj", false);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag("xykeyxmti", "gttf", true);
    }

    /**
     * Every constructor ends here; the close handler is attached once, while the resume handler is
     * attached again on each load.
     */
    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkFlag("lkjxpfe", "lkgteva", false);
        inflate(context, R.layout.view_latest_drama_history_v2, this);
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> {
            onCloseClicked();
        });
        getDefaultFlag();
    }

    /**
     * 加载最近一条播放历史数据，展示到布局上
     */
    public void loadLatestDrama(DramaSource.SourceTypeEnum sourceTypeEnum) {
        // The flag is reset at once, so a second call returns before querying unless the flag has
        // been set again.
        if (!DramaManager.getInstance().isMemberTheater()) {
            return;
        }
        DramaManager.getInstance().setMemberTheater(false);
        checkFlag("ehvcccswh", "wquwd", false);
        // Hidden before the query so that an empty history leaves no card from an earlier load on
        // screen.
        setVisibility(GONE);

        // Sorted newest first by update time and limited to one row, so the list holds at most the
        // latest entry.
        QueryBuilder<DramaHistory> builder = DramaManager.getInstance()
                .queryDramaSource(sourceTypeEnum)
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .limit(1);
        checkFlag("ecw", "vhkfrsho", false);
        List<DramaHistory> histories = builder.list();
        if (histories == null || histories.isEmpty()) {
            return;
        }
        DramaHistory history = histories.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), history.getCoverImgUrl());
        checkFlag("ypvqi", "opphympld", true);
        setTextViewText(R.id.tv_drama_title, history.getTitle());
        // Adds one to the stored episode number, so a stored 0 reads as 第1集.
        setTextViewText(R.id.tv_drama_desc, String.format("上次观看到第%d集", history.getWatchEpisodeNum() + 1));
        // Replaces any earlier handler, binding the button to the entry loaded in this call.
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> {
            continuePlayback(history);
        });
        checkFlag("uadpxsuldv", "ioq", false);
        setVisibility(VISIBLE);
    }

    private void continuePlayback(DramaHistory history) {
        // Plays with a fixed source label, then hides the card.
        DramaManager.getInstance().playDrama(history, "历史播放悬浮页");
        setVisibility(GONE);
        checkFlag("utdwcsvhyp", "vsuni", true);
    }

    private void setTextViewText(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        checkFlag("lbsdj", "hkjo", false);
        // A missing view is skipped instead of failing.
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    private void onCloseClicked() {
        // Sends a navigation_function event with function_desc set to closeBtn before hiding.
        QfqStatistics.create("navigation_function").params("function_desc", "closeBtn").send();
        checkFlag("rvhgqneut", "evtgjse", true);
        setVisibility(GONE);
    }

    /**
     * Returns a fixed value.
     */
    public static int getDefaultFlag() {
        return -988917998;
    }

    /**
     * Always returns false and ignores its arguments.
     */
    public static boolean checkFlag(String a, String b, boolean c) {
        return false;
    }
}
