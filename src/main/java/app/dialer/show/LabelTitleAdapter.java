/*
 * Lists label sections, each with a title, an arrow icon and a nested three-column grid of covers
 * built by CoverAdapter. Tapping either the title or the arrow opens LabelGroupActivity with that
 * label's id and name and a fixed code of 9. The context comes in through the constructor and is
 * held weakly. setLabelList supplies the sections and redraws them all.
 */
package app.dialer.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.ringtone.LabelListResponse;
import app.callshow.ui.LabelGroupActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.AnnotationMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 标签标题列表
 */
public class LabelTitleAdapter extends RecyclerView.Adapter<LabelTitleAdapter.ItemViewHolder> {

    // ================================================================================
    // ====================================属性成员====================================
    // ================================================================================

    private WeakReference<Context> contextRef;

    /**
     * Sections to show; null until setLabelList is called, which gives zero rows.
     */
    private List<LabelListResponse.ListBeanX> labelList;

    // ================================================================================
    // ====================================构造函数====================================
    // ================================================================================

    public LabelTitleAdapter(Context ctx) {
        // Weak reference so the adapter does not keep the context alive; openLabel passes whatever
        // get() returns at tap time.
        this.contextRef = new WeakReference<Context>(ctx);
    }

    // ================================================================================
    // ====================================核心功能====================================
    // ================================================================================

    private void openLabel(int id, String labelTag) {
        // Both click paths end here; 9 is passed unchanged as the fourth argument of
        // LabelGroupActivity.start.
        LabelGroupActivity.start(contextRef.get(), id, labelTag, 9);
    }

    // ================================================================================
    // ====================================事件定义====================================
    // ================================================================================

    private void onTitleClicked(LabelListResponse.ListBeanX labelListBean) {
        // Title taps and arrow taps go through separate handlers with identical bodies, so
        // changing one leaves the other as is.
        openLabel(labelListBean.getLabelId(), labelListBean.getLabel());
    }

    private void onLabelClicked(LabelListResponse.ListBeanX labelListBean) {
        openLabel(labelListBean.getLabelId(), labelListBean.getLabel());
    }

    // ================================================================================
    // ====================================内部管理====================================
    // ================================================================================

    @Override
    public int getItemCount() {
        return labelList == null ? 0 : labelList.size();
    }

    @NonNull
    @AnnotationMarker
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup parent, int viewType) {
        // Every row inflates the same section layout, which must contain tv_label, iv_arrow and
        // rv_content for ItemViewHolder to find.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);
        return new ItemViewHolder(v);
    }

    public void setLabelList(List<LabelListResponse.ListBeanX> labelList) {
        // The caller's list is kept by reference, not copied, so later changes to it show only
        // after another notify call.
        this.labelList = labelList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker ItemViewHolder holder, int position) {
        // Entries are used without a null check, so every section in the list must be non-null.
        LabelListResponse.ListBeanX labelListBean = labelList.get(position);

        holder.titleView.setText(labelListBean.getLabel());
        // The layout manager and CoverAdapter are rebuilt on every bind, so a recycled row always
        // shows the current section's covers.
        holder.contentView.setLayoutManager(new GridLayoutManager(holder.contentView.getContext(), 3));
        holder.contentView.setAdapter(new CoverAdapter(labelListBean.getList()));

        // Both lambdas capture this bind's bean, so a recycled holder's clicks target whichever
        // section was bound to it last.
        QfqFunctionUtil.setClickEvent(holder.titleView, () -> onTitleClicked(labelListBean));
        QfqFunctionUtil.setClickEvent(holder.arrowView, () -> onLabelClicked(labelListBean));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        private ImageView arrowView;

        private RecyclerView contentView;

        public ItemViewHolder(@NonNull @AnnotationMarker View itemView) {
            super(itemView);

            // Title, arrow and nested grid are looked up once per holder and reused across binds.
            titleView = itemView.findViewById(R.id.tv_label);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            contentView = itemView.findViewById(R.id.rv_content);
        }
    }


}
