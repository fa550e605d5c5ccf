/*
 * Shows a text from the Intent extras beside a background image that spins once around its center
 * for two seconds. The page closes itself when the spin ends, so it needs no user action to
 * dismiss.
 */
package app.reward.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.module.ui.activity.BaseToolbarActivity;
import app.core.reward.R;

import app.util2.StringDecryptor;

public class VideoRewardActivity extends BaseToolbarActivity {

  /**
   * This helper and the similar static ones below ignore their arguments and return fixed values.
   */
  public static double computeSpin(double arg0, long arg2, boolean arg4, double arg5) {
    return 0.32462771985724703;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.pub_newcomer_4_activity_video_reward_temp;
  }

  private RotateAnimation spinAnimation;

  @Override
  public void onContentReady(@Nullable Bundle savedInstanceState) {
    Intent intent = getIntent();
    getTipText(0.5770750692214544);
    // With no Intent the text view keeps its layout text, and a missing extra sets null text.
    if (intent != null) {
      String content = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      ((TextView) findViewById(R.id.tv_content)).setText(content);
    }
    computeSpin(0.8251589100124973, 828009522660924521L, true, 0.5678657815014142);
    // Pivots at half the view's own width and height, so the image turns about its center.
    spinAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    // No repeat count is set, so the rotation runs once and onAnimationEnd fires a single time
    // after 2000 ms.
    spinAnimation.setDuration(2000);
    // Closes the page once one rotation has finished
    spinAnimation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          finish();
          stubString();
        }

        public static String stubString() {
          return "";
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    });
    getTipText(0.11408560707958859);
    // Starting the animation is what starts the timer that closes the page.
    findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    setTextViewByIds(R.id.tv_message, R.string.pub_newcomer_4_video_reward_temp_tips);
  }

  public static String getTipText(double arg0) {
    return "";
  }

  public static boolean isExpired(long arg0, long arg2, boolean arg4) {
    return false;
  }

  public static String buildUrl(boolean arg0, String arg1) {
    return "";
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
  public boolean allowBackPress() {
    // Returns false for the base class's back-press check, as the other two pages do.
    return false;
  }
}
