/*
 * Binds playback Record rows into grid cells inflated from a configurable layout. Each holder
 * caches its four views once, and the static getters read them during binding. setItems copies the
 * given rows into an internal list and redraws everything. Tapping a cell opens the detail screen
 * with the record's title and the adapter's title as arguments.
 */
package app.drama.feature.main.ui.history;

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

import app.dao.Record;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 历史
 */
@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {
    /**
     * Null until the first setItems call; getItemCount treats null as zero rows. Rows are copied
     * into this list, so later changes to the caller's list do not affect it.
     */
    private List<Record> items;
    @LayoutRes
    private int layoutId;
    private String title;

    /**
     * Uses the default item layout; the title is passed to the detail screen when an item is
     * opened.
     */
    public DramaHistoryAdapter(String title) {
        this(R.layout.activity_drama_history_2_item, title);
    }


    private void openDrama(Record item) {
        CdpDramaDetailActivity.launch(item.getTitle(), title);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);

        return new DramaHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // Skips binding when the position is beyond the current list.
        if (items.size() <= position)
            return;

        Record data = items.get(position);
        QfqImageUtil.load(getCoverView(holder), data.getUrl());
        // getWidth is read as a zero-based episode index: a stored 4 shows 观看到第5集.
        int watchedIndex = data.getWidth();
        getDescView(holder).setText(String.format("观看到第%d集", watchedIndex + 1));
        TextView titleView = getTitleView(holder);
        // The title view shows the artist field.
        String artist = data.getArtist();
        titleView.setText(artist);
        // getPos is shown as the episode count, so 30 gives 30全集.
        getInfoView(holder).setText(String.format("%d全集", data.getPos()));

        // The lambda captures this position's record, so a tap opens the drama bound here.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(data));
    }

    /**
     * Clears and then refills the internal list. A null or empty argument leaves zero rows, and
     * notifyDataSetChanged redraws every cell.
     */
    public void setItems(List<Record> items) {
        if (this.items == null)
            this.items = new ArrayList<>();

        this.items.clear();
        if (items != null && !items.isEmpty())
            this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView titleView;
        private TextView infoView;
        private TextView descView;

        /**
         * These ids must exist in the inflated layout, otherwise findViewById returns null and
         * binding fails.
         */
        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }

    /**
     * The layout must contain the four view ids the holder looks up.
     */
    public DramaHistoryAdapter(int layout, String title) {
        this.layoutId = layout;
        this.title = title;
    }

    public static TextView getDescView(DramaHistoryHolder holder) {
        return holder.descView;
    }

    public static TextView getInfoView(DramaHistoryHolder holder) {
        return holder.infoView;
    }

    public static TextView getTitleView(DramaHistoryHolder holder) {
        return holder.titleView;
    }

    public static ImageView getCoverView(DramaHistoryHolder holder) {
        return holder.coverView;
    }

}
