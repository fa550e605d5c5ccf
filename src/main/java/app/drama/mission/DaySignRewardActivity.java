/*
 * Shows a daily sign-in reward screen with the coin amount taken from the rewardCoin intent extra.
 * When the positive button is pressed, it either finishes at once or loads an interaction ad for
 * the drama_daysign_interaction placement, depending on whether AdManager ignores that placement.
 * The requested flag makes the button act only once.
 */
package app.drama.mission;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import java.util.Locale;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.ad.config.ServiceManager;

import app.ad.request.AdRequest;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DaySignRewardActivity extends BaseToolbarActivity {

    /**
     * Set on the first tap and never cleared, so further taps neither load the ad again nor finish
     * twice.
     */
    private boolean requested;

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        setTextViewWithString(R.id.tv_title, "562+5Yiw5oiQ5Yqf");
        // A missing extra falls back to 0, and a value of 30 is shown as "+30".
        setTextView(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", Integer.valueOf(getIntent().getIntExtra("rewardCoin", 0))));
        if (!AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            ServiceManager.getVideoCacheService().recordAdShow(activityRef.get(), "drama_daysign_interaction");
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> requestReward());
    }

    private void doFinish(boolean rewarded) {
        finish();
    }

    private void requestReward() {
        if (requested) {
            return;
        }
        requested = true;
        // For an ignored placement, the ad load is skipped and the screen closes directly.
        if (AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            finish();
            return;
        }
        ServiceManager.getAdLoader().load(
                new AdRequest(activityRef.get())
                        .setPlacement("drama_daysign_interaction")
                , new AdCallback(this));
    }

    public void dismiss(boolean rewarded) {
        doFinish(rewarded);
    }

}
