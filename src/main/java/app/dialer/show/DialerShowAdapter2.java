/*
 * Turns a list of ListItem rows into three kinds of row for the call-show list. Type 0 rows draw a
 * cover image and open ShowDetailActivity on click, type 1 rows show a no-results layout, and type
 * 2 rows show a colored label title over a nested two-column grid. convert picks the binder by
 * item type. setSearchParams stores the search key, page and next-page flag, and the click handler
 * later copies them into the detail screen's bundle, so it should be called whenever those change.
 */
package app.dialer.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ringtone.SearchResponse;
import app.ringtone.ShowItem;
import app.dialer.popup.RoundImageView;
import app.dialer.callshow.ui.show.ShowDetailActivity;

import java.util.List;

import com.bumptech.glide.Glide;

import annotation.AnnotationMarker;

import entity.ListItem;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 通话秀列表适配器
 */
public class DialerShowAdapter2 extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * Label rows cycle through these three colors; bindLabel picks one from the row position.
     */
    private int[] labelColors = {R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};
    /**
     * 搜索关键词
     */
    private String searchKey;
    /**
     * 当前页码
     */
    private int currentPage;
    /**
     * 是否有下一页
     */
    private boolean hasNextPage = true;

    /**
     * Each view type is registered with its layout before any data is set; null or empty data
     * skips setList and leaves the list empty.
     */
    public DialerShowAdapter2(List<ListItem> data) {
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1); // 视频item类型
        addItemType(1, R.layout.pub_call_show_item_empty_search); // 无搜索结果
        addItemType(2, R.layout.pub_call_show_item_label_dialer); // 标签item类型
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    /**
     * 打开详情页面
     *
     * @param holder  item
     * @param context item 视图的 context
     */
    private void openDetailActivity(BaseViewHolder holder, Context context) {
        Bundle bundle = new Bundle();
        // The detail screen gets the row's adapter position plus the values last passed to
        // setSearchParams, or null, 0 and true if it was never called.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition()); // current item position
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey); // search key
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage); // current page
        bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage); // has next page
        bundle.putInt("DIALER_SHOW_TYPE", 4); // dialer show type
        context.startActivity(new Intent(context, ShowDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }

    /**
     * 设置搜索关键词和当前页码
     *
     * @param searchKey   关键词
     * @param currentPage 当前页码
     * @param hasNextPage 是否有下一页
     */
    public void setSearchParams(String searchKey, int currentPage, boolean hasNextPage) {
        this.searchKey = searchKey;
        this.currentPage = currentPage;
        this.hasNextPage = hasNextPage;
    }

    @Override
    public void convert(@AnnotationMarker BaseViewHolder holder, ListItem item) {
        // Each case casts item to the class its type implies. A cast mismatch or any binding error
        // is caught and printed, so only that row is left unbound and the rest of the list still
        // renders.
        switch (item.getItemType()) {
            case 0: // 视频类型
                try {
                    // 设置封面
                    bindCover(holder, (ShowItem) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1: // 无搜索结果
                // The no-results layout needs no data.
                break;
            case 2: // 标签类型
                try {
                    bindLabel(holder, (SearchResponse.LabelListBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 设置封面
     *
     * @param holder   item
     * @param showItem 详情 item
     */
    public void bindCover(BaseViewHolder holder, ShowItem showItem) {
        Context context = holder.itemView.getContext();
        // 设置封面
        RoundImageView ivBg = (RoundImageView) holder.findView(R.id.iv_show_bg);
        // Glide ties the image load to the item view's context.
        Glide.with(context)
                .load(showItem.getDetailcover())
                .into(ivBg);
        // 卡片点击
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetailActivity(holder, context);
        });
    }

    // 加载标签item
    public void bindLabel(BaseViewHolder holder, SearchResponse.LabelListBean labelListBean) {
        // 获取 labelListBean 的详细信息
        if (null != labelListBean) {
            TextView tvLabel = holder.itemView.findViewById(R.id.tv_label);
            // 获取 RecyclerView 控件
            RecyclerView rvContent = holder.itemView.findViewById(R.id.rv_content);

            // Margins are set again on every bind because recycled views keep their earlier layout
            // params; the cast assumes the item sits directly in a RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.leftMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2f);
            layoutParams.rightMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2f);
            layoutParams.topMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 20f);

            // 按位置循环取标签颜色
            int index = (holder.getPosition() - 1) % 3;
            // An empty label shows no text; otherwise it is prefixed with '#', so label 'Funny'
            // shows '#Funny'.
            if (QfqStringUtil.isStringEmpty(labelListBean.getLabel())) {
                tvLabel.setText("");
            } else {
                tvLabel.setText("#" + labelListBean.getLabel());
            }
            // The color index is (position - 1) % 3, so positions 1, 2 and 3 take the three colors
            // in order and position 4 wraps back to the first. Each bind then builds a new
            // two-column grid and a new DialerLabelVideoAdapter from the label's list.
            tvLabel.setTextColor(holder.itemView.getContext().getColor(labelColors[index]));
            // 设置标签下的视频数据 2x2Grid
            rvContent.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            // 初始化标签视频适配器
            DialerLabelVideoAdapter dialerLabelVideoAdapter = new DialerLabelVideoAdapter(labelListBean.getList());
            // 设置 Adapter
            rvContent.setAdapter(dialerLabelVideoAdapter);
        }
    }
}
