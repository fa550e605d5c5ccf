/*
 * Binds list items to one of three layouts chosen by item type: 0 is a ranking row with a computed
 * rank number, 1 is a larger row with classification, introduction and a follow button, and -1 is
 * an empty view with no binding. Taps on either row type open playback through DramaManager,
 * tagged with the fromPage given at construction. The follow button asks DramaManager to flip the
 * item's follow flag, then redraws itself from that flag when the callback reports true.
 */
package app.drama.core.feature.ui.hot;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import drama.DramaManager;

import entity.ListItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 热播排行
 */
public class DramaRankingAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * 页面来源
     */
    private String fromPage;

    public DramaRankingAdapter(String fromPage) {
        this.fromPage = fromPage;
        // Each type passed to addItemType here must match a getItemType value that convert handles
        // or that needs no binding.
        addItemType(0, R.layout.activity_drama_hot_ranking_list_2_item);
        addItemType(1, R.layout.activity_drama_hot_ranking_list_2_item_max);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(BaseViewHolder holder, ListItem item) {
        // Types 0 and 1 are cast to DramaItem, so items of those types must be DramaItem. Type -1
        // falls through with nothing bound.
        switch (item.getItemType()) {
            case 0:
                bindRankingItem(holder, (DramaItem) item);
                break;
            case 1:
                bindNormalItem(holder, (DramaItem) item);
                break;
        }
    }

    private void bindRankingItem(BaseViewHolder holder, DramaItem data) {

        //排名数值调整
        int rankValue = holder.getBindingAdapterPosition() + 1;
        // Every seventh position lowers the displayed rank: position 0 gives 1, position 6 gives 7
        // − 1 = 6, position 13 gives 14 − 2 = 12.
        rankValue = rankValue - (rankValue / 7);

        //图片
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), data.coverImgUrl);
        //名称
        holder.setText(R.id.tv_drama_title, data.title);
        //标签
        holder.setText(R.id.tv_drama_info, String.format("%s万人在追", data.getFollowNumber()));

        //排名
        holder.setText(R.id.tv_number, String.valueOf(rankValue))
                .setVisible(R.id.tv_number, rankValue < 100);

        //vip 标签
        holder.getView(R.id.iv_vip_tag).setVisibility(data.isVipSource() ? View.VISIBLE : View.GONE);

        //点击回调
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // Does the same as openDetail: both start playback from the item with fromPage.
            openDetailFromCover(data);
        });
    }

    private void bindNormalItem(BaseViewHolder holder, DramaItem data) {
        //图片
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), data.coverImgUrl);
        //名称
        holder.setText(R.id.tv_drama_title, data.title);
        //标签
        holder.setText(R.id.tv_drama_info, String.format("%s万人在追", data.getFollowNumber()));
        //分类
        holder.setText(R.id.tv_drama_classify, data.getClassifyDisplayName());
        //简介
        holder.setText(R.id.tv_drama_introduce, data.introduce);
        //vip 标签
        holder.getView(R.id.iv_vip_tag).setVisibility(data.isVipSource() ? View.VISIBLE : View.GONE);

        //点击回调
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(data);
        });

        TextView followView = (TextView) holder.findView(R.id.tv_follow);
        // The button text and icon start from the item's current isBingeWatch flag each time the
        // row is bound.
        setFollowButton(followView, data.isBingeWatch);
        QfqFunctionUtil.setClickEvent(followView, () -> {
            toggleFollow(data, followView);
        });
    }

    private void setFollowButton(TextView followButton, boolean hasFollowed) {
        followButton.setText(hasFollowed ? "已追" : "追剧");
        Drawable drawable = ResourcesCompat.getDrawable(followButton.getContext().getResources(),
                hasFollowed ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from
        // its minimum size here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        followButton.setCompoundDrawables(drawable, null, null, null);
    }

    private void toggleFollow(DramaItem drama, TextView followButton) {
        // Requests the opposite of the current flag; the button is not redrawn until the callback
        // runs.
        DramaManager.getInstance().updateBingeWatch(drama, !drama.isBingeWatch, following -> {
            updateFollowState(followButton, drama, following);
        });
    }

    private void updateFollowState(TextView followButton, DramaItem drama, Boolean following) {
        // When the callback reports false, the button keeps its old look; when true, it is redrawn
        // from drama.isBingeWatch as read at that moment, not from the requested value.
        if (following) {
            setFollowButton(followButton, drama.isBingeWatch);
        }
    }

    private void openDetail(DramaItem data) {
        DramaManager.getInstance().playDramaFromItem(data, fromPage);
    }

    private void openDetailFromCover(DramaItem data) {
        DramaManager.getInstance().playDramaFromItem(data, fromPage);
    }
}
