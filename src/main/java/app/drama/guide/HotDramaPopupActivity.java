/*
 * Shows a single hot drama as a popup, reusing the base list loader with a cap of one and its own
 * config key. Clicks are ignored until onDramasLoaded sets loaded. After that, the watch button
 * opens the drama, directly or after a reward video, and the close button or the background
 * dismisses it. When loading yields no drama, the popup closes itself without a close report, and
 * each user action is reported as an analytics event.
 */
package app.drama.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import app.drama.module.core.ui.detail.CsjDramaDetailActivity;

import app.reward.RewardVideoAds;

import app.ad.factory.ToastHelper;

import drama.DramaManager;

import app.ad.config.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaPopupActivity extends BaseDramaListActivity {

    private DPDrama drama;
    private int adType = -1;
    /**
     * Set once loading has finished; gates the watch and close actions so they never act before
     * the load outcome is known.
     */
    private boolean loaded;


    private void onWatchClicked() {
        if (!loaded) {
            return;
        }
        reportPopupAction("watch");
        // Same rule as the carousel: no ad type or a failed session check opens at once; otherwise
        // a reward video plays first.
        if (adType == -1 || !ServiceManager.getUserSession().checkState()) {
            openHotDrama();
        } else {
            ToastHelper.showToast("观看完广告解锁该短剧哦");
            RewardVideoAds.getInstance().showRecomVideo(contentActivityRef.get(), adType, (success, message) -> onRewardDone(success, message));
        }
    }

    private void openHotDrama() {
        CsjDramaDetailActivity.launchFrom(String.valueOf(drama.id), "热播短剧页");
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        // Finishing here leaves the detail screen on top; the closed notification in closePopup is
        // not sent on this path.
        finish();
    }

    private void onBackgroundClicked() {
        closePopup(true);
    }

    /**
     * 上报弹框操作
     */
    private void reportPopupAction(String action) {
        QfqStatistics.create("hotdrama_popup").params("hotdrama_popup_prop", action).send();
    }

    /**
     * Opens the drama regardless of the video result.
     */
    private void onRewardDone(boolean success, String message) {
        openHotDrama();
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public String getVideoIdKey() {
        return "hotvideoID";
    }

    @Override
    public int getMaxCount() {
        return 1;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // A null intent yields 1; an intent without the extra yields -1, which skips the reward
        // video.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> onBackgroundClicked());
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> onWatchClicked());
        loadDramasFromConfig();
        reportPopupAction("show");
    }

    private void onCloseClicked() {
        closePopup(true);
    }

    /**
     * Does nothing before loading finishes. report is false only for the automatic close after an
     * empty load, so that case sends no close action, while notifyClosed still tells DramaManager
     * the popup went away.
     */
    private void closePopup(boolean report) {
        if (loaded) {
            if (report) {
                reportPopupAction("close");
            }
            DramaManager.getInstance().notifyClosed(true);
            finish();
        }
    }

    @Override
    public void onDramasLoaded() {
        loaded = true;
        // With a cap of one, only the first drama is shown, and its cover is loaded into the popup
        // image.
        if (dramas.isEmpty()) {
            closePopup(false);
        } else {
            drama = dramas.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), drama.coverImage);
        }
    }
}
