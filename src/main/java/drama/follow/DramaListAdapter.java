/*
 * Binds followed-drama entries into grid cells. Type 0 items are cast to DramaItem and shown with
 * cover, title, watch progress and episode count. A tap hands the item and the adapter's title to
 * DramaManager for playback, so setTitle should be called before cells can be tapped.
 */
package drama.follow;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;
import entity.ListItem;
import drama.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Grid adapter for followed dramas. Type 0 rows are DramaItem entries and -1 is the empty
 * layout.
 */
public class DramaListAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    private String title;


    public DramaListAdapter() {
        // 0: 历史记录条目, -1: 空视图
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_follow_list_v2_4_empty);
    }

    /**
     * 打开短剧
     */
    private void openDrama(DramaItem item) {
        // Passes whatever setTitle last stored; before any call this is null.
        DramaManager.getInstance().playDramaFromItem(item, title);
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        // Only type 0 is bound, and such items must be DramaItem for the cast.
        if (item.getItemType() == 0) {
            bindHistoryItem(helper, (DramaItem) item);
        }

    }

    /**
     * 绑定历史记录
     */
    private void bindHistoryItem(BaseViewHolder helper, DramaItem item) {
        ImageView iv_cover = helper.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(iv_cover, item.coverImgUrl);

        // The stored history index is shown plus one, so an index of 4 reads as episode 5.
        helper.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getHistoryIndex() + 1));
        helper.setText(R.id.tv_drama_title, item.title);

        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));

        // Each bind captures its own item, so a recycled cell opens the drama most recently bound
        // to it.
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            openDrama(item);
        });


    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
