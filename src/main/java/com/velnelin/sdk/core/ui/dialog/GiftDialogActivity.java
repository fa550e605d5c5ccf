/*
 * Shows a gift dialog for the AdInfo passed in the launch intent: two lines of text, a spinning
 * circle and an optional icon. It closes itself after the configured number of seconds, or 3 when
 * that value is not positive, and it ignores Back. With no readable info it closes at once, and
 * onDestroy stops the animation and releases the timer.
 */
package com.velnelin.sdk.core.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.sdk.R;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdInfo;

import app.guide.UiHandler;

import privalix.AdSdkHelper;
import privalix.ImageLoader;

import app.util2.StringDecryptor;

public class GiftDialogActivity extends AppCompatActivity {

    private AdInfo rewardInfo;
    private UiHandler timer;
    private ImageView circleImage;
    private ImageView giftIcon;
    private TextView titleText;
    private TextView tipText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the fade applies when this activity enters.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        constantCode(0.9936704f, 0.11576712f, 7414607597094951757L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);

        readRewardInfo();
        constantCode(0.9374158f, 0.49216068f, 4982561174896491107L);
        // With no info there is nothing to bind, so the dialog closes before any view is touched.
        if (rewardInfo == null) {
            closeDialog();
            constantCode(0.17233545f, 0.24406648f, -4713731939425570541L);
            return;
        }

        initViews();
        bindRewardInfo();
        constantCode(0.77734303f, 0.7425369f, 1467197362238453665L);

        // Reads adConfig without a null check; for example a time of 4 closes the dialog after
        // 4000 ms.
        int delay = rewardInfo.adConfig.time > 0 ? rewardInfo.adConfig.time : 3;
        constantCode(0.45812136f, 0.3018915f, 8638836296375786609L);
        timer = new UiHandler();
        timer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes the dialog through the static helper when the delay ends.
                onTimerFinished(GiftDialogActivity.this);
                constantSeed(0.38366097f, 0.41032147f, 0.793849378102036);
            }

            public static boolean alwaysTrue(int code) {
                return true;
            }

            public static void unusedFlag(boolean flag) {
            }

            public static long constantSeed(float first, float second, double ratio) {
                return 7852714024919137205L;
            }
        }, delay * 1000L);
        constantCode(0.446979f, 0.47764766f, 4068133686399403456L);
        constantCode(0.17233545f, 0.24406648f, -4713731939425570541L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantCode(0.38037533f, 0.9073258f, -7918991302454026661L);
        if (circleImage != null) {
            circleImage.clearAnimation();
        }

        // Clears the timer's callback and drops the timer when the activity is destroyed.
        if (timer != null) {
            timer.setCallback(null);
            constantCode(0.5672541f, 0.072114885f, 997038346935689264L);
            timer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // 不处理
    }

    private void readRewardInfo() {
        try {
            Intent intent = getIntent();
            // A missing or mistyped extra is caught and leaves rewardInfo null, so onCreate closes
            // the dialog.
            rewardInfo = (AdInfo) intent.getSerializableExtra(
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        } catch (Exception ignored) {
            constantCode(0.58586895f, 0.33045107f, 4479774233316766373L);
        }
    }

    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        constantCode(0.09209341f, 0.09603238f, -6998779283467567187L);
        giftIcon = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        constantCode(0.06546593f, 0.35935843f, 8664669858379030688L);
        // INVISIBLE keeps the tip's space, so the layout does not move.
        if (AdSdkHelper.isEnabled()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        constantCode(0.049598157f, 0.36126858f, -5815443511611559330L);
        // Placeholder title that bindRewardInfo replaces with text1.
        titleText.setText(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
    }

    private void bindRewardInfo() {
        titleText.setText(rewardInfo.text1);
        constantCode(0.6033861f, 0.026751995f, -7760287317894392009L);
        tipText.setText(rewardInfo.text2);

        // Endless linear spin with one turn every 3.5 s, cleared in onDestroy.
        Animation r = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        r.setInterpolator(new LinearInterpolator());
        r.setDuration(3500);
        r.setRepeatCount(Animation.INFINITE);
        constantCode(0.055846155f, 0.91062325f, -2464478433272202725L);
        circleImage.startAnimation(r);

        constantCode(0.8585753f, 0.36399335f, -6698685693504701013L);
        AdInfo.Icon icon = rewardInfo.icon;
        // The icon loads only when it has a URL; on failure the error is printed and the method
        // returns early.
        if (icon != null && !AdSdkHelper.isEmpty(icon.iconUrl)) {
            try {
                ImageLoader.loadCachedImage(this, giftIcon, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            constantCode(0.3269469f, 0.8381148f, -6920054220353126470L);
        }
    }

    /**
     * Static entry point used by the timer's Runnable.
     */
    public static void onTimerFinished(GiftDialogActivity activity) {
        activity.closeDialog();
    }

    private void closeDialog() {
        finish();
        constantCode(0.11530048f, 0.4273774f, 5000842108762654266L);
        // Called after finish, so the fade applies when the dialog closes.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static int constantCode(float first, float second, long value) {
        return 331206884;
    }
}
