/*
 * Shows ShowItem covers loaded with Glide and, on a click, opens ShowDetailActivity at that item.
 * replaceData fills the list for a fresh page and appendData adds later pages, while setPageInfo
 * keeps labelId and currentPn matched to the page that was loaded. openPreview hands the whole
 * item list to the detail screen through WeakCache and the other values through a Bundle, so the
 * detail screen works from the same items the adapter shows.
 */
package app.dialer.callshow.ui.feature.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ringtone.ShowItem;
import app.dialer.callshow.ui.show.ShowDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.WeakCache;

import com.bumptech.glide.Glide;

import annotation.AnnotationMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyShowAdapter extends RecyclerView.Adapter<VerifyShowAdapter.VerifyItemViewHolder> {

    /**
     * Starts empty and is only cleared or added to, never replaced, so the list put into WeakCache
     * is the same object that later appendData and replaceData calls change.
     */
    private List<ShowItem> items = new ArrayList<>();

    /**
     * labelId and currentPn are read when a row is clicked, not when it is bound, so a setPageInfo
     * call affects every click made after it.
     */
    private int labelId;
    private int currentPn;
    private Context context;
    private int showType;

    public VerifyShowAdapter(Context context, int labelId, int currentPn, int showType) {
        this.labelId = labelId;
        this.currentPn = currentPn;
        this.context = context;
        this.showType = showType;
    }

    /**
     * 打开详情预览页，构造Intent并传递参数
     */
    private void openPreview(int position) {
        Bundle bundle = new Bundle();
        // The list itself goes into WeakCache under a fixed key; only the position and the page
        // values travel inside the Intent's bundle.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        bundle.putInt("DIALER_SHOW_TYPE", showType);

        Intent intent = new Intent(context, ShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    public void setPageInfo(int labelId, int currentPn) {
        this.labelId = labelId;
        this.currentPn = currentPn;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 当RecyclerView视图绘制ViewHolder时调用以响应该项发生变化的数据。
     *
     * @param holder ViewHolder, 其数据应更新以呈现来自给定数据集中的指定位置。
     * @param position 适配器中项目的新位置
     */
    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker VerifyItemViewHolder holder, int position) {
        ShowItem item =  items.get(position);
        // Null items and empty cover URLs are skipped, so no load is started for them and the cover is cleared.
        if (item != null && !StringUtils.isEmpty(item.getCover())) {
            Glide.with(holder.ivCover.getContext()).load(item.getCover()).into(holder.ivCover);
        } else {
            // Clearing cancels any load the recycled holder still had running from an earlier
            // bind, which could otherwise set an old cover after this bind.
            Glide.with(holder.ivCover.getContext()).clear(holder.ivCover);
            holder.ivCover.setImageDrawable(null);
        }
        // The click opens the preview at the position given to this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            //点击项目后打开预览数据
            openPreview(position);
        });
    }

    /**
     * 追加数据，更新列表并通知Adapter有新数据
     */
    public void appendData(List<ShowItem> data) {
        if (data != null) {
            int oldSize = items.size();
            items.addAll(data);
            // Announces only the new rows. With 20 rows and 10 appended, rows 20 to 29 are
            // inserted and the existing rows are not redrawn; an empty list inserts nothing.
            notifyItemRangeInserted(oldSize, data.size());

        }
    }

    /**
     * 替换数据，更新列表并通知Adapter
     */
    public void replaceData(List<ShowItem> data) {
        // Clears first, so a null argument leaves the adapter empty; the full redraw covers both
        // the removed and the added rows.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @AnnotationMarker
    @Override
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_call_show_item_verify, parent, false);
        return new VerifyItemViewHolder(itemView);
    }

    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivCover;

        public VerifyItemViewHolder(@NonNull @AnnotationMarker View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
        }

    }
}
