/*
 * Shows a list of ShowLabel entries as cards, each with a cover image and text taken from its
 * label, and opens LabelGroupActivity for a label when its card is clicked. setData swaps in the
 * list and redraws every row. onCreateViewHolder inflates the same layout for every row.
 * onBindViewHolder first resizes the cover through the holder's own ConstraintSet and then fills
 * in the label, giving the first row a taller cover than the rest.
 */
package app.dialer.callshow.ui.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.ringtone.ShowLabel;
import app.callshow.ui.LabelGroupActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.AnnotationMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电秀标签列表 Adapter
 */
public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.DialerShowV6ViewHolder> {

    /**
     * Null until setData runs, and getItemCount reports that as zero rows; the list passed in is
     * kept as is, not copied.
     */
    private List<ShowLabel> items;
    private WeakReference<Context> contextRef;

    /**
     * Held weakly, so openDetail can pass null to start once the context has been collected.
     */
    public DialerShowAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * 打开详情页
     *
     * @param label 显示标签
     */
    private void openDetail(ShowLabel label) {
        // The context is read at click time, and the label's id and text are passed on together
        // with the fixed value 10.
        LabelGroupActivity.start(contextRef.get(), label.getId(), label.getText(), 10);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 设置新数据并刷新列表
     */
    public void setData(List<ShowLabel> showLabels) {
        this.items = showLabels;
        notifyDataSetChanged();
    }

    /**
     * 视图创建，填充“V6”布局文件
     */
    @NonNull
    @AnnotationMarker
    @Override
    public DialerShowV6ViewHolder onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_call_show_item_layout_verify_dialer_show_v6, parent, false);
        return new DialerShowV6ViewHolder(itemView);
    }

    /**
     * 绑定视图数据和点击事件
     */
    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker DialerShowV6ViewHolder holder, int position) {
        // Holders are recycled between positions, so both branches set the ratio on every bind.
        // With the "h," prefix the height follows the width: a 336-wide cover is 420 tall in row 0
        // and 200 tall in every other row.
        if (position == 0) {
            holder.getConstraintSet().setDimensionRatio(holder.ivCover.getId(), "h,168:210");
        } else {
            holder.getConstraintSet().setDimensionRatio(holder.ivCover.getId(), "h,168:100");
        }
        // Changes to the set take effect only once it is applied to the layout it was cloned from.
        holder.getConstraintSet().applyTo(holder.clItem);

        // Only reached for positions below getItemCount, so items is non-null here.
        ShowLabel label = items.get(position);
        holder.tvLabelName.setText(label.getText());
        holder.ivCover.setImageResource(label.getCoverResId());

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(label));
    }

    public class DialerShowV6ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout clItem;
        public ImageView ivCover;
        public TextView tvLabelName;

        /**
         * Cloned from clItem once per holder and reused on every bind, so only the cover ratio
         * changes between binds.
         */
        private ConstraintSet constraintSet;

        public DialerShowV6ViewHolder(@NonNull @AnnotationMarker View itemView) {
            super(itemView);
            clItem = itemView.findViewById(R.id.cl_item);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvLabelName = itemView.findViewById(R.id.tv_label_name);

            constraintSet = new ConstraintSet();
            constraintSet.clone(clItem);
        }

        protected ConstraintSet getConstraintSet() {
            return constraintSet;
        }
    }
}
