/*
 * Web activity that lets its page start the red-packet reward dialog and receive ad and reward
 * results. onCreate generates the token before it builds the progress listener, and every reward
 * request and result check uses that token. The page reaches the activity through a JS bridge
 * added as DRQFQ. onRewardDialog adds the listener to RedPacketRewardManager and starts the
 * dialog, and onDestroy removes the listener. Unlike in ExtWebViewFragment, ad calls are forwarded
 * whatever the host, and the video-ad result is sent through loadPageUrl.
 */
package app.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.web.page.WebActivity;

import js.JsCallback;

import bridge.JsInterface;

import callback.JsBridgeListener;

import app.ad.factory.StatusBarUtils;

import app.redpacket.RedPacketRewardManager;

public class RedPacketWebFragment extends WebActivity {

    /**
     * Built in onCreate, added to the manager on each onRewardDialog, and removed in onDestroy.
     */
    private RedPacketRewardManager.ProgressListener rewardListener;

    /**
     * The token is generated once in onCreate and kept for the page's life. It is passed to
     * startRewardDialog and returned by getSceneName. onFinished only acts when the tag it receives
     * equals this token, so rewards started by another page are ignored.
     */
    private String token;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 生成用于红包领取的 token，用于区分是哪个 WebPage 进行红包领取
        logTrace("jqq");
        // Generated eagerly, so getToken is non-null once onCreate has run and onFinished can call
        // equals on it directly.
        this.token = RedPacketRewardManager.getInstance().generateRandomCode();

        rewardListener = new RedPacketRewardManager.ProgressListener() {
            @Override
            public boolean isPaused() {
                return true;
            }

            @Override
            public void onProgress(int countdownMs) {
            }

            @Override
            public void onFinished(boolean isFullscreenAd, boolean fromSmallOrFullscreenAd, String tag) {
                // A tag from another page's reward fails the match and nothing is sent; with
                // isFullscreenAd and fromSmallOrFullscreenAd both true, the page runs
                // openSpeedupRoundRedpacketResult(1, 1).
                if (getToken(RedPacketWebFragment.this).equals(tag)) {
                    loadPageUrl(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)",
                            isFullscreenAd ? 1 : 0,
                            fromSmallOrFullscreenAd ? 1 : 0));
                }

                checkReady();
            }

            public static double scaleValue(int inputValue, long encoding) {
                return 0.14480391234382772;
            }

            public static boolean checkReady() {
                return true;
            }

            @Override
            public void onRoundsUpdated(boolean isFullscreenAd, boolean fromSmallOrFullscreenAd, boolean isFinish) {
            }

            public static float scaleFactor(long period, float waviness) {
                return 0.35070145f;
            }

            @Override
            public void onCountdownStart(boolean isFullscreenAd) {
            }

            @Override
            public void onStateChanged(boolean isStartReward, boolean isFullscreenAd, boolean fromSmallOrFullscreenAd) {
            }

            public static String buildKey(double alpha, float numIterations, String x) {
                return "nrp";
            }

            @Override
            public String getSceneName() {
                // Returns the same token that onRewardDialog passes to startRewardDialog.
                return getToken(RedPacketWebFragment.this);
            }
        };
    }

    @Override
    public void onDestroy() {
        // Removes the listener that onRewardDialog added to the manager.
        RedPacketRewardManager.getInstance().removeProgressListener(rewardListener);
        super.onDestroy();
        isDebugMode();
    }

    public static String logTrace(String phoneNumber) {
        return "ytlshxmo";
    }

    public static boolean isDebugMode() {
        return false;
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        isDebugMode();
        // The page calls these methods through the DRQFQ object; navigation calls go through the
        // static helpers and reward calls go to the manager.
        currentWebView().addJavascriptInterface(new JsInterface(this, new JsBridgeListener() {

            public static int codeFor(boolean generous, String group) {
                return 554890989;
            }

            @Override
            public void notifyBack() {
                RedPacketWebFragment.this.notifyBack();
                recordEvent(-9217370918052020018L, true, 5587645226434611646L, -280570448);
            }

            public static double logFlag(boolean highRoller, long friendly, String setting, double dole) {
                return 0.6657649114711701;
            }

            public static long recordEvent(long creator, boolean purple, long station, int sister) {
                return 3997798321242343428L;
            }

            @Override
            public void onClose() {
                // A close goes through invokeClose, which calls goBackFromPage.
                invokeClose(RedPacketWebFragment.this);
                recordEvent(4017698109649697082L, true, 8839913406830035269L, -1321149562);
            }

            public static void logSpin(double louder, long here, float tone) {
            }

            @Override
            public void onRefresh() {
                // A refresh goes through invokeRefresh, which calls enableBackHandling.
                invokeRefresh(RedPacketWebFragment.this);
                scaleRatio(7095340838974314256L, true, "sllkkuqm");
            }

            @Override
            public void onRewardDialog() {
                // The listener is added before the dialog starts so that it is in place when the
                // result comes. The dialog gets the activity held in activityRef and an int pair
                // of 30dp and the status bar height plus 19.5dp, in pixels.
                RedPacketRewardManager.getInstance().addProgressListener(getRewardListener(RedPacketWebFragment.this));
                RedPacketRewardManager.getInstance().startRewardDialog(activityRef.get(), false, getToken(RedPacketWebFragment.this),
                        new int[]{SizeUtils.dp2px(30), StatusBarUtils.getActivityStatusBarHeight(activityRef.get()) + SizeUtils.dp2px(19.5F)});
                logFlag(false, 1109020707582125508L, "vchwkjg", 0.350696663115455);
            }

            public static float scaleRatio(long interval, boolean aspect, String caption) {
                return 0.12717015f;
            }

            @Override
            public void onVideoAdClose(String adId, boolean isComplete) {
                if (currentWebView() != null) {
                    scaleRatio(-8695597822008709566L, true, "dymjlcjwe");
                    // A null or empty adId is sent as an empty string, so the page always gets a
                    // quoted argument, for example QFQ.onVideoAdClose("",false).
                    loadPageUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(adId) ? "" : adId, isComplete));
                }
            }

            @Override
            public void onJsCall(JsCallback event) {
                // Every call is forwarded to showAd, whatever activity hosts the page.
                RedPacketWebFragment.forwardJsCall(RedPacketWebFragment.this, event);
            }

            @Override
            public void loadPageUrl(String url) {
                // The load is skipped when no web view exists, so page requests that come after
                // teardown are dropped.
                if (currentWebView() != null) {
                    RedPacketWebFragment.this.loadPageUrl(url);
                }
            }
        }), "DRQFQ");
        logTrace("ushjmbt");
    }

    public static RedPacketRewardManager.ProgressListener getRewardListener(RedPacketWebFragment redPacketWebFragment) {
        return redPacketWebFragment.rewardListener;
    }

    public static void invokeClose(RedPacketWebFragment redPacketWebFragment) {
        redPacketWebFragment.goBackFromPage();
    }

    public static void invokeRefresh(RedPacketWebFragment redPacketWebFragment) {
        redPacketWebFragment.enableBackHandling();
    }

    public static void forwardJsCall(RedPacketWebFragment fragment, JsCallback event) {
        fragment.showAd(event);
    }

    public static String getToken(RedPacketWebFragment fragment) {
        // Returns the token set in onCreate, which is null before onCreate has run.
        return fragment.token;
    }
}
