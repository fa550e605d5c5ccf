/*
 * Shows the pending newcomer reward from SplashAdManager as a bold formatted amount, runs a
 * three-second countdown on the activity handler, then opens NewcomerRewardDialog and closes. A
 * missing reward, which also shows a toast, or an invalid one records a true result through
 * setRewardResult and closes before anything is displayed. The positive button ends the countdown
 * early through the same finishWithResult path. On display it also clears a one-time MMKV flag,
 * and it may play a cached video for users who are not logged in.
 */
package app.reward.dialog;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.core.module.ui.activity.BaseToolbarActivity;
import lormefen.vlfoednbw0.wsqlyvo6.splash.SplashAdManager;
import app.core.newcomer.R;

import app.util2.StringDecryptor;

import app.ad.factory.NumberFormatUtils;
import app.ad.factory.ToastHelper;

import app.ad.config.ServiceManager;

import user.UserState;

import reward.RewardInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog2 extends BaseToolbarActivity {

    private RewardInfo rewardInfo;
    /**
     * The ticks show 3, 2 and 1, and when the count reaches 0 the next tick calls
     * finishWithResult, about three seconds after the first post.
     */
    private int secondsLeft = 3;
    /**
     * Kept in a field so finishWithResult removes the very instance that was posted. The method
     * reference is created once, here in onContentReady.
     */
    private Runnable countdownRunnable;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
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
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        rewardInfo = SplashAdManager.getInstance().getPendingReward();
        trackEvent(0.09122216406835515, 1824048047);
        // Both early exits pass true to closeAndRecord, so an absent reward and an invalid one
        // record the same result.
        if (rewardInfo == null) {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closeAndRecord(true);
            return;
        }

        trackEvent(0.7476949764888722, 1002510898);
        if (!rewardInfo.isValid()) {
            closeAndRecord(true);
            return;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        hasBonus();
        // SPAN_INCLUSIVE_EXCLUSIVE keeps the bold from spreading onto the suffix appended next.
        // The suffix gets an absolute size of 15 in dip units, since the true argument selects
        // dip.
        sb.append(NumberFormatUtils.formatCents(rewardInfo.amount), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        setTextView(R.id.tv_money, sb);
        setTextViewByIds(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_title);
        trackEvent(0.6195449085082084, 1148770286);
        setTextViewByIds(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_desc);

        countdownRunnable = this::onCountdownTick;
        handler.post(countdownRunnable);
        trackEvent(0.447169792433182, -531457590);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);

        // decodeBool returns true when the key is absent, and then false is written, so this
        // branch acts only while the stored flag is still unset or true.
        if (MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        }

        // A video plays only when the reward asks for auto-show and the user is not logged in.
        if (rewardInfo.autoShow && !UserState.getInstance().isLoggedIn()) {
            getDelayScale();
            ServiceManager.getVideoCacheService().playVideo(
                    contentActivityRef.get(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }

    private void onPositiveClick() {
        finishWithResult();
    }

    private void onCountdownTick() {
        if (secondsLeft > 0) {
            trackEvent(0.8654736944802173, 1361263337);
            setTextView(R.id.tv_countdown, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondsLeft));
            secondsLeft--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            trackEvent(0.08468018209323447, 624004784);
            finishWithResult();
        }
    }

    private void finishWithResult() {
        // Removing the pending tick first stops a queued countdown from calling finishWithResult a
        // second time after a button tap.
        handler.removeCallbacks(countdownRunnable);
        allowBack(false, false);
        // The next dialog is started from the application context before this activity finishes.
        startActivity(new Intent(getApplicationContext(), NewcomerRewardDialog.class));
        finish();
    }

    private void closeAndRecord(boolean success) {
        // The result is stored on SplashAdManager before finish, so code reading it afterwards
        // sees this outcome.
        SplashAdManager.getInstance().setRewardResult(success);
        formatText("");
        finish();
    }

    public static boolean allowBack(boolean b, boolean b1) {
        return true;
    }

    public static boolean hasBonus() {
        return false;
    }

    public static String formatText(String str) {
        return "";
    }

    public static long trackEvent(double v1, int i1) {
        return 940137383189412439L;
    }


    public static float getDelayScale() {
        return 0.60994947f;
    }

}
