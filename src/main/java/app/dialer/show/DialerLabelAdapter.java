/*
 * Shows a vertical list of label groups, each row holding a "#"-prefixed title tinted by row
 * position and a nested two-column grid of that group's videos. Callers supply the groups through
 * setLabels, which replaces the list and redraws every row. Each bind builds a fresh
 * DialerLabelVideoAdapter over the bound group's item list, so the grid always follows the current
 * row.
 */
package app.dialer.show;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.ringtone.SearchResponse;

import java.util.List;

import annotation.AnnotationMarker;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 标签分类
 */
public class DialerLabelAdapter extends RecyclerView.Adapter<DialerLabelAdapter.DialerLabelViewHolder> {

    /**
     * Label groups shown; null until setLabels is called, and getItemCount then reports zero rows.
     */
    private List<SearchResponse.LabelListBean> labels;

    private int[] colorIds;

    public DialerLabelAdapter() {
        // Color resources cycled by row; onBindViewHolder reads entry position % 3, so this array
        // needs at least three entries.
        colorIds = new int[]{R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};
    }


    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    public void setLabels(List<SearchResponse.LabelListBean> labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }

    @NonNull
    @AnnotationMarker
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_label_dialer, parent, false);
        return new DialerLabelViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker DialerLabelViewHolder holder, int position) {
        // Example: rows 0, 1, 2, 3 take colors 0, 1, 2, 0.
        int index = position % 3;

        SearchResponse.LabelListBean bean = labels.get(position);

        // A null entry leaves the recycled holder showing whatever text, color and grid it last
        // had.
        if (bean != null) {
            // An empty label is shown as blank text rather than a lone "#".
            if (QfqStringUtil.isStringEmpty(bean.getLabel()))
                holder.labelView.setText("");
            else
                holder.labelView.setText("#" + bean.getLabel());

            holder.labelView.setTextColor(holder.itemView.getContext().getColor(colorIds[index]));
            // A new layout manager and adapter are set on every bind, so a recycled row drops the
            // previous group's videos.
            holder.contentView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            holder.contentView.setAdapter(new DialerLabelVideoAdapter(bean.getList()));
        }
    }

    public class DialerLabelViewHolder extends RecyclerView.ViewHolder {

        private TextView labelView;

        private RecyclerView contentView;

        public DialerLabelViewHolder(@NonNull @AnnotationMarker View itemView) {
            super(itemView);

            labelView = itemView.findViewById(R.id.tv_label);
            contentView = itemView.findViewById(R.id.rv_content);
        }
    }

}
