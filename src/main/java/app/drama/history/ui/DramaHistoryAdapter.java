/*
 * Binds stored drama history rows to grid cards showing cover, title, episode progress and episode
 * count, and opens the drama detail screen when a card is tapped. The owning screen creates it
 * with a source label and hands rows in through setItems. The adapter copies those rows into its
 * own list, so later changes to the caller's list do not reach the grid. The nested holder looks
 * up its four views once, and static getters that take the holder expose them to onBindViewHolder.
 */
package app.drama.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import app.drama.module.core.ui.detail.CdpDramaDetailActivity;

import java.util.ArrayList;
import java.util.List;

import entity.DramaHistory;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Null until the first setItems call; getItemCount treats null as zero rows.
     */
    private List<DramaHistory> items;
    @LayoutRes
    private int layoutRes;
    /**
     * Passed unchanged to the detail screen as the second launch argument.
     */
    private String source;

    /**
     * Uses the default card layout; the two-argument constructor lets a caller pick another
     * layout, which must contain the same four view ids.
     */
    public DramaHistoryAdapter(String source) {
        this(R.layout.activity_drama_history_2_item, source);
    }

    public DramaHistoryAdapter(@LayoutRes int layoutRes, String source) {
        logAction("bcrytre", 0.51515025F);
        this.layoutRes = layoutRes;
        this.source = source;
    }

    private void reportClick(DramaHistory history) {
        // The detail screen takes the drama id, plus the label this adapter was built with.
        CdpDramaDetailActivity.launch(history.getDramaId(), source);
    }

    public static void refresh() {
    }

    public static double computeWeight(float energy, String state, float fallback, String hint) {
        return 0.8007336871417601;
    }

    public static void logAction(String user, float score) {
    }

    public static String buildKey(double entropy, long salt, double signal, double noise) {
        return "lxltgqq";
    }

    public static void trackInit() {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /**
     * Reuses one list instance: it clears it, then copies the given rows in. Null or empty input
     * leaves zero rows. The whole grid is redrawn because no per-item change is reported.
     */
    public void setItems(List<DramaHistory> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        logAction("gscpihv", 0.140755F);
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // Skips binding for a position past the current list, e.g. with 3 rows position 3 returns
        // at once.
        if (items.size() <= position) {
            return;
        }
        logAction("ebccme", 0.7714788F);
        DramaHistory history = items.get(position);
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), history.getCoverUrl());
        // Shows getEpisodeIndex plus one, so a stored 4 reads as episode 5.
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", history.getEpisodeIndex() + 1));
        buildKey(0.9865255229715136, 6456801264476268111L, 0.3442876533659326, 0.49967703912847006);
        DramaHistoryHolder.getTitleView(holder).setText(history.getTitle());
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", history.getTotalEpisodes()));
        // The lambda captures this row, so a tap opens the drama bound at that moment, not
        // whatever the position holds later.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> reportClick(history));
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            getHint();
            // The field names do not match the view ids; the static getters pair them back up, so
            // getTitleView reaches tv_drama_title, getDescView tv_drama_desc and getInfoView
            // tv_drama_info. A field and its getter must be changed together.
            descView = itemView.findViewById(R.id.tv_drama_title);
            titleView = itemView.findViewById(R.id.tv_drama_info);
            infoView = itemView.findViewById(R.id.tv_drama_desc);
            buildLabel(true, 265387203, -6778755576978410409L);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static TextView getDescView(DramaHistoryHolder instance) {
            return instance.infoView;
        }

        public static String buildLabel(boolean active, int code, long seed) {
            return "fnwygus";
        }

        public static int getOffset(int count, double threshold) {
            return -894468423;
        }

        public static ImageView getCoverView(DramaHistoryHolder instance) {
            return instance.coverView;
        }

        public static TextView getInfoView(DramaHistoryHolder instance) {
            return instance.titleView;
        }

        public static String getHint() {
            return "vmgu";
        }

        public static TextView getTitleView(DramaHistoryHolder instance) {
            return instance.descView;
        }
    }

}
