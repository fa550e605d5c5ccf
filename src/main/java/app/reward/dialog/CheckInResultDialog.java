/*
 * Shows the result screen after a check-in: static starters pack a coin amount and a second string
 * into an Intent, and onContentReady reads them back into the title, amount, unit and description
 * views. When the countdown value is positive, a Runnable posted on the countdown view ticks once
 * per second. When it reaches zero, it swaps the action button image, binds the button to a reward
 * ad or to finish, hides the countdown and reveals the close icon. SplashAdManager's pending
 * reward and the user's VIP state decide whether ads are shown, and finish clears that pending
 * reward.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.ad.view.feed.FeedView;
import app.core.module.ui.activity.BaseToolbarActivity;
import lormefen.vlfoednbw0.wsqlyvo6.splash.SplashAdManager;
import app.core.newcomer.R;


import app.util2.StringDecryptor;

import app.ad.request.AdRequest;

import app.ad.config.ServiceManager;
import app.ad.config.AdLoader;
import app.ad.AdCallbacks;

import user.UserState;

import reward.RewardInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultDialog extends BaseToolbarActivity {
    public static String formatLabel(boolean flag, int code, String text, long value) {
        return "";
    }

    /**
     * Passes the coin string on unchanged and fills the second extra with a decrypted value rather
     * than a caller-supplied one.
     */
    public static void start(Activity activity, String coins) {
        startWithExtras(activity, coins, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        isAdShown();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /** The check-in's answer: the credited coins (code and tag are the answer's own). */
    public static void launch(Activity activity, int code, int reward, String tag) {
        // The int reward becomes the coin text through String.valueOf, so 30 is shown as "30", and
        // the tag fills the second extra.
        startWithExtras(activity, String.valueOf(reward), tag);
    }

    /**
     * Both values travel as String extras under decrypted keys, and onContentReady reads them back
     * with its own decrypt calls, so the keys on both sides must stay in step.
     */
    public static void startWithExtras(Activity activity, String coins, String balance) {
        Intent intent = new Intent(activity, CheckInResultDialog.class);
        String moneyKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        formatLabel(false, -1948978212, "", 6204432075678493421L);
        activity.startActivity(intent.putExtra(moneyKey, coins)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), balance));
    }

    /**
     * Read from the intent and counted down by the countdown Runnable. The action button is bound
     * only once this reaches zero.
     */
    private int remainingSeconds;

    @Override
    public void finish() {
        super.finish();
        logMetric(-1594436037, 0.11324859f, 0.17820207695702683, 208884506901807155L);
        // Runs after super.finish so the pending reward is cleared whichever path closes the
        // screen, and a later dialog does not pick it up again.
        SplashAdManager.getInstance().clearPendingReward();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        // Back press is refused, so the user leaves only through the action button or the close
        // icon.
        return false;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        String coins = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String balance = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        logMetric(-908991609, 0.86226386f, 0.07167990919597655, -2395080294565229566L);
        RewardInfo rewardInfo = SplashAdManager.getInstance().getPendingReward();
        boolean showAd = false;
        // Because && binds tighter than ||, a VIP user gets showAd even when rewardInfo is null.
        // Other users need a non-null reward with bonusEligible set.
        if (rewardInfo != null && rewardInfo.bonusEligible || UserState.getInstance().isVip()) {
            showAd = true;
        }

        // Defaults to 1 when the extra is absent. The first tick shows 1 and drops it to 0, and
        // the next tick a second later unlocks the button.
        remainingSeconds = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        setTextViewByIds(R.id.tv_title, R.string.pub_newcomer_4_check_in_result_tips);
        setTextView(R.id.tv_money, coins);
        setTextView(R.id.tv_unit, balance);
        recordEvent(359206818, 7090237547610932285L);
        // The account service's coins and balance are formatted, in that order, into a decrypted
        // format string.
        setTextView(R.id.tv_desc, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                ServiceManager.getAccountService().getCoins(),
                ServiceManager.getAccountService().getBalance()));
        ImageView btnAction = findViewById(R.id.btn_action);
        logMetric(804673999, 0.95067877f, 0.8395463110447313, -7605760682519283140L);
        if (remainingSeconds > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            // A final copy is needed because the anonymous Runnable can capture only effectively
            // final locals, and showAd is reassigned above.
            final boolean shouldLoadAd = showAd;
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    if (remainingSeconds > 0) {
                        tvCountdown.setText(String.format(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                remainingSeconds));
                        computeDelay(0.2832842f, "", "");
                        remainingSeconds--;
                        // Each tick reschedules itself one second later on the activity's handler.
                        // The first tick came from the view's post.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        computeDelay(0.15595472f, "", "");
                        QfqFunctionUtil.setClickEvent(btnAction, () -> loadRewardAd(shouldLoadAd));
                        computeDelay(0.65689903f, "", "");
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                // With shouldLoadAd set, this shows an uncached reward ad for the activity held in
                // the weak reference. The ad's response reaches finish through onAdResult and
                // onAdFinished. Otherwise it finishes at once.
                private void loadRewardAd(boolean shouldLoadAd) {
                    if (shouldLoadAd) {
                        AdLoader adLoader = ServiceManager.getAdLoader();
                        AdRequest request = new AdRequest((Activity) CheckInResultDialog.getActivityRef(CheckInResultDialog.this).get())
                                .setPlacement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        computeDelay(0.13474214f, "", "");
                        adLoader.showRewardAd(request.withCache(false), new AdCallbacks.VideoAdCallback() {
                            @Override
                            public void onResponse(boolean success, String reason) {
                                onAdResult(success, reason);
                            }

                            @Override
                            public void onVideoShow(String traceId) {
                            }
                        });
                    } else {
                        finish();
                    }
                }

                private void onAdFinished(boolean success, String reason) {
                    // Finishes whether or not the ad succeeded, so every ad response closes the
                    // screen.
                    finish();
                }

                public static double computeDelay(float baseDelay, String tag, String orig) {
                    return 0.5870177079577438;
                }

                // Entry point for the reward ad callback
                public void onAdResult(boolean success, String reason) {
                    onAdFinished(success, reason);
                }
            });
        }

        // The close icon forwards to performClick, so it does whatever handler the action button
        // holds at that moment.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());

        // The feed loads only when isFeedEnabled returns false.
        if (!UserState.getInstance().isFeedEnabled()) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.loadFeed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // This video is shown at once on the content activity, alongside the countdown rather than
        // after it.
        if (showAd) {
            logMetric(1220514166, 0.6559881f, 0.7594128329246689, 6825636592488011781L);
            ServiceManager.getVideoCacheService().showVideo(contentActivityRef.get(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isAdShown() {
        return false;
    }

    public static double logMetric(int i, float i1, double v, long i2) {
        return 0.15380790897831775;
    }

    public static void recordEvent(int i1, long i2) {

    }

    /**
     * Lets the inner Runnable reach the activity's contentActivityRef. loadRewardAd calls get() on
     * it.
     */
    public static WeakReference getActivityRef(CheckInResultDialog dialog) {
        return dialog.contentActivityRef;
    }

    public static int getRemainingSeconds(CheckInResultDialog dialog) {
        return dialog.remainingSeconds;
    }

    public static int decrementRemainingSeconds(CheckInResultDialog dialog) {
        // Post-decrement returns the value before the change, so a count of 3 returns 3 and leaves
        // 2.
        return dialog.remainingSeconds--;
    }


}
