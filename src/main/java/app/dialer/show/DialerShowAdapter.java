/*
 * Shows a grid of call-show covers and opens ShowDetailActivity for the tapped one. The host
 * Activity is held weakly and serves both for Glide loading and for starting the detail screen.
 * The constructor's showType is translated into the detail screen's "DIALER_SHOW_TYPE" code at tap
 * time. Data arrives through setDataList, which replaces the list and redraws all rows.
 */
package app.dialer.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.ringtone.ShowItem;
import app.dialer.popup.RoundImageView;
import app.dialer.callshow.ui.show.ShowDetailActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import com.bumptech.glide.Glide;

import annotation.AnnotationMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 动态展示列表适配器
 */
public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.LocalDialerShowViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Activity alive; each use goes through get().
     */
    private WeakReference<Activity> activityRef;

    /**
     * 具体展示类型
     */
    private int showType;

    private int rowSpan = 1, colSpan = 1;

    /**
     * The list is null until setDataList is called, and getItemCount reports zero rows then.
     */
    private List<ShowItem> dataList;

    public DialerShowAdapter(Activity activity, int showType) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.showType = showType;
    }


    private void openDetail(LocalDialerShowViewHolder holder) {

        // Only the position is sent, with no item list and no next-page flag; the source code maps
        // showType 1 to 2, 2 to 5 and any other value to 1.
        Bundle bundle = new Bundle();
        // 设置参数, 加载路径携带初始位置
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // 根据展示类型换算详情页的来源类型
        bundle.putInt("DIALER_SHOW_TYPE", showType == 1 ? 2
                : (showType == 2 ? 5 : 1));

        // Both the Intent's context and the caller of startActivity come from activityRef.get().
        activityRef.get().startActivity(new Intent(activityRef.get(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @NonNull
    @AnnotationMarker
    @Override
    public LocalDialerShowViewHolder onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        return new LocalDialerShowViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker LocalDialerShowViewHolder holder, int position) {
        ShowItem item = dataList.get(position);
        // Glide is tied to the host Activity rather than to the image view's own context.
        Glide.with(activityRef.get())
                .load(item.getDetailcover())
                .into(holder.bgImage);

        // The lambda captures the holder, so openDetail reads the adapter position at tap time.
        QfqFunctionUtil.setClickEvent(
                holder.itemView,
                () -> openDetail(holder)
        );
    }

    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView bgImage;

        public LocalDialerShowViewHolder(@NonNull @AnnotationMarker View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_show_bg);
        }

    }



    /**
     * 设置数据
     *
     * @param list 数据列表
     */
    public void setDataList(List<ShowItem> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }


    /**
     * 设置列数和行数
     *
     * @param rowSpan 行数
     * @param colSpan 列数
     */
    public void setSpan(int rowSpan, int colSpan) {
        // Only stores the two values; no rebind is triggered and notifyDataSetChanged is not
        // called.
        this.rowSpan = rowSpan;
        this.colSpan = colSpan;
    }

}
