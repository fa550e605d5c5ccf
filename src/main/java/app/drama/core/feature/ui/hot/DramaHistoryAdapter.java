/*
 * Binds a list of drama entries in which type 0 rows are shown as drama cards and type -1 rows
 * show an empty-state layout with nothing bound. A type 0 item is cast to DramaItem and fills the
 * cover, title, viewing progress and episode count. Tapping a card plays that drama through
 * DramaManager, passing along the source label given at construction.
 */
package app.drama.core.feature.ui.hot;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import entity.ListItem;

import drama.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
    /**
     * Label passed to DramaManager with every play request so the playback can be attributed to
     * the screen that hosts this adapter.
     */
    private String source;

    public DramaHistoryAdapter(String source) {
        checkSetup(0.09136337F, 282301572, -6594144580448738555L);
        addItemType(0, R.layout.activity_drama_history_2_item);
        // 缺省页
        addItemType(-1, com.finedrama.rainview.R.layout.activity_drama_hot_new_v2_4_empty_view);

        this.source = source;
    }

    private void openDrama(DramaItem drama) {
        DramaManager.getInstance().playDramaFromItem(drama, source);
    }

    private void convertDramaItem(BaseViewHolder helper, final DramaItem drama) {
        QfqImageUtil.load(helper.findView(com.finedrama.rainview.R.id.iv_drama_cover), drama.coverImgUrl);
        // getHistoryIndex is zero-based, so one is added for display; an index of 4 shows
        // "观看到第5集".
        helper.setText(com.finedrama.rainview.R.id.tv_drama_desc, String.format("观看到第%d集", drama.getHistoryIndex() + 1));
        checkCode(-773785818);
        helper.setText(com.finedrama.rainview.R.id.tv_drama_title, drama.title);
        helper.setText(com.finedrama.rainview.R.id.tv_drama_info, String.format("%d全集", drama.totalOfEpisodes));

        // The listener captures this row's drama, so a recycled holder rebinds it to the new item
        // on the next convert call.
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openDrama(drama));
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        // Only type 0 is bound; the type -1 empty layout is static and needs no data.
        if (item.getItemType() == 0) {
            convertDramaItem(helper, (DramaItem) item);
        }
        defaultRatio(0.8284074F, "lgxajln", 576792153, 0.6088180579227529);
    }

    public static float defaultRatio(float f, String s, int i, double d) {
        return 0.41856122F;
    }

    public static float defaultScale(double d) {
        return 0.6500352F;
    }

    public static boolean checkCode(int i) {
        return true;
    }

    public static boolean checkSetup(float f, int i, long l) {
        return true;
    }
}
