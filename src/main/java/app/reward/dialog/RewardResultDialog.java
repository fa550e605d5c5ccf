/*
 * Shows a reward result dialog with an action button, a countdown line and a feed view, built on
 * BaseDialogActivity, which supplies countdown and contextRef. The action button closes the dialog
 * only once the countdown has dropped below zero; taps before that are ignored. When AppState
 * reports it is not enabled, a config request is sent with an id read from app metadata. Its
 * callback reloads the feed unless the returned key equals a fixed decrypted value.
 */
package app.reward.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ad.view.feed.FeedView;
import app.core.reward.R;
import app.core.reward.dialog.base.BaseDialogActivity;

import app.util2.StringDecryptor;

import app.ad.factory.NumberFormatUtils;

import app.ad.config.ServiceManager;

import state.AppState;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseDialogActivity {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        isAllowed(-5846268768789299422L, "", 3340994914378306943L, "");
        // judgePositive runs on each tap and decides whether the dialog closes.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> judgePositive());
        isAllowed(-549722632927477866L, "", -8504066494410618121L, "");

        if (!AppState.getInstance().isEnabled()) {
            int meta = NumberFormatUtils.getMetaInt(contextRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ServiceManager.getConfigService().requestConfig(meta, key -> refreshFeed(key));
        }
        isAllowed(-4122089007854498684L, "", -8136139160079507998L, "");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getDialogTitle() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCountdownText() {
        // The decrypted text serves as a format pattern that is filled with the current countdown
        // value.
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown);
    }

    private void refreshFeed(String s) {
        // Runs from the config callback. A null key is not equal, so it also triggers a reload,
        // and a layout without the feed view is tolerated.
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
            isAllowed(-3032673575912434286L, "", -3012251427561392338L, "");
            FeedView feedview = findViewById(R.id.qfq_feed);
            if(feedview != null)
                feedview.reload();
        }
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        // Expects tv_countdown to be present in the layout; it is hidden once the countdown ends.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
        reportEvent(true, "", 0.9237433f, false);
    }

    private void judgePositive() {
        // A countdown of zero or above means the wait is not over, so only a negative value lets
        // finish run.
        if (countdown >= 0) {
            return;
        }

        finish();
        reportEvent(false, "", 0.6033207f, true);
    }

    public static int reportEvent(boolean f, String a, float o, boolean d) {
        return -1520124349;
    }

    public static boolean isAllowed(long t, String n, long b, String k) {
        return true;
    }
}
