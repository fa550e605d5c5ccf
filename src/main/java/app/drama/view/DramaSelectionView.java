/*
 * Shows a drama's episodes in a bottom panel, grouped into tabs of 30 and laid out in a
 * three-column grid. setData stores the full list and marks unlocked episodes on its items. It
 * also builds one tab label per group. showDramaTitle then slides the panel in and selects the
 * group that holds the given 1-based episode. Tabs swap the grid's slice through showSetItems. A
 * grid tap reports the episode number to the listener and slides the panel out. setData must run
 * before showDramaTitle or any tab tap, since showSetItems reads dramaItems and titleViews.
 */
package app.drama.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.rainview.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.MemberManager;

import model.DramaEpisodeItem;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 合集选集
 */
public class DramaSelectionView extends FrameLayout {

    /**
     * Full episode list from setData; the reference is stored as given, so unlocked flags written
     * here show through the caller's list too.
     */
    private List<DramaEpisodeItem> dramaItems;
    /**
     * Zero-based index of the highlighted tab; it indexes titleViews, so it must stay within that
     * array.
     */
    private int selectedSet;
    private TextView[] titleViews;

    private DramaSetChangeListener changeListener;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter<DramaSetViewHolder> adapter;
    /**
     * Slice of dramaItems for the selected tab, reused across tab changes; the adapter reads it
     * directly, so it is refilled before each notifyDataSetChanged.
     */
    private List<DramaEpisodeItem> currentItems;

    private TranslateAnimation slideInAnim;
    private TranslateAnimation slideOutAnim;

    public DramaSelectionView(@NonNull Context context) {
        this(context, null);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        FrameLayout.inflate(context, R.layout.view_drama_selection_list, this);

        // 选集面板的滑入、滑出动画
        slideInAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // Slide in starts one full view height below (Y fraction 1.0) and ends at rest over 500
        // ms; slide out is the reverse.
        slideInAnim.setDuration(500);
        slideOutAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        slideOutAnim.setDuration(500);
        // The panel stays visible while sliding out and is set GONE only when the animation ends,
        // so it does not vanish before it moves.
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.view_cancel), this::onCancelClick);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_title), this::onTitleClick);

        initRecyclerView();

        // 防止事件穿透
        setClickable(true);
    }

    private void hidePanel() {
        startAnimation(slideOutAnim);
    }

    private void onCancelClick() {
        hidePanel();
    }

    private void onTitleClick() {
        hidePanel();
    }

    /**
     * Tapping the tab already shown does nothing; any other tab shows its episodes from the first
     * position.
     */
    private void onSetTabClick(int set) {
        if (selectedSet == set) {
            return;
        }
        showSetItems(set, 0);
    }

    /**
     * 解锁某一集
     */
    private void markUnlocked(int index) {
        // Only indexes from 0 up to size - 1 are marked. Any other value is ignored without error.
        if (index >= 0 && index < dramaItems.size()) {
            dramaItems.get(index).unlocked = true;
        }
    }

    private void showSetItems(int set, int subIndex) {
        // The old tab is greyed before selectedSet changes, then the new one darkened; both
        // indexes must exist in titleViews.
        titleViews[selectedSet].setTextColor(Color.parseColor("#979797"));
        selectedSet = set;
        titleViews[set].setTextColor(Color.parseColor("#222222"));

        if (currentItems == null) {
            currentItems = new ArrayList<>();
        }

        currentItems.clear();
        // Group bounds are set*30 up to (set+1)*30, capped at the list size: with 65 episodes and
        // set 2 the slice is 60 to 65, five items.
        int end = (set + 1) * 30;
        if (end > dramaItems.size()) {
            end = dramaItems.size();
        }
        currentItems.addAll(dramaItems.subList(set * 30, end));

        adapter.notifyDataSetChanged();

        int toIndex = subIndex;
        if (subIndex < 0) {
            toIndex = 0;
        } else if (subIndex >= end) {
            toIndex = end - 1;
        }

        recyclerView.scrollToPosition(toIndex);
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<DramaSetViewHolder>() {

            @Override
            public int getItemCount() {
                return currentItems == null ? 0 : currentItems.size();
            }

            @NonNull
            @Override
            public DramaSetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaSetViewHolder(LayoutInflater.from(getContext()).inflate(
                        R.layout.view_drama_selection_list_2_drama_set_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaSetViewHolder holder, int position) {
                // Positions past the current slice are left unbound.
                if (currentItems.size() <= position) {
                    return;
                }
                final DramaEpisodeItem item = currentItems.get(position);
                QfqImageUtil.load(holder.coverView, item.coverUrl, 0, 0,
                        QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));

                holder.titleView.setText(String.format("第%d集", item.number));
                holder.blockView.setVisibility(item.unlocked ? View.GONE : View.VISIBLE);

                // Set on every bind, so a recycled holder reports the item it now shows.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
            }

            private void onItemClick(DramaEpisodeItem item) {
                if (changeListener != null) {
                    // The listener gets the episode's number field, not its grid position, and the
                    // panel closes whether or not a listener is set.
                    changeListener.onDramaSetChanged(item.number);
                }
                hidePanel();
            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(List<DramaEpisodeItem> dramaItems, List<Integer> unlockedIndexList) {
        this.dramaItems = dramaItems;

        // Reset before titleViews is rebuilt, so showSetItems never greys an index from an older,
        // possibly longer array.
        selectedSet = 0;

        // 设置已解锁视频的状态：列表中的每个值是一集的下标
        if (unlockedIndexList != null && unlockedIndexList.size() > 0) {
            // Each value goes to markUnlocked, which skips out-of-range indexes.
            CollectionUtils.forAllDo(unlockedIndexList, (index, number) -> markUnlocked(number));
        }

        // Ceiling of size / 30: 65 episodes give 2 + 1 = 3 tabs labelled 1-30, 31-60 and 61-65; 60
        // give exactly 2.
        int labelCount = (dramaItems.size() / 30) + ((dramaItems.size() % 30) > 0 ? 1 : 0);
        titleViews = new TextView[labelCount];

        LinearLayout layout = findViewById(R.id.ll_drama_label_layout);
        layout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < labelCount; i++) {
            try {
                View view = FrameLayout.inflate(getContext(), R.layout.view_drama_selection_list_2_drama_set_title, null);

                titleViews[i] = view.findViewById(cn.zalrefen.sdk.R.id.tv_title);
                int end = (i + 1) * 30;
                titleViews[i].setText(String.format("%d-%d", i * 30 + 1, (end > dramaItems.size() ? dramaItems.size() : end)));

                // Copied to a final local so each tab's lambda keeps its own group number.
                final int index = i;
                QfqFunctionUtil.setClickEvent(titleViews[i], () -> onSetTabClick(index));

                layout.addView(view, params);
            } catch (Exception e) {
            }
        }
    }


    /**
     * 设置选集切换监听
     */
    public void setonChangeDramaSetListener(DramaSetChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * 解锁指定范围的剧集
     */
    public void markUnlockedRange(int startIndex, int endIndex) {
        // Does nothing before setData.
        if (dramaItems == null) return;

        if (endIndex > dramaItems.size()) {
            endIndex = dramaItems.size();
        }

        // When MemberManager reports expired, the given range is dropped and every episode is
        // marked.
        if (MemberManager.getInstance().isExpired()) {
            startIndex = 0;
            endIndex = dramaItems.size();
        }

        // Only item flags change; the grid shows them when rows are bound again, as on the next
        // showSetItems.
        for (int i = startIndex; i < endIndex; i++) {
            markUnlocked(i);
        }

    }

    /**
     * 显示选集对话框
     *
     * @param title     剧目标题
     * @param dramaSet  要显示的集数
     */
    public void showDramaTitle(String title, int dramaSet) {
        // An empty or missing list returns early, which also keeps showSetItems from indexing an
        // empty titleViews.
        if (CollectionUtils.isEmpty(dramaItems)) {
            return;
        }

        ((TextView) findViewById(R.id.tv_drama_selection_title)).setText(String.format("合集·《%s》第%d集", title, dramaSet));

        setVisibility(VISIBLE);
        startAnimation(slideInAnim);

        // 显示选集，每组 30 集
        int set = (dramaSet - 1) / 30;
        // dramaSet is 1-based: 45 gives set 44/30 = 1 and position 45 - 30 - 1 = 14, episode 45 in
        // the 31-60 tab; 30 gives set 0, position 29.
        showSetItems(set, dramaSet - (set * 30) - 1);
    }

    /**
     * 合集变化回调
     */
    public interface DramaSetChangeListener {
        void onDramaSetChanged(int dramaIndex);
    }

    /**
     * Holds one grid cell's title, cover and lock overlay; the overlay shows for episodes not
     * unlocked.
     */
    public class DramaSetViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView coverView;
        private ImageView blockView;

        public DramaSetViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            blockView = itemView.findViewById(R.id.iv_block);
        }
    }
}
