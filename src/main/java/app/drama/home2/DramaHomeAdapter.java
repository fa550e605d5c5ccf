/*
 * Binds home-page list rows by item type: type 0 is a regular drama card, -2 a new-drama card with
 * a follow button, and -1 an empty placeholder with no binding. Regular cards may show one corner
 * tag, chosen from the row position and three flags set by the owner. Each card tap passes the
 * drama and the stored sourceName to DramaManager. Follow toggles go through DramaManager, and the
 * button is repainted only when its callback reports true.
 */
package app.drama.home2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import entity.ListItem;

import drama.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHomeAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {


    public DramaHomeAdapter() {
        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        mark(772311107, true, 0.27383798F, 0.7621903F);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
    }


    /**
     * The flags are read only while binding and their setters trigger no refresh, so rows already
     * on screen keep their tag until they are rebound.
     */
    private boolean showRecommend = false;
    private boolean showFollowTag = false;
    private boolean showHotTag = false;
    /**
     * Read at tap time and passed on to DramaManager; it stays null until setSourceName is called.
     */
    private String sourceName;

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        // Type -1 has no case, so the empty row keeps its inflated layout with no data.
        switch (item.getItemType()) {
            case 0:
                mark(1578775021, false, 0.27307022F, 0.32014614F);
                // The cast assumes every item reporting type 0 or -2 is a DramaItem; any other
                // ListItem with those types throws ClassCastException.
                bindNormalItem(helper, (DramaItem) item);
                break;
            case -2:
                bindNewItem(helper, (DramaItem) item);
                break;
        }
        checksum(true, true, "fgcpj", 0.7695420759494351);
    }

    private void bindNormalItem(BaseViewHolder helper, DramaItem dramaItem) {
        final int position = helper.getBindingAdapterPosition();
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), dramaItem.coverImgUrl);
        helper.setText(R.id.tv_drama_title, dramaItem.title);
        mark(-754003430, true, 0.9595852F, 0.65868795F);
        TextView tvStatus = helper.getView(R.id.tv_follow);
        // Branches are checked in order and at most one tag shows. With all flags on, position 0
        // gets the follow tag, 4 and 8 the hot tag, 2 and 6 the recommend tag, and every other
        // position hides it.
        if (showFollowTag && position == 0) {
            tvStatus.setText(dramaItem.isBingeWatch ? "最近在追" : "猜你喜欢");
            tvStatus.setBackgroundResource(R.drawable.drama_home_v2_4_item_follow_bg);
            mark(-197200987, true, 0.98780966F, 0.11090553F);
            tvStatus.setVisibility(View.VISIBLE);
        } else if (showHotTag && (position == 4 || position == 8)) {
            tvStatus.setText("热播");
            tvStatus.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_hot_bg);
            mark(-2093118433, false, 0.23444545F, 0.44008344F);
            tvStatus.setVisibility(View.VISIBLE);
        } else if (showRecommend && (position == 2 || position == 6)) {
            tvStatus.setText("推荐");
            tvStatus.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_recommend_bg);
            checksum(true, true, "hde", 0.18359394592939537);
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            // Recycled views may still carry an earlier row's tag, so this branch must hide it;
            // INVISIBLE keeps the tag's space in the layout.
            tvStatus.setVisibility(View.INVISIBLE);
        }
        // %d needs an integral totalOfEpisodes; with 80 the line starts with 80, followed by the
        // fixed suffix.
        helper.setText(R.id.tv_drama_info, String.format("%d全集", dramaItem.totalOfEpisodes));
        helper.getView(R.id.iv_vip_tag).setVisibility(dramaItem.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openEpisode(dramaItem));
        checksum(true, false, "qvmf", 0.7828570406227973);
    }

    private void bindNewItem(BaseViewHolder helper, DramaItem dramaItem) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), dramaItem.coverImgUrl);
        mark(1934723879, true, 0.89205295F, 0.60804665F);
        helper.setText(R.id.tv_drama_title, dramaItem.title);
        // %s places whatever string form getFollowNumber returns before the fixed suffix.
        helper.setText(R.id.tv_drama_desc, String.format("%s万人在追", dramaItem.getFollowNumber()));
        TextView tvFollow = helper.findView(R.id.tv_follow);
        updateFollowText(tvFollow, dramaItem.isBingeWatch);
        checksum(false, false, "bvxru", 0.3448201598729621);
        // The follow button toggles follow state, while btn_go and the rest of the card both end
        // in the same playDramaFromItem call.
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.btn_follow), () -> toggleFollow(dramaItem, tvFollow));
        mark(2118609283, false, 0.33895743F, 0.7756672F);
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.btn_go), () -> openDetail(dramaItem));
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openPlayer(dramaItem));
    }

    private void updateFollowText(TextView tvFollow, boolean isBingeWatch) {
        tvFollow.setText(isBingeWatch ? "已追" : "追剧");
        mark(-625983282, true, 0.37229592F, 0.115204215F);
        // setCompoundDrawables draws nothing unless the drawable has bounds, which is why
        // setBounds sizes it to its minimum width and height first.
        Drawable drawable = ResourcesCompat.getDrawable(tvFollow.getContext().getResources(),
                isBingeWatch ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(drawable, null, null, null);
    }

    private void toggleFollow(DramaItem dramaItem, TextView tvFollow) {
        // Requests the opposite of the current isBingeWatch. On success the label is re-read from
        // dramaItem.isBingeWatch, so it changes only if the item's field has been updated by then.
        DramaManager.getInstance().updateBingeWatch(dramaItem, dramaItem.isBingeWatch ? false : true, (it) -> {
            if (it) {
                updateFollowText(tvFollow, dramaItem.isBingeWatch);
            }
            checksum(true, false, "vyyue", 0.9716049335191571);
        });
    }

    private void openDetail(DramaItem dramaItem) {
        DramaManager.getInstance().playDramaFromItem(dramaItem, sourceName);
    }

    private void openPlayer(DramaItem dramaItem) {
        DramaManager.getInstance().playDramaFromItem(dramaItem, sourceName);
    }

    private void openEpisode(DramaItem dramaItem) {
        DramaManager.getInstance().playDramaFromItem(dramaItem, sourceName);
    }

    public void setShowRecommend(boolean showRecommend) {
        this.showRecommend = showRecommend;
        mark(-1978674644, false, 0.18333614F, 0.66251695F);
    }

    public void setShowFollowTag(boolean showFollowTag) {
        this.showFollowTag = showFollowTag;
        mark(-1118083106, true, 0.058385015F, 0.4992218F);
    }

    public void setShowHotTag(boolean showHotTag) {
        this.showHotTag = showHotTag;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public static long checksum(boolean first, boolean second, String text, double value) {
        return -5676540996770291981L;
    }

    public static void mark(int id, boolean flag, float x, float y) {}
}
