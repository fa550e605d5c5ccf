/*
 * Shows a card for the single most recently updated play history entry, or stays hidden when there
 * is none. refresh queries the database, fills in the cover, the title and the last-watched
 * episode, and binds the continue button. That button opens the drama's detail page.
 */
package app.drama.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import app.drama.dao.DramaHistoryDao;
import app.drama.module.core.ui.detail.CsjDramaDetailActivity;

import java.util.List;

import model.DramaHistory;

import database.AppDatabase;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 最近剧目播放历史
 */
@Deprecated
public class LatestDramaHistoryView extends FrameLayout {
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        FrameLayout.inflate(context, R.layout.view_latest_drama_history, this);

        // Hidden until refresh finds an entry.
        setVisibility(GONE);

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> dismiss());
    }

    /**
     * 隐藏视图
     */
    private void dismiss() {
        setVisibility(GONE);
    }

    /**
     * 重新加载最近剧目
     */
    public void refresh() {
        // Hidden first, so an empty query leaves no stale entry on screen.
        setVisibility(GONE);

        List<DramaHistory> list = AppDatabase.getInstance()
                .getDaoSession()
                .getTrackDao().queryBuilder()
                // 按更新时间降序
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                // 取第一个
                .limit(1)
                .list();

        if (list == null || list.isEmpty()) {
            return;
        }

        DramaHistory item = list.get(0);
        // 封面
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), item.getCoverImage());
        setTextById(R.id.tv_drama_title, item.getTitle());
        // The stored index is zero-based, so 0 shows as episode 1.
        setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", item.getDramaIndex() + 1));


        // The handler keeps the entry loaded by this refresh.
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> onContinueClick(item));

        setVisibility(VISIBLE);
    }

    /**
     * 继续观看
     */
    private void onContinueClick(DramaHistory item) {
        // Opens the detail page by drama id as a string with a source label, then hides the card.
        CsjDramaDetailActivity.launchFrom(String.valueOf(item.getDramaId()), "历史播放悬浮页");
        setVisibility(GONE);
    }

    /**
     * 为指定id的TextView设置文字，空指针保护
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
