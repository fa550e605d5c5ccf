/*
 * Binds a list of CallingStyleBean items to image tiles in a RecyclerView, outlining the selected
 * tile with a thick stroke and the rest with a thin one. selectedPosition, given by the
 * constructor, tracks the selected row. A tap on another row flips the select flags of both rows,
 * redraws the tapped tile at once and requests a partial rebind of the old row with a string
 * payload. The payload overload of onBindViewHolder redraws only the background for that payload,
 * while an empty payload list goes to the full bind.
 */
package app.dialer.show.ui.calling.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.ringtone.settings.CallingStyleBean;
import app.dialer.popup.RoundImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.AnnotationMarker;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    private List<CallingStyleBean> items;

    /**
     * The context is held weakly, and the bind code skips background changes once it is gone.
     */
    private WeakReference<Context> contextRef;

    private int selectedPosition;

    public StyleAdapter(List<CallingStyleBean> items, Context context, int selectedPosition) {
        this.items = items;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @AnnotationMarker
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_virtual_calling_style, parent, false);

        return new StyleViewHolder(view);
    }

    private void onStyleClicked(int position, CallingStyleBean styleItem, StyleViewHolder holder, View view) {
        // Tapping the tile that is already selected only shows a short toast and returns, so a tap
        // cannot clear the selection.
        if (selectedPosition == position) {
            ToastUtils.showShort("至少选择一项");
            return;
        }

        // Worked case: with selectedPosition 0 and row 2 tapped, row 2 is flipped to selected and
        // outlined here. Row 0 is flipped to unselected and rebound with the payload, then
        // selectedPosition becomes 2.
        styleItem.setSelect(!styleItem.isSelect());

        holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));

        if (selectedPosition != position) {
            CallingStyleBean styleItem1 = items.get(selectedPosition);
            styleItem1.setSelect(!styleItem1.isSelect());
            notifyItemChanged(selectedPosition, "更新背景");
        }
        selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker StyleViewHolder holder, int position) {
        if (null == items) {
            return;
        }

        CallingStyleBean styleItem = items.get(position);
        // A resource id of 0 or a missing context falls back to the default style image.
        if (0 != styleItem.getResourceId() && null != contextRef && null != contextRef.get()) {
            holder.styleImage.setImageResource(styleItem.getResourceId());
        } else {
            holder.styleImage.setImageResource(R.drawable.pub_call_show_style_01);
        }

        if (null != contextRef && null != contextRef.get()) {
            if (styleItem.isSelect()) {
                holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
            } else {
                holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
            }
        }

        // The lambda captures position as it was at bind time.
        holder.itemView.setOnClickListener(view -> onStyleClicked(position, styleItem, holder, view));
    }

    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker StyleViewHolder holder, int position, @NonNull @AnnotationMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payloads, the base class runs the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {

            CallingStyleBean styleItem = items.get(position);

            for (int i = 0; i < payloads.size(); i++) {
                // Only string payloads equal to the background tag are acted on; all others are
                // ignored.
                if ((payloads.get(i) instanceof String)) {
                    if (payloads.get(i).equals("更新背景")) {
                        if (null != contextRef && null != contextRef.get()) {
                            if (styleItem.isSelect()) {
                                holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                            } else {
                                holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return null == items ? 0 : items.size();
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;

        private RoundImageView styleImage;

        public StyleViewHolder(@NonNull @AnnotationMarker View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }

    }
}
