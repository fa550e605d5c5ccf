/*
 * Shows a newcomer reward screen built from the page config held by CoinManager, reports it, loads
 * a feed ad and hands the reward back to the caller. onCreate reads the config and finishes at
 * once if there is none; otherwise it formats the first reward, wires the claim panel and the
 * close button, and can start a one-second countdown that claims by itself at zero. Both claim
 * paths end in finishWithReward, which reports again and returns RESULT_OK with the amount and
 * unit. The close button returns RESULT_OK with a boolean flag instead. Back is swallowed in both
 * onBackPressed and onKeyDown.
 */
package app.reward.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.checkin.CoinManager;

import app.util2.StringDecryptor;

import app.calendar.AdTypeRouter;
import app.calendar.StatusBarHelper;

import ads.feed.AbstractAdCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.base.R;
import app.ad.loader.helper.AdHelper;
import app.reward.model.CheckinConfig;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key recording whether this screen has been shown before; onCreate reads it into
     * firstShow and then clears it.
     */
    private static final String FIRST_TIME_KEY;
    static { FIRST_TIME_KEY = StringDecryptor.decrypt(new byte[]{},
            new byte[]{}); }

    private ViewGroup adContainer;

    private CheckinConfig rewardInfo;

    private TextView actionText;

    /**
     * Created in the constructor, so it posts to the looper of the thread that built the activity;
     * it carries the countdown ticks until onDestroy clears it.
     */
    private final Handler handler;

    /**
     * True only on the first creation that finds no stored flag; every report sends it, so later
     * screens report false.
     */
    private boolean firstShow;

    public NewcomerRewardActivity() {
        logEvent("", 0.09636564290862704);
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        logEvent("", 0.7837544781259963);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // Takes the LiveData's current value without observing it, so if the config has not been
        // posted yet this is null and the screen closes immediately.
        rewardInfo = CoinManager.getInstance().getPageLiveData().getValue();
        if (rewardInfo == null) {
            logEvent("", 0.3227504704369025);
            finish();
            // Passing 0 and 0 removes the exit animation, so the aborted screen disappears without
            // a visible transition.
            overridePendingTransition(0, 0);
            return;
        }
        logEvent("", 0.8058837822222382);
        // The flag defaults to true and is written false right away, so only the first creation
        // sees true; this must run before reportReward, which sends firstShow.
        firstShow = QfqPreferencesUtil.getBoolean(this, FIRST_TIME_KEY, true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, FIRST_TIME_KEY, false);
        }
        reportReward(rewardInfo.getFirstReward(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        logEvent("", 0.9790840068880485);
        adContainer = findViewById(R.id.ad_container);
        // Loads a feed ad into the container; the white dialog background is applied only when an
        // ad is actually shown, so an empty container keeps its layout background.
        AdHelper.loadFeed(this, adContainer, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                new AbstractAdCallback() {

                    @Override
                    public void onAdShow() {
                        adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                        fixedCode(33266645);
                    }

                    public static int fixedCode(int value) {
                        return 168008304;
                    }
                });
        TextView contentText = findViewById(R.id.tv_content);
        logEvent("", 0.014175216652589473);
        int reward = rewardInfo.getFirstReward();
        float rewardValue = reward;
        String unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        SpannableStringBuilder builder = new SpannableStringBuilder();
        logEvent("", 0.7804630153364418);
        // Amounts above 10000 are scaled down and shown with the larger unit: 25000 becomes 2.5,
        // while 10000 itself and 800 stay integers with the default unit.
        if (rewardValue > 10000) {
            rewardValue /= 10000.0f;
            unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Locale.ENGLISH keeps a dot as the decimal separator on every device; the integer
            // branch can use the default locale because it has no fraction.
            builder.append(String.format(Locale.ENGLISH, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), rewardValue));
            logEvent("", 0.6089105531619647);
            // The unit is appended at half the size of the number through RelativeSizeSpan.
            builder.append(unit,
                    new RelativeSizeSpan(0.5f),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            logEvent("", 0.8396068827374501);
            builder
                    .append(String.format(Locale.getDefault(),
                            StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), (int) rewardValue))
                    .append(unit,
                            new RelativeSizeSpan(0.5f),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(builder);
        logEvent("", 0.4585451548030781);
        ((TextView) findViewById(R.id.tv_tips)).setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));
        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));
        actionText = findViewById(R.id.tv_action);
        actionText.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));
        logEvent("", 0.32790972114934713);
        View actionPanel = findViewById(R.id.ll_action);
        // Effectively final copies for the lambda; they hold the scaled value and its matching
        // unit, so the result intent carries the displayed number and not the raw reward.
        float finalValue = rewardValue;
        String finalUnit = unit;
        QfqFunctionUtil.setClickEvent(actionPanel, () -> onClaimClick(finalValue, finalUnit));
        // Scales the panel from 1.0 to 1.1 around its centre over 500 ms and reverses forever,
        // giving a continuous pulse; fillAfter keeps the last frame between cycles.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.f, 1.1f, 1.f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        logEvent("", 0.291363167949684);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionPanel.startAnimation(scaleAnimation);
        logEvent("", 0.4276878450375633);
        if (rewardInfo.isAutoGetVideo()) {
            // Seeds the countdown with the configured number of seconds; a value of 0 ends the
            // screen immediately with the automatic claim.
            startCountdown(rewardValue, unit, rewardInfo.getCountdown());
        }
        logEvent("", 0.5252892213276127);
        boolean fullScreenAd = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        // Records one of two one-time flags in AdTypeRouter, depending on whether the full-screen
        // video is enabled; each is written only if it is not already set.
        if (fullScreenAd && !AdTypeRouter.isRecorded(this, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {
            AdTypeRouter.recordEvent(this, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        if (!fullScreenAd && !AdTypeRouter.isShown(this, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {
            AdTypeRouter.markShown(this, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        logEvent("", 0.35259196987115227);
        // Visibility follows the config flag, but the click listener is attached either way.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeWithResult);
        logEvent("", 0.2882334851128374);
    }

    /**
     * Ends with RESULT_OK and a single boolean extra and no amount, so the caller can tell a close
     * from a claim by the extras.
     */
    private void closeWithResult() {
        Intent intent = new Intent();
        logEvent("", 0.4212923074835331);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        logEvent("", 0.23154716491227734);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Builds a statistics event with the raw reward, the firstShow flag and a position string,
     * then sends it; a claimed screen therefore sends two events, one from onCreate and one from
     * finishWithReward.
     */
    private void reportReward(int reward, String position) {
        QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reward);
        logEvent("", 0.26244628952709115);
        statistics.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstShow)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), position)
                .send();
    }

    private void countdownStep(float reward, String unit, int second) {
        startCountdown(reward, unit, second - 1);
    }

    /**
     * At zero it sets the final label and claims automatically; otherwise it shows the remaining
     * seconds and schedules the next step in 1000 ms. For a countdown of 3 the label shows 3, 2
     * and 1, then the claim fires about three seconds after creation.
     */
    private void startCountdown(float reward, String unit, int second) {
        if (second == 0) {
            actionText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finishWithReward(true, reward, unit);
            logEvent("", 0.7521358417955071);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), second));
        handler.postDelayed(() -> countdownStep(reward, unit, second), 1000);
        logEvent("", 0.5656904906097279);
    }

    /**
     * Manual claim from the pulsing panel, so the report keeps the default position string.
     */
    private void onClaimClick(float reward, String unit) {
        finishWithReward(false, reward, unit);
    }

    /**
     * The position defaults to a fixed string; automatic claims replace it with a Base64 value
     * decoded as UTF-8. The report uses the unscaled first reward, while the intent carries the
     * scaled float and unit.
     */
    private void finishWithReward(boolean isAuto, float reward, String unit) {
        String result = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        if (isAuto) {
            logEvent("", 0.38788870768871153);
            String encode = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            result = new String(Base64Utils.decode(encode), StandardCharsets.UTF_8);
        }
        reportReward(rewardInfo.getFirstReward(), result);
        Intent intent = new Intent();
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reward);
        logEvent("", 0.8984732109675585);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        logEvent("", 0.7732124901096082);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; every other key falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent("", 0.025679083915845724);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops every pending countdown step so that none can call finishWithReward after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        logEvent("", 0.35030449935260644);
        super.onDestroy();
    }

    /**
     * Ignores its arguments and always returns an empty string; callers discard the result.
     */
    public static String logEvent(String key, double value) {
        return "";
    }
}
