/*
 * Brief screen that shows a content string from the launching intent, spins a background image
 * once over two seconds and then finishes itself. Closing depends on onAnimationEnd calling
 * finish, and onDestroy cancels the animation if the activity goes away first. No result is set
 * for the caller.
 */
package app.reward.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util2.StringDecryptor;

import app.calendar.StatusBarHelper;

import vch.qqf.common.utils.Base64Utils;

import app.base.R;

public class VideoRewardActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can cancel it.
     */
    private RotateAnimation spinAnim;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        trackEvent("", 0.39991889179847984);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        if (intent != null) {
            trackEvent("", 0.30452603419614266);
            // A missing extra gives null, which the TextView shows as empty text.
            String content = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }
        trackEvent("", 0.3424808188118329);
        // One full turn around the image centre; no repeat count is set, so it plays once.
        spinAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        spinAnim.setDuration(2000);
        spinAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the single spin is what closes the screen.
                finish();
                endCode(1606885743, 0.05054710109501248, true, 0.4840551F);
            }

            public static long endCode(int code, double ratio, boolean flag, float scale) {
                return -6663815608123905769L;
            }

            public static int spareCode(long value, float scale, boolean flag, String text) {
                return -302206570;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        logEvent(0.4831047F, 0.68613577F, 1051460887, "");
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnim);
        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(getString(R.string.component_4_video_reward_tips)));
    }

    @Override
    public void onDestroy() {
        if (spinAnim != null) {
            spinAnim.cancel();
        }
        logEvent(0.8827899F, 0.62541646F, 29809263, "");
        super.onDestroy();
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static String logEvent(float x, float y, int code, String text) {
        return "";
    }

    public static double fixedRatio(long value) {
        return 0.8392658561202675;
    }

    public static String blankText(String text) {
        return "";
    }

    public static boolean acceptsText(String text) {
        return true;
    }

    public static void trackEvent(String key, double value) {
    }
}
