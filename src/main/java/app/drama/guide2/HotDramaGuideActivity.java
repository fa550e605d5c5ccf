/*
 * Popup for a single hot drama. Its page size of 1 means onDataLoaded gets at most one item it
 * uses, and it shows that item's cover. The unlock button logs a "watch" event and passes the
 * drama to the inherited handleItemClick; the ad callback then opens the player. The close icon, a
 * tap on the root view and an empty load all leave through closeAndExit, which sets the
 * member-theater flag on DramaManager before finishing.
 */
package app.drama.guide2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;
import app.drama.source.DramaSource;

import java.util.List;

import drama.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 单个短剧指引页(热播短剧指引)
 */
public class HotDramaGuideActivity extends RandomDramaActivity {
    public static void start(Context context, int adType, DramaSource.SourceTypeEnum sourceType) {
        Intent intent = new Intent(context, HotDramaGuideActivity.class);
        context.startActivity(intent
                .putExtra("adType", adType)
                .putExtra("source", sourceType));
    }

    private DramaItem hotDrama;

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_hot_drama_guide;
    }

    @Override
    public String getStatisticsName() {
        return "hotdrama";
    }

    @Override
    public int getPageSize() {
        return 1;
    }

    @Override
    public String getAdUnitId() {
        return "hotvideoID";
    }

    @Override
    public int getTypeId() {
        return 3;
    }

    @Override
    public String getUnlockTip() {
        return "观看完广告解锁该短剧哦";
    }

    @Override
    public String getPageTitle() {
        return "热播短剧页";
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseIconClicked);
        // Tapping anywhere on the root view also closes the popup and logs the close event.
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), this::onCloseClicked);

        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), this::onUnlockClicked);

        trackPopup("show");
    }

    @Override
    public void onDataLoaded(List<DramaItem> dramaList) {
        // An empty load closes the popup without sending the close-button event.
        if (dramaList == null || dramaList.isEmpty()) {
            closeAndExit(false);
        } else {
            // Only the first item is used; any further items are ignored.
            hotDrama = dramaList.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), hotDrama.coverImgUrl);
        }
    }

    @Override
    public void handleAdCallback(boolean canTrackAd, String sid, DramaItem drama) {
        // 打开短剧播放
        jumpToDetail(drama);
    }

    private void onCloseIconClicked() {
        closeAndExit(true);
    }

    private void onCloseClicked() {
        closeAndExit(true);
    }

    private void onUnlockClicked() {
        // Does nothing until data has arrived and a drama is set.
        if (!dataLoaded || hotDrama == null) {
            return;
        }

        trackPopup("watch");

        // 打开短剧播放
        handleItemClick(hotDrama);
    }

    private void closeAndExit(boolean needTrack) {
        if (needTrack) {
            QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
        }
        // Sets the flag on every exit that goes through closeAndExit, whether or not the close is
        // tracked.
        DramaManager.getInstance().setMemberTheater(true);

        finish();
    }

    /**
     * Sends the hotdrama_popup event; it is called with "show" when the content is ready and with
     * "watch" on unlock.
     */
    private void trackPopup(String props) {
        QfqStatistics.create("hotdrama_popup").params("hotdrama_popup_prop", props).send();
    }
}
