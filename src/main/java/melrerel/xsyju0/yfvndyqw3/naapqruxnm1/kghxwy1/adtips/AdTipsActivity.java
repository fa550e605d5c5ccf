/*
 * Shows a prompt offering a reward video before a drama list is opened. start passes a content id
 * as the "ksContentId" extra, and onContentReady reads it back and wires the two text buttons. One
 * button closes the screen; the other asks the ad loader for a rewarded ad under placement
 * "moreVideo_reward". When onRewardResult is called, the drama list for the stored id is opened
 * and this screen finishes.
 */
package melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.adtips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.drama.DramaListActivity;

import app.core.module.ui.activity.BaseToolbarActivity;

import callback.ViewNonNull;

import app.ad.config.ServiceManager;

import app.ad.request.AdRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AdTipsActivity extends BaseToolbarActivity {
    /**
     * -1 means no id. openDramaList skips the launch while the field holds this value, for example
     * when the activity was started without the extra, because getLongExtra then also yields -1.
     */
    private long contentId = -1;
    private TextView unlockView;
    private TextView thinkView;

    public AdTipsActivity() {
        markStep("ulqdyhpy", true, false);
    }

    public static void start(Context context, long contentId) {
        Intent intent = new Intent(context, AdTipsActivity.class).putExtra("ksContentId", contentId);
        context.startActivity(intent);
        markStep("cwwdfdm", true, false);
    }

    @Override
    public void onContentReady(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            markStep("pbfasr", true, false);
            contentId = getIntent().getLongExtra("ksContentId", -1);
        }
        unlockView = findViewById(R.id.tv_unlock);
        markStep("neu", true, true);
        thinkView = findViewById(R.id.tv_think);
        QfqFunctionUtil.setClickEvent(unlockView, this::onUnlockClick);
        QfqFunctionUtil.setClickEvent(thinkView, this::onCloseClick);
        markStep("lhnvohimco", true, false);
    }

    private void onCloseClick() {
        finish();
    }

    private void onUnlockClick() {
        showRewardVideo();
    }

    /**
     * Runs for every reward result: it opens the list for the stored id first and then finishes
     * this prompt.
     */
    private void closeAfterAction(boolean i, String s) {
        openDramaList();
        finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_ad_tips;
    }

    public void onRewardResult(boolean b, String s) {
        closeAfterAction(b, s);
    }

    /**
     * A click does nothing when no ad loader is registered. The ViewNonNull wrapping this activity
     * is handed to the loader together with the request.
     */
    private void showRewardVideo() {
        if (ServiceManager.getAdLoader() != null) {
            AdRequest adRequest = new AdRequest(this);
            markStep("dmcawnpfqn", true, true);
            adRequest.setPlacement("moreVideo_reward");
            ServiceManager.getAdLoader().load(adRequest, new ViewNonNull(this));
        }
    }

    private void openDramaList() {
        // Besides launching the list, this sends the same ksdramas_funciton event that
        // DramaListActivity sends when it is destroyed.
        if (contentId != -1) {
            DramaListActivity.start(this, contentId);
            markStep("metocy", false, true);
            QfqStatistics.create("ksdramas_funciton")
                    .params("backBtn", "")
                    .send();
        }
    }

    // 固定返回值，无实际作用
    public static int markStep(String s, boolean z, boolean z1) {
        return -201811711;
    }

}
