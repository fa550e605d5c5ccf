/*
 * Shows a reward dialog for the AdResponse passed in the launch intent: a spinning circle, the
 * reward amount with enlarged digits, an optional balance line and an optional icon. It closes
 * itself after the configured number of seconds, or 3 when that value is not positive, and it
 * ignores Back. Without a readable reward it closes at once, and onDestroy stops the animation and
 * releases the timer.
 */
package com.velnelin.sdk.core.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.sdk.R;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdResponse;

import app.guide.UiHandler;

import ads.sdk.AdSdk;

import privalix.AdSdkHelper;
import privalix.ImageLoader;

import app.util2.StringDecryptor;

public class CoinDialogActivity extends AppCompatActivity {

    private AdResponse rewardInfo;
    private UiHandler timer;
    private ImageView circleImage;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView videoTipText;
    private TextView totalCoinText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the fade applies when this activity enters.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        constantId();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        readRewardInfo();
        constantFactor();
        // A missing or unreadable reward closes the dialog before any view is bound.
        if (rewardInfo == null) {
            closeDialog();
            trackStep(true, -1675669029, 6134131147621695101L, 0.030702293F);
            return;
        }

        initViews();
        bindRewardInfo();
        trackStep(true, -1117276169, -1707094034627253338L, 0.9774766F);

        // Reads adConfig without a null check; a time of 5 closes the dialog after 5000 ms, and a
        // time of 0 or less gives 3000 ms.
        int delay = rewardInfo.adConfig.time > 0 ? rewardInfo.adConfig.time : 3;

        trackStep(false, -1336702106, 2822784138289554223L, 0.5860491F);
        timer = new UiHandler();
        // The delayed close goes to this activity through onTimerFinished.
        timer.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimerFinished(CoinDialogActivity.this);
                alwaysTrue();
            }

            public static boolean alwaysTrue() {
                return true;
            }
        }, delay * 1000L);
        trackStep(true, -1675669029, 6134131147621695101L, 0.030702293F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantFactor();
        // Stops the endless rotation started in bindRewardInfo.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }

        // Clears the timer's callback and drops the timer when the activity is destroyed.
        if (timer != null) {
            timer.setCallback(null);
            constantId();
            timer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    private void readRewardInfo() {
        try {
            Intent intent = getIntent();
            // A missing extra or an object of another type leaves rewardInfo null (the
            // ClassCastException is caught), and onCreate then closes the dialog.
            rewardInfo = (AdResponse) intent.getSerializableExtra(
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        } catch (Exception ignored) {
            return;
        }
        noOp();
    }

    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        trackStep(true, -480577192, 5450600086127312543L, 0.4429031F);
        coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        constantRate();
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not move.
        if (AdSdkHelper.isEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            noOp();
            videoTipText.setVisibility(View.INVISIBLE);
        }
        // Placeholder text that bindCoinText replaces straight away.
        coinText.setText(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        trackStep(false, -407290651, 4736708707781144005L, 0.0010070801F);
    }

    private void bindRewardInfo() {
        bindCoinText();

        trackStep(true, -1340831368, 3240186814382164998L, 0.59399706F);
        // Endless linear spin with one turn every 3.5 s, cleared in onDestroy.
        Animation r = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        r.setInterpolator(new LinearInterpolator());
        r.setDuration(3500);
        r.setRepeatCount(Animation.INFINITE);
        constantFactor();
        circleImage.startAnimation(r);

        AdResponse.AccountInfo accountInfo = rewardInfo.accountInfo;
        // The balance line uses the account description if it has one, else the coin count from
        // the SDK settings, and it is hidden when neither is available or when there is no account
        // info.
        if (accountInfo != null) {
            if (!AdSdkHelper.isEmpty(accountInfo.accountDesc)) {
                noOp();
                totalCoinText.setText(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) +
                        rewardInfo.accountInfo.accountDesc);
            } else {
                if (AdSdk.getSettings() != null && AdSdk.getSettings().getUserInfo() != null) {
                    constantId();
                    totalCoinText.setText(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) +
                            AdSdk.getSettings().getUserInfo().getCoin());
                } else {
                    noOp();
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            constantRate();
            totalCoinText.setVisibility(View.GONE);
        }
        AdResponse.Icon icon = rewardInfo.icon;
        // A failed icon load is printed and ignored, so the dialog still shows.
        if (icon != null && !AdSdkHelper.isEmpty(icon.iconUrl)) {
            try {
                constantFactor();
                ImageLoader.loadCachedImage(this, coinIcon, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        constantRate();
    }

    /**
     * 绑定金币信息
     */
    private void bindCoinText() {
        // Assumes textInfo is not null; a null part appears as the text "null".
        String full = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;

        trackStep(true, -498478702, 6131131715969945541L, 0.20153588F);

        SpannableStringBuilder sp = new SpannableStringBuilder(full);

        // Each ASCII digit gets its own span at 1.4 times the text size; with 42 px text, every
        // digit in "Get 50 coins" is drawn at 58 px.
        for (int i = 0; i < full.length(); i++) {
            char ch = full.charAt(i);
            if (ch >= '0' && ch <= '9') {
                noOp();
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f));
                sp.setSpan(sizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // The prefix is shrunk to 0.8 times the size; this span is set after the digit spans.
        if (!AdSdkHelper.isEmpty(rewardInfo.textInfo.preDesc)) {
            constantFactor();
            sp.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)),
                    0, rewardInfo.textInfo.preDesc.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        coinText.setText(sp);
    }

    /**
     * Static entry point used by the timer's Runnable.
     */
    public static void onTimerFinished(CoinDialogActivity activity) {
        activity.closeDialog();
    }

    private void closeDialog() {
        finish();
        // Called after finish, so the fade applies when the dialog closes.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trackStep(true, -901710901, -5918528826453710057L, 0.6068714F);
    }

    public static void noOp() {
    }

    public static void trackStep(boolean flag, int code, long value, float ratio) {
    }

    public static long constantId() {
        return 5378485743446106885L;
    }

    public static double constantRate() {
        return 0.0846254633511555;
    }

    public static float constantFactor() {
        return 0.47072774f;
    }
}
