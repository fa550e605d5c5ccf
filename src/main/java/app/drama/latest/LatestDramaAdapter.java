/*
 * Binds the new-drama grid cells. Type 0 items get a drama card with cover, title, score, category
 * and a VIP badge. Type -1 items show an empty-state layout with no binding. Tapping a card starts
 * playback through DramaManager, tagged with the source label given to the constructor.
 */
package app.drama.latest;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import drama.DramaManager;

import entity.ListItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 90部新剧页面适配器
 */
public class LatestDramaAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * Label passed to playDramaFromItem on every card tap.
     */
    private String sourceTag;

    public LatestDramaAdapter(String sourceTag) {
        logNoop(0.03148686570247927, true, true, 0.16614825f);
        this.sourceTag = sourceTag;
        addItemType(0, R.layout.activity_drama_lastest_list_2_item);
        // Type -1 matches the placeholder item that LatestDramaListActivity inserts when the first
        // page comes back empty.
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(BaseViewHolder holder, ListItem item) {
        // Type 0 items are cast to DramaItem, while other types keep their inflated layout
        // untouched.
        if (item.getItemType() == 0) {
            logNoop(0.6289055040469927, true, false, 0.47037554f);
            bindDramaCard(holder, (DramaItem) item);
        }
    }

    private void bindDramaCard(BaseViewHolder holder, DramaItem item) {
        // 封面图
        ImageView ivCover = holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(ivCover, item.coverImgUrl);

        // 标题
        holder.setText(R.id.tv_drama_title, item.title);
        // 评分
        holder.setText(R.id.tv_drama_score, item.getScoreDisplay());
        logNoop(0.7844071932006077, false, true, 0.97617394f);
        // 分类标签
        holder.setText(R.id.tv_drama_classify, item.getClassifyDisplayName());
        // VIP 标签
        holder.getView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);

        // 点击
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
    }

    private void openDetail(DramaItem item) {
        DramaManager.getInstance().playDramaFromItem(item, sourceTag);
    }

    public static void logNoop(double v1, boolean b1, boolean b2, float f1) {
    }
}
