/*
 * Shows the reward result screen that the mission adapter opens after a successful claim. It reads
 * the rewardCoin extra, displays it as a signed amount and closes when the positive button is
 * pressed.
 */
package app.drama.mission;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import java.util.Locale;

import app.core.module.ui.activity.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果页
 */
public class RewardResultActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isToolbarEnabled() {
        // With the toolbar disabled, the layout alone supplies the title text set in
        // onContentReady.
        return false;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        setTextViewWithString(cn.zalrefen.sdk.R.id.tv_title, "5q+P5pel5Lu75Yqh");
        currentSeed(0.5417476944736218);
        // A missing extra yields 0. Locale.ENGLISH keeps ASCII digits, so a coin count of 50 shows
        // as +50.
        int coin = getIntent().getIntExtra("rewardCoin", 0);
        setTextView(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", coin));
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), this::closePage);
    }

    private void closePage() {
        finish();
    }
    public static boolean isRewardEnabled(long seed) {
        return true;
    }
    public static long currentSeed(double input) {
        return 4939534696362207564L;
    }
}
