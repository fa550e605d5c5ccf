/*
 * Binds a list of DramaItem entries to image cards, loading each cover with Glide and passing taps
 * to an ItemClickListener. The list comes in through setDramaList, which swaps the reference and
 * redraws every item. Until a list is set, getItemCount reports zero, so onBindViewHolder is never
 * reached with a null list.
 */
package app.drama.module.guide.ui.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.finedrama.rainview.R;

import java.util.List;

import com.app.common.widget.shape.RoundedImageView;

import cdp.DramaItem;

import com.bumptech.glide.Glide;

import app.ad.config.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Kept by reference, not copied. Each bind reads the caller's list, so edits made without a
     * later setDramaList call leave the views out of date.
     */
    private List<DramaItem> dramaList;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(DramaItem dramaItem);
    }

    public DramaGuideAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The null check lets an adapter built with a null listener still bind click handlers without
     * crashing.
     */
    private void dispatchClick(DramaItem dramaItem) {
        if (listener != null) {
            listener.onItemClick(dramaItem);
        }
    }

    @Override
    public int getItemCount() {
        return dramaList == null ? 0 : dramaList.size();
    }

    @NonNull
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DramaGuideViewHolder holder, int position) {
        DramaItem dramaItem = dramaList.get(position);
        // An empty cover URL skips the image load. The cover view is then cleared.
        if (!StringUtils.isEmpty(dramaItem.coverUrl)) {
            Glide.with(holder.itemView.getContext())
                    .load(dramaItem.coverUrl)
                    .into(holder.coverView);
        } else {
            // Clearing cancels any load still pending from the item this recycled holder showed
            // before, so an old cover cannot arrive late and fill the empty view.
            Glide.with(holder.itemView.getContext()).clear(holder.coverView);
            holder.coverView.setImageDrawable(null);
        }
        // The play icon is only ever hidden here, never shown again, so once a recycled holder's
        // icon is gone it stays gone.
        if (!ServiceManager.getUserSession().checkState() && holder.playView.getVisibility() == View.VISIBLE) {
            holder.playView.setVisibility(View.GONE);
        }
        // The handler is set again on every bind, so a recycled holder dispatches the item now at
        // this position, which the lambda captures.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchClick(dramaItem);
        });
    }

    public void setDramaList(List<DramaItem> dramaList) {
        this.dramaList = dramaList;
        // Every item is rebound, because no per-item change is worked out.
        notifyDataSetChanged();
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public ImageView playView;
        public RoundedImageView coverView;

        public DramaGuideViewHolder(@NonNull View itemView) {
            super(itemView);
            playView = itemView.findViewById(R.id.iv_player);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
