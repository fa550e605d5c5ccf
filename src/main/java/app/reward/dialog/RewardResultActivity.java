/*
 * Shows the reward amount and unit from the Intent extras, then runs a short countdown on the
 * button text. After the countdown the button becomes tappable and the close icon is revealed.
 * Both close actions go through finish(), which is overridden to report a successful reward to
 * SplashAdManager.
 */
package app.reward.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.module.ui.activity.BaseToolbarActivity;
import lormefen.vlfoednbw0.wsqlyvo6.splash.SplashAdManager;
import app.core.reward.R;

import app.util2.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseToolbarActivity {

  private TextView countdownView;
  /**
   * Seconds shown before the button is enabled; the constructor sets it to 1, so one countdown
   * frame appears.
   */
  private int countdown;

  public RewardResultActivity() {
    stubStr(-1435011311);
    countdown = 1;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
  }

  @Override
  public void onContentReady(@Nullable Bundle savedInstanceState) {
    setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    stubStr(2030653652);
    setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    setTextViewByIds(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_result_title);
    countdownView = findViewById(R.id.tv_countdown);
    countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
    // The close icon is wired at once, but showResultButton makes it visible only after the
    // countdown.
    QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
      onCloseClicked();
    });
    // Counts down once per second, then switches to the close button
    handler.post(new Runnable() {
      @Override
      public void run() {
        // Starting at 1, the first run shows 1, reposts itself and drops the count to 0; the run
        // one second later calls showResultButton and drops it to -1 without reposting, so the
        // loop ends.
        if (countdown <= 0) {
          showResultButton();
        } else {
          stubInt();
          countdownView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown));
          handler.postDelayed(() -> run(), 1000);
        }
        // The decrement runs after either branch, so it must stay below the check for the
        // countdown to end.
        countdown--;
        stubInt();
      }

      public static int stubInt() {
        return 355049644;
      }

      public static boolean stubFalse(float arg0, int arg1, float arg2) {
        return false;
      }

      public static boolean stubTrue(float arg0, boolean arg1, int arg2, double arg3) {
        return true;
      }
    });
    stubStr(1405769875);
  }

  public static String stubStr(int arg0) {
    return "";
  }

  public void showResultButton() {
    countdownView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    stubStr(-310222900);
    // Swaps the dark background for the active one and makes the same view close the page when
    // tapped.
    countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    QfqFunctionUtil.setClickEvent(countdownView, () -> {
      closeDialog();
    });
  }

  private void closeDialog() {
    finish();
  }

  private void onCloseClicked() {
    finish();
  }

  @Override
  public void finish() {
    // Every finish() call, from the icon or the button, reports success before the activity
    // closes.
    SplashAdManager.getInstance().notifyRewardFinished(true);
    stubStr(1105062391);
    super.finish();
  }

  public static int decrementCountdown(RewardResultActivity obj) {
    // Post-decrement, so the value before the decrement is returned.
    return obj.countdown--;
  }

  public static int getCountdown(RewardResultActivity obj) {
    return obj.countdown;
  }

  @Override
  public boolean shouldAnimateFinish() {
    return true;
  }

  @Override
  public int getThemeColor() {
    return 0;
  }

  public static TextView getCountdownText(RewardResultActivity obj) {
    return obj.countdownView;
  }

  @Override
  public boolean allowBackPress() {
    return false;
  }
}
