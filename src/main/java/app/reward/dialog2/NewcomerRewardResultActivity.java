/*
 * Shows a newcomer reward result dialog built on BaseDialogActivity, using its inherited
 * rewardCount and actionButton. After the base setup it styles and wires the button so that a tap
 * finishes the dialog. When the feed is not yet loaded, it asks the config service for a config
 * and refreshes the feed view when the returned URL differs from the comparison string.
 */
package app.reward.dialog2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.reward.R;
import app.core.reward.dialog.base.BaseDialogActivity;
import app.ad.view.feed.FeedView;
import app.ad.config.ServiceManager;
import app.util2.StringDecryptor;
import app.ad.factory.NumberFormatUtils;
import state.AppState;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends BaseDialogActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getRewardTitle() {
        // rewardCount fills the format string's placeholder.
        return String.format(StringDecryptor.decrypt(new byte[0], new byte[0]), rewardCount);
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        logMetric(0.9200887016078524, -755807152381834473L);
        // A positive count switches the button to the dark background, replacing the light one set
        // by setupButton.
        if (rewardCount > 0) {
            actionButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(actionButton, () -> closeDialog());

        logMetric(0.21431023760208157, 570113184904581786L);
        // The config is requested only while AppState reports the feed as not loaded; the id comes
        // from getMetaInt on the current activity.
        if (!AppState.getInstance().isFeedLoaded()) {
            int id = NumberFormatUtils.getMetaInt(contentActivityRef.get(), StringDecryptor.decrypt(new byte[0], new byte[0]));
            ServiceManager.getConfigService().loadConfig(id, url -> refreshFeed(url));
        }
        logMetric(0.26316233117369203, -7382936285003574562L);
    }

    private void refreshFeed(String url) {
        // The feed is refreshed only when the URL differs from the comparison string. findViewById
        // may return null, so refresh is skipped when no feed view exists.
        if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(url)) {
            logMetric(0.5918585606555296, -4220482523999501625L);
            FeedView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                feedView.refresh();
            }
        }
    }

    @Override
    public void setupButton() {
        super.setupButton();
        logMetric(0.6012121932907694, -3273844717493101561L);
        actionButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public String getPageName() {
        return StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    public static float logMetric(double d, long j) {
        return 0.7285863f;
    }

    public static String defaultTitle() {
        return "";
    }
}
