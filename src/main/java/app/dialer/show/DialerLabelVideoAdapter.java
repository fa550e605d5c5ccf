/*
 * Renders one label group's videos as cover images in a two-column grid and opens the detail
 * screen on tap. Each bind sets the cover's left or right margin by column through the holder's
 * ConstraintSet, loads the cover with Glide, and registers a click. The click packs the whole list
 * and the tapped position into a Bundle for ShowDetailActivity. The list is fixed at construction.
 */
package app.dialer.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.ringtone.ShowItem;
import app.dialer.popup.RoundImageView;
import app.dialer.callshow.ui.show.ShowDetailActivity;

import java.io.Serializable;
import java.util.List;

import com.bumptech.glide.Glide;

import annotation.AnnotationMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 分类显示视频列表
 */
public class DialerLabelVideoAdapter extends RecyclerView.Adapter<DialerLabelVideoAdapter.DialerLabelVideoViewHolder> {

    /**
     * Videos of one group, handed in by DialerLabelAdapter; null yields an empty grid.
     */
    private List<ShowItem> itemList;

    public DialerLabelVideoAdapter(List<ShowItem> itemList) {
        this.itemList = itemList;
    }


    // ================================================================================
    // ====================================用户逻辑====================================
    // ================================================================================

    private void openVideoDetail(DialerLabelVideoViewHolder holder) {
        // 跳转详情页
        Bundle bundle = new Bundle();
        // 设置数据列表
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) itemList);
        // 设置参数, 加载路径携带初始位置
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // 不需要继续下一页
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        // 来源参数
        bundle.putInt("DIALER_SHOW_TYPE", 3);

        // The whole list travels with the tapped position so the detail screen can page through
        // this group; the Serializable cast throws if the list implementation is not serializable,
        // and getAdapterPosition is read at tap time rather than bind time.
        holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @NonNull
    @AnnotationMarker
    @Override
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        return new DialerLabelVideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker DialerLabelVideoViewHolder holder, int position) {
        ShowItem item = itemList.get(position);

        int marginStart = 0;
        int marginEnd = 0;
        // Even positions fall in the left column and get a 5dp end gap, odd ones the right column
        // and a 5dp start gap, giving a 10dp gutter; e.g. position 3 gets marginStart 5dp and
        // marginEnd 0.
        if (position % 2 == 0)
            marginEnd = SizeUtils.dp2px(5);
        else
            marginStart = SizeUtils.dp2px(5);

        // Both sides are set on every bind because the holder's ConstraintSet is reused; setting
        // only one would leave the other side's margin from an earlier position.
        holder.constraintSet.setMargin(holder.bgImage.getId(), ConstraintSet.LEFT, marginStart);
        holder.constraintSet.setMargin(holder.bgImage.getId(), ConstraintSet.RIGHT, marginEnd);
        // applyTo pushes the edited constraints onto the layout; changing the set alone changes
        // nothing on screen.
        holder.constraintSet.applyTo(holder.parentLayout);

        Glide.with(holder.bgImage.getContext())
                .load(item.getDetailcover())
                .into(holder.bgImage);

        // The lambda captures the holder, not the position, so openVideoDetail looks up the
        // current position when tapped.
        QfqFunctionUtil.setClickEvent(
                holder.itemView,
                () -> openVideoDetail(holder)
        );

    }

    public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;

        private ConstraintSet constraintSet;

        private RoundImageView bgImage;

        public DialerLabelVideoViewHolder(@NonNull @AnnotationMarker View itemView) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.cl_parent);
            bgImage = itemView.findViewById(R.id.iv_show_bg);

            // Cloning the inflated layout once per holder gives a baseline whose margins
            // onBindViewHolder then adjusts.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);

        }
    }

}
