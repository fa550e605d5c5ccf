/*
 * Multi-type list adapter for the member theater. Type 0 is a watched-history card, type 1 is a
 * followed-drama card with a larger layout, and type -1 uses an empty-view layout that needs no
 * binding. Both card types share one click path. When membership is expired, the drama is played
 * directly through DramaManager with the stored source. Otherwise the click is handed to the
 * listener set from outside.
 */
package app.member.theater;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import drama.DramaManager;
import app.drama.MemberManager;
import entity.ListItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class MemberTheaterAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
    private String source;
    private View.OnClickListener itemClickListener;

    public MemberTheaterAdapter() {
        addItemType(0, R.layout.activity_member_theater_2_item);
        addItemType(1, R.layout.activity_member_theater_2_item_max);
        addItemType(-1, R.layout.activity_member_theater_2_empty_view);
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void convert(BaseViewHolder holder, ListItem item) {
        // Type -1 and any other type fall to the default branch, so their views are inflated but
        // nothing is bound.
        switch (item.getItemType()) {
            case 0:
                // The casts require that items of type 0 and type 1 are DramaItem instances.
                this.bindWatchedDrama(holder, (DramaItem) item);
                break;
            case 1:
                this.bindFollowedDrama(holder, (DramaItem) item);
                break;
            default:
                break;
        }
    }

    // 已看剧
    private void bindWatchedDrama(BaseViewHolder holder, DramaItem drama) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), drama.coverImgUrl);

        // The history index starts at 0, so an index of 2 is shown as episode 3.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", drama.getHistoryIndex() + 1));
        holder.setText(R.id.tv_drama_title, drama.title);
        holder.setText(R.id.tv_drama_info, String.format("%d全集", drama.totalOfEpisodes));

        bindClick(holder.itemView, drama);
    }

    // 追剧中
    private void bindFollowedDrama(BaseViewHolder holder, DramaItem drama) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), drama.coverImgUrl);

        // The follow number is inserted as-is with %s, followed by the "ten-thousand people
        // following" text.
        holder.setText(R.id.tv_drama_desc, String.format("%s万人在追", drama.getFollowNumber()));
        holder.setText(R.id.tv_drama_title, drama.title);
        holder.setText(R.id.tv_drama_classify, drama.getClassifyDisplayName());
        holder.setText(R.id.tv_drama_introduce, drama.introduce);

        bindClick(holder.itemView, drama);
    }

    // 绑定点击事件
    private void bindClick(View view, DramaItem drama) {
        QfqFunctionUtil.setClickEvent(view, () -> this.onItemClicked(drama, view));
    }

    // item点击
    private void onItemClicked(DramaItem drama, View view) {
        // If setSource was never called, source is passed as null.
        if (MemberManager.getInstance().isExpired()) {
            DramaManager.getInstance().playDramaFromItem(drama, source);
        } else {
            if (itemClickListener != null) {
                // The listener receives only the clicked item view, not the drama.
                itemClickListener.onClick(view);
            }
        }
    }

    // item点击监听
    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
