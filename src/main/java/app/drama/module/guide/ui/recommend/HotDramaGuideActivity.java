/*
 * Shows one hot drama taken from the list DramaAdManager returns and opens it, sometimes after a
 * reward video. onContentReady wires the close, background, button and container taps, then
 * requests the list. The callback sets adLoaded and then does one of two things: it shows the last
 * drama's cover, or it closes the screen when the request fails or comes back empty. Closing and
 * unlocking both do nothing until adLoaded is set, so taps made before the list arrives are
 * ignored.
 */
package app.drama.module.guide.ui.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ad.factory.ToastHelper;
import app.core.module.ui.activity.BaseToolbarActivity;
import app.ad.config.ServiceManager;
import app.reward.RewardVideoAds;

import cn.zalrefen.sdk.R;

import app.drama.module.core.ui.detail.CdpDramaDetailActivity;

import cdp.DramaItem;

import model.DramaListResponse;

import callback.AdCallback;

import manager.DramaAdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseToolbarActivity {

    /**
     * Set only in onSuccess from a non-empty list. openHotDrama reads its dramaId.
     */
    private DramaItem drama;
    /**
     * Becomes true on either callback, error or success, and gates both closeActivity and
     * unlockWithAd.
     */
    private boolean adLoaded = false;
    /**
     * A value of -1 means no reward video is shown before opening the drama.
     */
    private int adType = -1;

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
        return 0;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // With no intent the type falls back to 1. With an intent that lacks the extra it is -1,
        // which skips the video in unlockWithAd.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> {
            onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> {
            onRootClicked();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            unlockWithAd();
        });
        // Taps on the container are forwarded to the positive button, so tapping the card unlocks
        // the same way the button does.
        findViewById(cn.braretro.content.R.id.fl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContainerClick(view);
            }
        });
        loadDramaList();
    }

    private void onCloseClicked() {
        closeActivity(true);
    }

    private void onRootClicked() {
        closeActivity(true);
    }

    private void onContainerClick(View view) {
        findViewById(R.id.btn_positive).performClick();
    }

    /**
     * manualClose is true for the close and background taps and false when the list fails or is
     * empty. Only manual closes are logged. The manager is marked finished before the screen
     * finishes.
     */
    private void closeActivity(boolean manualClose) {
        if (adLoaded) {
            if (manualClose) {
                QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
            }
            DramaAdManager.getInstance().setFinished(true);
            finish();
        }
    }

    private void loadDramaList() {
        DramaAdManager.getInstance().loadList(1, 0, new AdCallback() {
            @Override
            public void onError(int errorCode, String message) {
                adLoaded = true;
                closeActivity(false);
            }

            @Override
            public void onSuccess(DramaListResponse listResponse) {
                adLoaded = true;
                if (listResponse == null || listResponse.dramas == null || listResponse.dramas.isEmpty()) {
                    closeActivity(false);
                } else {
                    // The last drama in the response is the one shown here and later opened.
                    drama = listResponse.dramas.get(listResponse.dramas.size() - 1);
                    QfqImageUtil.load((ImageView) findViewById(cn.braretro.content.R.id.iv_image), drama.coverUrl);
                }
            }
        });
    }

    private void unlockWithAd() {
        if (!adLoaded) {
            return;
        }
        // With no ad type, or when the session check fails, the drama opens straight away.
        // Otherwise a toast asks the user to watch the video, and the drama opens from the video's
        // callback.
        if (adType == -1 || !ServiceManager.getUserSession().checkState()) {
            openHotDrama();
        } else {
            ToastHelper.showToast("观看完广告解锁该短剧哦");
            RewardVideoAds.getInstance().showRecomVideo(contentActivityRef.get(), adType, (result, message) -> {
                onRewardGranted(result, message);
            });
        }
    }

    /**
     * The drama opens whatever the callback reports. Neither result nor message is read.
     */
    private void onRewardGranted(boolean result, String message) {
        openHotDrama();
    }

    private void openHotDrama() {
        CdpDramaDetailActivity.launch(drama.dramaId, "热播短剧页");
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        finish();
    }
}
