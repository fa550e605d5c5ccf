/*
 * Fills a RecyclerView with DramaItem rows of two kinds. Rows whose key starts with "ks_drama_"
 * use an entry layout, and a click opens AdTipsActivity with the number taken from the key. All
 * other rows show cover, key text and episode count, and a click opens the drama detail screen
 * with the source given at construction. The adapter owns its list, creates it on first fill, and
 * every change redraws all rows.
 */
package app.drama.main.cdp.fragment.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.adtips.AdTipsActivity;
import app.drama.module.core.ui.detail.CdpDramaDetailActivity;

import java.util.ArrayList;
import java.util.List;

import cdp.DramaItem;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaAdapter extends RecyclerView.Adapter<DramaAdapter.DramaViewHolder> {

    public class DramaViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }

    /**
     * Null until the first setItems or appendItems call, so getItemCount reports 0 until then;
     * both methods copy into this one instance rather than keeping the caller's list.
     */
    private List<DramaItem> items;
    private String source;

    public DramaAdapter(String source) {
        this.source = source;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        DramaItem item = items.get(position);
        // Type 1 marks an entry row and type 0 a regular drama; for example "ks_drama_42" gives 1,
        // while a null or empty key gives 0.
        return !TextUtils.isEmpty(item.key) && item.key.startsWith("ks_drama_") ? 1 : 0;
    }

    /**
     * Replaces all rows; newItems must not be null, because addAll throws on a null collection.
     */
    public void setItems(List<DramaItem> newItems) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void appendItems(List<DramaItem> newItems) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        }
        return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
        // Returns early for a position past the end of the list instead of letting items.get
        // throw.
        if (items.size() <= position) {
            return;
        }
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 1) {
            // Entry rows get only a click handler; the captured position stays current because
            // both list-changing methods call notifyDataSetChanged, which rebinds every row.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onKsEntryClick(holder, position);
            });
            return;
        }

        DramaItem dramaItem = items.get(position);

        // The last argument is 4dp converted to pixels for the current screen density.
        QfqImageUtil.load(
                holder.coverView,
                dramaItem.coverUrl,
                0,
                0,
                QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F)
        );

        holder.titleView.setText(dramaItem.key);
        // Shows the episode count followed by a fixed suffix, e.g. 30 becomes "30全集".
        holder.infoView.setText(String.format("%d全集", dramaItem.episodeCount));

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onDramaClick(dramaItem);
        });
    }

    private void onKsEntryClick(DramaAdapter.DramaViewHolder holder, int position) {
        DramaItem dramaItem = items.get(position);
        // Removes the prefix and parses the rest as the id, so "ks_drama_1024" yields 1024; a
        // non-numeric remainder makes Long.valueOf throw NumberFormatException.
        Long traceId = Long.valueOf(dramaItem.key.replace("ks_drama_", ""));
        AdTipsActivity.start(holder.itemView.getContext(), traceId);
    }

    private void onDramaClick(DramaItem item) {
        CdpDramaDetailActivity.launch(item.dramaId, source);
    }
}
