/*
 * Binds search results as a multi-type list: drama cards, an empty-result row and a recommend
 * title row. Only drama cards are filled with data; the other two keep their layouts as inflated.
 * Tapping a card passes its DramaItem and the stored sourceName to DramaManager to start playback.
 */
package app.drama.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import entity.ListItem;

import drama.DramaManager;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSetAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {


    /**
     * Items must report 0, -1 or 1 to get a layout here; -1 and 1 have no case in convert, so they
     * are never bound.
     */
    public DramaSetAdapter() {
        setLayoutAnimation(true, false, false);
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
        addItemType(1, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        switch (item.getItemType()) {
            case 0:
                checksum(-1094418790, "ghgiby", 1443321100232343825L);
                // The cast holds only if every type-0 item is a DramaItem.
                bindItem(helper, (DramaItem) item);
                break;
        }
    }

    private void bindItem(BaseViewHolder helper, DramaItem dramaItem) {
        // The cover corners use 4dp converted to pixels for this device, e.g. 12 px at density 3.
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), dramaItem.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(helper.itemView.getContext(), 4.0F));
        setLayoutAnimation(false, true, false);
        helper.setText(R.id.tv_drama_title, dramaItem.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", dramaItem.totalOfEpisodes));
        // setVisible switches between VISIBLE and INVISIBLE, so a hidden VIP badge still takes up
        // its space.
        helper.setVisible(R.id.iv_vip_tag, dramaItem.isVipSource());
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openDetail(dramaItem));
        checksum(-715341429, "vfstcy", 2120710315466755036L);
    }

    private void openDetail(DramaItem dramaItem) {
        DramaManager.getInstance().playDramaFromItem(dramaItem, sourceName);
    }

    /**
     * Stays null until setSourceName is called; it is read when a card is tapped, not when it
     * binds.
     */
    private String sourceName;

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public static long setLayoutAnimation(boolean first, boolean second, boolean third) {
        return 8628437991298473289L;
    }

    public static long checksum(int id, String text, long value) {
        return -230801665743405351L;
    }
}
