/*
 * A reward dialog, built as an activity, for a red-packet round. It reads a source, a style flag
 * and two ids from its intent, shows the coin amount, sends a statistics event and spins a light
 * image. A static flag lets only one instance show at a time: onCreate finishes a second instance
 * at once. The flag is cleared by finishReward, which closeDialog and setRewardSuccess call, or by
 * onDestroy when the activity is destroyed without finishing. finishReward passes the outcome,
 * autoFinish and the source to RedPacketRewardManager, so resetRewardState must run before it for
 * its value to count.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import app.core.module.ui.activity.BaseToolbarActivity;
import app.ad.factory.DateUtils2;
import app.ad.factory.ToastHelper;
import app.redpacket.RedPacketRewardManager;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import app.util2.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketRewardDialog extends BaseToolbarActivity {
    // Keeps a second reward dialog from opening while one is already shown.
    private static boolean sShowing = false;
    // This dialog set sShowing and has not cleared it yet.
    private boolean holdsShowing;

    /**
     * Read from the intent and reported as one of the statistics values.
     */
    public boolean dramaStyle = false;

    /**
     * firstId and secondId come from the first two elements of the intent's int array and default
     * to 0; startRotation stores rotation; reportStatistics parses round from a stored value.
     */
    public int firstId = 0, secondId = 0, rotation, round;
    private String rewardSource;
    public String todayKey;
    /**
     * Parsed from the same stored value as round, as its second part.
     */
    public int count;

    /**
     * True when rewardSource is non-empty. It chooses which stored value is read and which source
     * value is reported.
     */
    public boolean hasSource;

    /**
     * Passed to the manager in finishReward. resetRewardState sets it to false once retries are
     * used up.
     */
    public boolean autoFinish = true;

    /** The reward's coins shown by the dialog. */
    public int rewardAmount;
    /**
     * Written by setRewardSuccess and resetRewardState.
     */
    public boolean rewardSuccess;

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    public static boolean isShowing() {
        return sShowing;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super runs first so the activity is set up. A duplicate then finishes and returns before
        // it sets holdsShowing, so its onDestroy cannot clear the flag the first dialog still
        // holds.
        super.onCreate(savedInstanceState);
        if (isShowing()) {
            finish();
            return;
        }
        sShowing = true;
        holdsShowing = true;
    }

    @Override
    public void onDestroy() {
        // Destroyed without finishing (e.g. recreated on a configuration change): the dialog may show again. A finished
        // one keeps the flag until its claim's answer clears it through finishReward.
        if (holdsShowing && !isFinishing()) {
            sShowing = false;
        }
        super.onDestroy();
    }

    public void closeDialog() {
        closeDialog(false);
    }

    /** Ends the round (restarting the rounds when rewarded) and closes. */
    public void closeDialog(boolean rewarded) {
        // finishReward runs before finish so the manager gets the outcome and the flag is cleared
        // while this dialog is still closing.
        finishReward(rewarded);
        finish();
    }

    /** The reward was credited or not: the rounds restart only after a credit. */
    public void setRewardSuccess(boolean success) {
        rewardSuccess = success;
        // This also clears the shared flag, so another dialog may open while this one is still
        // visible.
        finishReward(success);
    }

    /** Before a reward ad: not yet rewarded; after too many retries the rounds do not restart by themselves. */
    public void resetRewardState(boolean rewarded, boolean retriesUsedUp) {
        rewardSuccess = rewarded;
        // Read only when finishReward forwards it to the manager.
        autoFinish = !retriesUsedUp;
    }

    /** The reward's coins are known: shown in the dialog. */
    public void onCoinChanged(int coin) {
        rewardAmount = coin;
        setTextView(R.id.tv_coin, String.valueOf(coin));
    }

    public void showToast(String toast) {
        ToastHelper.showToast(toast);
    }

    /**
     * Closes as not rewarded, through closeDialog(false).
     */
    public void showToastAndClose(String toast) {
        ToastHelper.showToast(toast);
        closeDialog();
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // Reads the extras first, so dramaStyle, the ids and hasSource are set before the rest of
        // the setup.
        readIntentExtras();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        });
    }

    public void reportStatistics(boolean isSuccess, boolean greaterScreenAds) {
        // todayKey is the current date formatted with a pattern. Every copy of it is removed from
        // the stored value before the split.
        todayKey = DateUtils2.formatNow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String[] arr = hasSource ?
                MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "").replace(todayKey, "").split(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) :
                MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "").replace(todayKey, "").split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            // If the split gives fewer than two parts, round and count keep their old values. If a
            // part is not a number, Integer.valueOf throws and the exception is swallowed, so
            // round may already be updated while count keeps its old value.
            if (arr != null && arr.length > 1) {
                round = Integer.valueOf(arr[0]);
                count = Integer.valueOf(arr[1]);
            }
        } catch (Exception e) {
        }

        // Sends one event holding the source flag, the success flag, the style flag,
        // greaterScreenAds and the parsed round and count.
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hasSource ?
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isSuccess ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dramaStyle ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), greaterScreenAds)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), round).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), count).send();
    }

    public void startRotation(int lastRotation) {
        // lastRotation is only stored. The animation always turns the light from 0 to 360 degrees
        // about its centre, once every 2.5 seconds, at a steady speed and without end, and
        // fillAfter keeps the final transform.
        this.rotation = lastRotation;
        Animation rotateExpeditiousAnim = new RotateAnimation(0,360,Animation.RELATIVE_TO_SELF,0.5f
                ,Animation.RELATIVE_TO_SELF,0.5f);
        rotateExpeditiousAnim.setDuration(2500);
        rotateExpeditiousAnim.setFillAfter(true);
        rotateExpeditiousAnim.setRepeatMode(Animation.RESTART);
        rotateExpeditiousAnim.setInterpolator(new LinearInterpolator());
        rotateExpeditiousAnim.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(rotateExpeditiousAnim);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    public void readIntentExtras() {
        // With no intent every field keeps its default, and hasSource ends up false because
        // rewardSource stays null. An array of length 1 sets firstId and leaves secondId at 0.
        if (getIntent() != null) {
            rewardSource = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            dramaStyle = getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            int[] ret = getIntent().getIntArrayExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (ret != null) {
                firstId = ret.length > 0 ? ret[0] : 0;
                secondId = ret.length > 1 ? ret[1] : 0;
            }
        }
        hasSource = !TextUtils.isEmpty(rewardSource);
    }

    /**
     * Each call forwards to the manager and then clears both the shared and the per-instance
     * flags, whatever the outcome.
     */
    public void finishReward(boolean playAds) {
        RedPacketRewardManager.getInstance().finishReward(playAds, autoFinish, rewardSource);
        sShowing = false;
        holdsShowing = false;
    }
}
