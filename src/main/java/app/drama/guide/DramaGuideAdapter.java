/*
 * Binds a list of dramas to pager cards, loading each cover image with Glide and forwarding taps
 * on a card to a listener supplied at construction. The list is null until setDramas is called, so
 * the adapter reports zero items, and each setDramas call refreshes every card.
 */
package app.drama.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.rainview.R;

import java.util.List;

import com.app.common.widget.shape.RoundedImageView;

import com.bumptech.glide.Glide;

import app.ad.config.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Held by reference; DramaGuideActivity passes its own list, so later changes to that list
     * show on the next refresh.
     */
    private List<DPDrama> dramas;
    private OnDramaClickListener listener;

    public interface OnDramaClickListener {
        void onDramaSelected(DPDrama drama);
    }

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null listener makes taps do nothing.
     */
    private void notifyDramaClicked(DPDrama drama) {
        if (listener != null) {
            listener.onDramaSelected(drama);
        }
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @NonNull
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DramaGuideViewHolder holder, int position) {
        DPDrama drama = dramas.get(position);
        // Covers with an empty URL are not requested, leaving the card's image as it was.
        if (!StringUtils.isEmpty(drama.coverImage)) {
            Glide.with(holder.itemView.getContext()).load(drama.coverImage).into(holder.coverView);
        }

        // 条件不满足时隐藏播放按钮
        if (!ServiceManager.getUserSession().checkState()) {
            if (holder.playIcon.getVisibility() == View.VISIBLE) {
                holder.playIcon.setVisibility(View.GONE);
            }
        }

        // The listener is set again on every bind so a recycled view reports the drama now at its
        // position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyDramaClicked(drama));
    }

    public void setDramas(List<DPDrama> dramaList) {
        this.dramas = dramaList;
        // notifyDataSetChanged rebinds all cards, since no per-item change is tracked.
        notifyDataSetChanged();
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView coverView;
        public ImageView playIcon;

        public DramaGuideViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            playIcon = itemView.findViewById(R.id.iv_player);
        }
    }
}
