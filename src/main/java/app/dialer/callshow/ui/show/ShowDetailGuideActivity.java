/*
 * Shows a one-time guide over the call-show detail page and reports completion to the caller
 * through a result code. The static launchers start it for a result only while a preference flag
 * is not 1, and onContentReady sets that flag to 1 at once, so the guide appears once even if the
 * user leaves early. The first button may consult a remote A/B value and switch to a second step
 * with an optional 5-second countdown. Pause and resume stop and restart that countdown from the
 * time left, and the back key is swallowed, so only the guide's own buttons or the countdown close
 * it.
 */
package app.dialer.callshow.ui.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import app.core.module.ui.activity.BaseToolbarActivity;

import config.AppConfig;

import app.ad.config.ServiceManager;

import app.config3.WithdrawConfigManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class ShowDetailGuideActivity extends BaseToolbarActivity {

    private TextView tipsView;
    private TextView skipView;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown; it stays 0 until a countdown is armed, which is what
     * onResume checks before restarting.
     */
    private long remainingMillis = 0;
    private String tipText = "点击下方按钮，设为来电秀吧";

    /**
     * The empty body, together with onKeyDown, keeps the back action from closing the guide.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        tipsView = findViewById(R.id.tv_tips);
        skipView = findViewById(R.id.tv_skip);
        // Marks the guide as seen as soon as it opens; both static launchers compare this value
        // against 1.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), this::onFirstButtonClick);
        View btn2 = findViewById(R.id.btn02);
        QfqFunctionUtil.setClickEvent(btn2, this::onSecondButtonClick);
        QfqFunctionUtil.setClickEvent(skipView, this::onSkipClick);
    }

    private void onFirstButtonClick() {
        if (AppConfig.newUserGuide) {
            // Only with the new-user guide flag set does the remote value decide between step two
            // and finishing; otherwise the guide closes without a result.
            ServiceManager.getConfigService().isLogging("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", this::onAbTestResult);
        } else {
            finish();
        }
    }

    private void onSecondButtonClick() {
        finishWithResult();
    }

    private void onSkipClick() {
        finish();
    }

    private void onAbTestResult(String result) {
        // An empty result or twoPages shows step two; any other value ends the guide as completed.
        if (TextUtils.isEmpty(result) || "twoPages".equals(result)) {
            // Hide first page
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            updateCountdownView();
        } else {
            finishWithResult();
        }
    }

    private void finishWithResult() {
        // Tell the caller the guide was completed
        setResult(1000);
        finish();
    }

    private void updateCountdownView() {
        // The countdown runs only for a logged-in user with the setting enabled, and then skip
        // stays hidden and the guide finishes itself after 5 seconds; in every other case skip is
        // shown and nothing closes on its own.
        if (ServiceManager.getUserSession() != null && ServiceManager.getUserSession().isLoggedIn()) {
            boolean needCountdown = WithdrawConfigManager.getInstance().isHelpSettingEnabled();
            if (needCountdown) {
                remainingMillis = 5000L;
                startCountdown();
                skipView.setVisibility(View.INVISIBLE);
            } else {
                skipView.setVisibility(View.VISIBLE);
            }
        } else {
            skipView.setVisibility(View.VISIBLE);
        }
    }

    private void startCountdown() {
        // Cancelling any earlier timer first keeps two timers from ticking into the same view
        // after a resume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer count = countDownTimer = new CountDownTimer(remainingMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Integer division floors, so adding 1 shows a rounded-up count: 4999 ms left
                // displays 5s, 999 ms displays 1s.
                tipsView.setText(tipText + "(" + (remainingMillis / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                finishWithResult();
            }
        };
        try {
            count.start();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts from the time saved in the last tick, e.g. paused at 3200 ms it resumes a 3200
        // ms countdown; it stays idle when no countdown was armed.
        if (remainingMillis > 0) {
            startCountdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling and clearing the timer stops it from calling finishWithResult while the
        // screen is hidden; remainingMillis is kept for onResume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Disable animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Layout file for this page.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Launch if not yet shown.
     */
    public static boolean launchGuideIfNeeded(Activity activity, int requestCode) {
        // Returns true when the guide was already seen and false after starting it, so the caller
        // goes on directly only on true and otherwise waits for its activity result.
        int count = QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0);
        if (count != 1) {
            Intent intent = new Intent(activity, ShowDetailGuideActivity.class);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
        return true;
    }

    /**
     * Check and launch if not yet shown.
     */
    public static boolean checkGuideShown(Fragment fragment, int requestCode) {
        // Same check as launchGuideIfNeeded, but the result goes to the fragment and no fade
        // transition is set.
        int count = QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0);
        if (count != 1) {
            Intent intent = new Intent(fragment.getContext(), ShowDetailGuideActivity.class);
            fragment.startActivityForResult(intent, requestCode);
            return false;
        }
        return true;
    }
}
