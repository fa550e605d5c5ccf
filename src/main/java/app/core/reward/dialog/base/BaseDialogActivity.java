package app.core.reward.dialog.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import java.lang.ref.WeakReference;

import app.core.module.ui.activity.BaseToolbarActivity;

/**
 * Base of the countdown result dialogs: shows the title and the reward count (the "rewardCount" extra), counts down
 * from 3 in tv_countdown once a second, then sets up the action button (btn_action).
 */
public abstract class BaseDialogActivity extends BaseToolbarActivity {

    public static final String EXTRA_REWARD_COUNT = "rewardCount";

    public int countdown = 3;

    public int rewardCount;

    public View actionButton;

    public WeakReference<Activity> contextRef;

    private final Runnable tick = this::tick;

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        contextRef = new WeakReference<>(this);
        rewardCount = getIntent().getIntExtra(EXTRA_REWARD_COUNT, 0);
        actionButton = findViewById(R.id.btn_action);
        initView(savedInstanceState);
        String title = getRewardTitle();
        setTextView(R.id.tv_title, title != null ? title : getDialogTitle());
        handler.post(tick);
    }

    private void tick() {
        if (countdown >= 0) {
            setTextView(R.id.tv_countdown, getCountdownText());
            countdown--;
            handler.postDelayed(tick, 1000);
        } else {
            onCountdownFinished();
        }
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void onCountdownFinished() {
        setupButton();
    }

    public void setupButton() {
    }

    public String getDialogTitle() {
        return "";
    }

    public String getCountdownText() {
        return String.valueOf(countdown);
    }

    /** The title that names the reward, or null to show getDialogTitle. */
    public String getRewardTitle() {
        return null;
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
