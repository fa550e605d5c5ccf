/*
 * Shows a reward dialog. Once content is ready it loads a reward amount, displays it with a task
 * progress bar and a feed ad, then reads a remote config event that decides whether the video ad
 * needs login and which cache key it uses. The positive button plays a rewarded video and, on a
 * good result, claims the reward from the server. The negative button claims a fixed quick reward,
 * or after more than three presses switches to the video path. The fields needLogin, canRetry,
 * currentKey and needShowRewardTip carry state from the earlier callbacks to the claim request and
 * the popup.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.ad.view.feed.FeedView;
import app.ad.view.feed.NativeFeedAdView;

import org.json.JSONObject;

import app.ad.factory.ChannelUtils;
import app.ad.factory.DateUtils2;
import app.ad.factory.NumberFormatUtils;
import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;

import app.ad.AdCallbacks;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import app.util2.StringDecryptor;


import response.RedpacketResponse;

import reward.RewardResponse;

import app.ad.request.AdRequest;

import account.AccountInfo;

import config.RewardAmountManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedpacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    /**
     * Counts negative-button presses. Being static, it is shared by every instance in the process,
     * and it goes back to 0 whenever the video path starts.
     */
    private static int retryCount;

    /**
     * Starts true, and only onDialogEvent lowers it, to false when the session balance is above
     * zero. onResponse reads it to decide whether a skipped video still gets the claim.
     */
    private boolean canRetry = true;
    /**
     * Nothing in this class sets it back to false once it is true. It feeds the AdRequest and
     * selects whether the cache key is stored or removed.
     */
    private boolean needLogin;
    /**
     * Defaults to false. Together with hasSource it picks the 4/6 type codes in requestReward
     * instead of 2/5.
     */
    private boolean fromIntentFlag;
    /**
     * Stays false until the progress request succeeds, so a popup opened before that response
     * arrives gets false.
     */
    private boolean needShowRewardTip;
    /**
     * Null until onDialogEvent runs. The buttons are wired only after it is set, so requestVideoAd
     * always sees a value.
     */
    private String currentKey;

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        trackEvent(1929366162745348006L, true);
        // Everything else (progress, message text, config event, button wiring) hangs off this
        // callback, so the dialog has no button actions until it delivers a positive amount.
        RewardAmountManager.getInstance().loadRewardAmount(cents -> showRewardAmount(cents));
        logStep(false, "", 0.39877385F);
        // The positive label depends on whether the app runs on the default channel.
        setTextView(R.id.btn_positive, ChannelUtils.isDefaultChannel(getApplicationContext())
                ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        trackEvent(-6167448980727493840L, false);
        // Without an intent the flag keeps its default of false.
        if (getIntent() != null) {
            fromIntentFlag = getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        }
    }

    private void showRewardAmount(int rewardAmount) {
        // A zero or negative amount shows a toast and stops here, so onDialogEvent never runs and
        // neither button gets a click handler.
        if (rewardAmount <= 0) {
            showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            logStep(false, "", 0.4396171F);
            return;
        }
        onCoinChanged(rewardAmount);
        logEvent(-1414147561155381299L, 2683497901449202892L, 0.45191848105957766);
        loadTaskProgress();
        String text;
        // This branch reads the inherited field, not the parameter. For example, 25000 is passed
        // to the format as the float 2.5, while 800 is passed as the int 800.
        if (this.rewardAmount >= 10000) {
            text = String.format(Locale.ENGLISH,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (float) this.rewardAmount / 10000);
        } else {
            text = String.format(Locale.ENGLISH,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    this.rewardAmount);
        }
        setTextView(R.id.tv_message, text);
        // The config value and the feed config arrive through separate callbacks, and this code
        // does not fix which of the two runs first.
        ServiceManager.getRemoteConfig()
                .getValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        this::onDialogEvent);
        // 加载信息流广告
        ServiceManager.getRemoteConfig().getConfig(this::showFeedAd);
    }

    private void showFeedAd(JSONObject jsonObject) {
        // optBoolean yields false for a missing key, so a null or flagless config shows the
        // FeedView instead of the native ad.
        if (jsonObject != null && jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            logStep(false, "", 0.38234627F);
            NativeFeedAdView feedAdView = findViewById(R.id.view_native_feed);
            feedAdView.loadMainImage();
        } else {
            findViewById(R.id.view_feed).setVisibility(View.VISIBLE);
            ((FeedView) findViewById(R.id.view_feed)).onResume();
        }
        tick();
    }

    /**
     * Null is turned into an empty string so the equals checks cannot throw. An event that matches
     * no branch leaves needLogin and canRetry as they were.
     */
    private void onDialogEvent(String event) {
        if (event == null) {
            event = "";
        }
        if (event.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            logEvent(2454893245572323774L, -3046351137240594379L, 0.7271069569465473);
            needLogin = true;
        } else if (event.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Retry stays allowed only when the balance is zero or below.
            canRetry = ServiceManager.getUserSession().getBalance() <= 0;
        } else if (event.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            logEvent(3910145599028561005L, -6751261351370300137L, 0.1546138856307081);
            needLogin = true;
            canRetry = ServiceManager.getUserSession().getBalance() <= 0;
        }
        // With login the key is stored in the video cache, otherwise the cache under that key is
        // removed. In both cases the key depends on hasSource.
        if (needLogin) {
            tick();
            currentKey = hasSource ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            ServiceManager.getVideoCacheService().setCacheKey(contentActivityRef.get(), currentKey);
        } else {
            currentKey = hasSource ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            tick();
            ServiceManager.getVideoCacheService().removeCache(contentActivityRef.get(), currentKey);
        }
        // The buttons are wired last, after currentKey is set, so a click can never reach
        // requestVideoAd with a null key.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
        logEvent(-838767542090648655L, -4494277788365296856L, 0.41420014527913873);
    }

    private void onPositiveClick() {
        requestVideoAd();
    }

    private void onNegativeClick() {
        retryOrFinish();
    }

    private void requestVideoAd() {
        // The second argument is true only after more than three negative presses. The counter
        // must be read before it is reset. For example, the fourth negative press makes it 4 and
        // passes true, while a positive click with a count of 2 passes false.
        resetRewardState(false, retryCount > 3);
        retryCount = 0;
        trackEvent(7049009611850321243L, true);
        logStep(false, "", 0.18039447F);
        ServiceManager.getAdLoader().showRewardAd(new AdRequest(contentActivityRef.get())
                .setNeedLogin(needLogin).build(currentKey), new AdCallbacks.VideoAdCallback() {
            // Belongs to this one callback object, so each video request tracks its own skip.
            private boolean skipped;

            @Override
            public void onVideoShow(String s) {
                AccountInfo.getInstance().clearRewardCache(contentActivityRef.get());
                getErrorText(0.70034313F, 1495367619);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
                getErrorText(0.36073261F, -1799095000);
            }

            @Override
            public void onResponse(boolean success, String error) {
                // Parsed as (skipped && !canRetry) || !success. A successful but skipped video
                // with canRetry false fails here, while the same video with canRetry true goes on
                // to claim.
                if (skipped && !canRetry || !success) {
                    getErrorText(0.009401202F, 1734496461);
                    // The toast text differs for a skipped video and a failed request.
                    if (skipped) {
                        ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    setRewardSuccess(false);
                    getErrorText(0.63285273F, 305749955);
                    finish();
                } else {
                    // A normal claim, sent with the non-retry type code.
                    requestReward(contentActivityRef.get(), false);
                }
            }

            // Ignores its arguments and returns an empty string, so the calls above have no
            // effect.
            public static String getErrorText(float f, int i) {
                return "";
            }
        });
        trackEvent(5183300824166508364L, true);
    }

    // 领取数据
    private void requestReward(Activity activity, boolean retry) {
        RequestBuilder requestBuilder = RequestBuilder.ofGetUrl(ServiceManager.getConfigService().getAdService(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The type code sent to the server is 4 or 6 when hasSource or fromIntentFlag is set,
        // otherwise 2 or 5, with the larger value in each pair for the quick retry claim.
        if (hasSource || fromIntentFlag) {
            tick();
            requestBuilder.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), retry ? 6 : 4);
        } else {
            requestBuilder.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), retry ? 5 : 2);
        }
        tick();
        // The quick claim overwrites the shared rewardAmount with 100, so 100 is what is sent and
        // later shown, whatever amount was loaded before.
        if (retry) {
            // 秒点上报金币数
            rewardAmount = 100;
        }
        requestBuilder.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardAmount);
        requestBuilder.execute(new RequestService.RequestCallback<RewardResponse>() {
            @Override
            public void onSuccess(RewardResponse response) {
                // A null response counts as success for rewardSuccess, but the branch below needs
                // a non-null response with coin above 0, and otherwise it marks the reward as
                // failed.
                rewardSuccess = response == null || response.isSuccess();
                if (response != null && response.coin > 0) {
                    if (retry) {
                        clearState(-1485840525235646925L, -2000061352, 0.89534014F, "");
                        // When the response has no multiple, a multiplier of 0 and a null code are
                        // passed to the result dialog.
                        RewardResponse.Multiple multiple = response != null ? response.multiple : null;
                        RoundRedpacketRewardResultDialog.start((Activity) contentActivityRef.get(), rewardAmount, multiple != null ? multiple.multiple : 0,
                                multiple != null ? multiple.multiplecode : null);
                        setRewardSuccess(true);
                    } else {
                        clearState(-3952212811674823625L, -875365762, 0.9966669F, "");
                        setRewardSuccess(true);
                        String rewardText;
                        // Amounts of 10000 and above go through formatCents, and smaller ones are
                        // formatted as they are.
                        if (rewardAmount >= 10000) {
                            rewardText = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), NumberFormatUtils.formatCents(rewardAmount));
                        } else {
                            rewardText = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardAmount);
                        }
                        clearState(881934181329493705L, 899206760, 0.9737996F, "");
                        clearState(-7785278154574897285L, -286545921, 0.81674886F, "");
                        // The popup uses needShowRewardTip from the progress request and the
                        // anchor ids held by the base class.
                        RewardPopActivityV2.start(activity, new RewardPopModel()
                                .setRewardStr(rewardText)
                                .setNeedShowRewardTip(needShowRewardTip)
                                .setYuanBao(response.yuanbao)
                                .setAnchorPos(firstId, secondId));
                        // The withdraw view appears only when the response carries a positive
                        // yuanbao.
                        if (response.yuanbao > 0) {
                            YuanBaoWithdrawView.show(response.yuanbao);
                        }
                    }
                    clearState(7739894599789145917L, 2020285287, 0.07053441F, "");
                    // Saves a daily record under a key chosen by hasSource. If todayKey matches
                    // today, round and count each go up by one, for example 2 and 5 become 3 and
                    // 6; on a new day both restart at 1.
                    String today = DateUtils2.formatNow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    String key = hasSource ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    MMKV.defaultMMKV().encode(key, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            today, today.equals(todayKey) ? round + 1 : 1,
                            today.equals(todayKey) ? count + 1 : 1));
                } else {
                    setRewardSuccess(false);
                }
                clearState(-4383950723229891771L, 433180953, 0.36938328F, "");
            }

            @Override
            public void onFailure(int code, String error, JSONObject response) {
                // Shows the server's error text directly.
                ToastHelper.showToast(error);
                setRewardSuccess(false);
                clearState(2131307144147247089L, -931849548, 0.8846167F, "");
            }

            @Override
            public void onFinish(boolean success) {
                // Runs whether or not the claim succeeded, so the dialog always closes once the
                // request ends.
                finish();
                clearState(4523724071566994227L, 360957465, 0.94522506F, "");
            }

            @Override
            public Class<RewardResponse> getClazz() {
                return RewardResponse.class;
            }

            // Ignores its arguments and returns a fixed value, so the calls above change no state.
            public static int clearState(long l, int i, float f, String s) {
                return 1045659060;
            }
        });
        trackEvent(2979197644371094864L, true);
    }

    /**
     * The fourth and later presses take the video path, which resets the counter, and earlier
     * presses send a quick claim. In both cases finish() runs right after the asynchronous work
     * starts, and the callbacks still use contentActivityRef.
     */
    private void retryOrFinish() {
        retryCount++;
        logStep(false, "", 0.7280825F);
        if (retryCount > 3) {
            requestVideoAd();
        } else {
            resetRewardState(false, false);
            logEvent(3535725241916547757L, 8331053058083470535L, 0.9664948055878699);
            // Caches a video under a fixed key before the quick claim is sent.
            ServiceManager.getVideoCacheService().cacheVideo(contentActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // 请求奖励，秒点
            requestReward(contentActivityRef.get(), true);
        }
        finish();
    }

    private void loadTaskProgress() {
        trackEvent(-5236150946354190478L, false);
        RequestBuilder.ofUrl(ServiceManager.getConfigService()
                .getAdService(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .execute(new RequestService.RequestCallback<RedpacketResponse>() {

                    @Override
                    public Class<RedpacketResponse> getClazz() {
                        return RedpacketResponse.class;
                    }

                    @Override
                    public void onSuccess(RedpacketResponse response) {
                        // Stops if the dialog is closing, because the views below would otherwise
                        // be changed after teardown.
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        setLoaded(true);
                        // Progress is null when the response or its additional part is missing, or
                        // when isbigmoney is true.
                        RedpacketResponse.ProgressInfo progress = response != null && response.additional != null ? response.additional.isbigmoney ? null : response.additional.progress : null;
                        // The bar stays hidden when total is not positive or the task is done.
                        // With total 5 and current 5 nothing shows; with total 5 and current 3 the
                        // bar shows 3/5 and the text gets the remaining 2.
                        if (progress == null || progress.total <= 0 || progress.total - progress.current <= 0) {
                            return;
                        }
                        ProgressBar pb = findViewById(R.id.progress_bar);
                        pb.setMax(progress.total);
                        setLoaded(true);
                        pb.setProgress(progress.current);
                        pb.setVisibility(View.VISIBLE);
                        setTextView(R.id.tv_progress_desc,
                                QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), progress.total - progress.current))
                                .setVisibility(View.VISIBLE);
                        findViewById(R.id.iv_tip).setVisibility(View.VISIBLE);
                        // With progress at 4 of 5 and a login-day progress that is null or
                        // complete, the tip is shown. It is not shown at 3 of 5, or when login-day
                        // progress is 2 of 3.
                        RedpacketResponse.ProgressInfo loginDayProgress = response.additional.loginday;
                        noop();
                        // Tip only on the last step, once the login-day goal is also met
                        needShowRewardTip = !((progress.current + 1 != progress.total) ||
                                (loginDayProgress != null && loginDayProgress.current < loginDayProgress.total));
                    }

                    public static void noop() {
                    }

                    public static void idle() {
                    }

                    // Ignores its argument and returns a constant, so the calls in onSuccess set
                    // no state.
                    public static double setLoaded(boolean loaded) {
                        return 0.9239785869956804;
                    }
                });
        logEvent(-8070175321254168708L, -8785132774544626309L, 0.5102277732253041);
    }

    /**
     * Returns a fixed value and has no side effects, so none of its calls change control flow.
     */
    public static float tick() {
        return 0.7650336F;
    }

    /**
     * Ignores both arguments and returns a constant.
     */
    public static double trackEvent(long l, boolean z) {
        return 0.0864089438875566;
    }

    /**
     * Ignores its arguments and returns an empty string.
     */
    public static String logEvent(long l, long l1, double d) {
        return "";
    }

    /**
     * Does nothing with its arguments.
     */
    public static void logStep(boolean z, String s, float f) {
    }

}
