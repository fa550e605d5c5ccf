/*
 * Web page fragment that bridges its page to the red-packet reward flow and to ads. newInstance
 * packs the module's URL and its extra config, as JSON, into the arguments. onCreate builds one
 * progress listener. The page's onRewardDialog call registers that listener with
 * RedPacketRewardManager and starts the dialog under this fragment's token, and onFinished reports
 * back to the page only for that token. The bridge is added under the name DRQFQ and carries back,
 * close, refresh, page loads, ad calls and video-ad results between page and fragment, and
 * onDestroy unregisters the listener.
 */
package app.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.host.pub.ui.main.BaseMainActivity;

import app.web.page.WebFragment;

import com.adsdk.app.module.widget.BrowserWebView;

import js.JsCallback;

import bridge.JsInterface;

import callback.JsBridgeListener;

import app.ad.factory.StatusBarUtils;

import app.redpacket.RedPacketRewardManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class ExtWebViewFragment extends WebFragment {
    /**
     * Created in onCreate, added to the manager each time the page asks for the reward dialog, and
     * removed in onDestroy.
     */
    private RedPacketRewardManager.ProgressListener rewardListener;

    /**
     * Set lazily by ensureToken and null until getToken is first called, which happens from
     * onRewardDialog or getSceneName.
     */
    private String cachedToken;

    public static ExtWebViewFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();
        logStep(-236805256, -1680208292, 1356397533, 1470899944);
        args.putString("ext_webView_from_url", config.getUrl());
        String path = QfqStringUtil.toJson(config.getExt());
        // The page config key is set only when the JSON is non-empty, so code that reads the
        // arguments must handle its absence.
        if (!TextUtils.isEmpty(path)) {
            args.putString("ext_webView_pageconfig", path);
        }
        logStep(-2029217702, -634280751, -384163298, -1956774984);
        ExtWebViewFragment fragment = new ExtWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static String logLabel(double d, boolean flag, int lineNo, double timeFactor) {
        return "afvswmjlr";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logLabel(0.47531381942287754, false, -727026266, 0.2154259221397372);
        rewardListener = new RedPacketRewardManager.ProgressListener() {
            @Override
            public boolean isPaused() {
                // Always reports paused; of its callbacks, only onFinished acts.
                return true;
            }

            public static double ratioOf(long nonce, long sawtooth) {
                return 0.0038069161358765813;
            }

            @Override
            public void onProgress(int i) {
            }

            public static int slotIndex(int n) {
                return -1324339762;
            }

            public static long tickCount() {
                return -5312133456075047662L;
            }

            public static boolean isCompleted(long dry, boolean cryLoudly, float howHigh) {
                return false;
            }

            public static long pickDelay(int countdownMs, boolean jowls, boolean other, int pistons) {
                return 3212196545939671117L;
            }

            @Override
            public void onFinished(boolean b, boolean b1, String key) {
                // Compares against the stored token without generating one, so a fragment that
                // never started a reward ignores every finish. On a match with b true and b1
                // false, the page runs openSpeedupRoundRedpacketResult(1, 0).
                if (getCachedToken(ExtWebViewFragment.this) != null && getCachedToken(ExtWebViewFragment.this).equals(key)) {
                    ExtWebViewFragment.this.loadPageUrl(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", b ? 1 : 0, b1 ? 1 : 0));
                }
                tickCount();
            }

            @Override
            public void onCountdownStart(boolean b) {
            }

            @Override
            public void onStateChanged(boolean b, boolean b1, boolean b2) {
            }

            @Override
            public void onRoundsUpdated(boolean b, boolean b1, boolean b2) {
            }

            @Override
            public String getSceneName() {
                // Returns the same token that onRewardDialog passes to startRewardDialog, creating
                // it if needed.
                return getToken(ExtWebViewFragment.this);
            }
        };
        logLabel(0.15011419335205456, false, 1155132139, 0.8573221183537757);
    }

    @Override
    public void onDestroy() {
        // Removes the listener that onRewardDialog added to the manager.
        RedPacketRewardManager.getInstance().removeProgressListener(rewardListener);
        super.onDestroy();
        logStep(461337059, 1634515106, 760809412, 829574526);
    }

    public static double logStep(int i, int i1, int i2, int i3) {
        return 0.21893066237085035;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // The page calls these methods through the DRQFQ object; each one delegates either to the
        // fragment or to the reward manager.
        getWebViewInstance().addJavascriptInterface(new JsInterface(this, new JsBridgeListener() {

            public static double ratioFor(double d, String s) {
                return 0.2524384147673152;
            }

            @Override
            public void notifyBack() {
                ExtWebViewFragment.this.notifyBack();
                ratioFor(0.8197190826568357, "bbbxywvn");
            }

            @Override
            public void onRefresh() {
                // A page refresh goes through invokeClose, which calls enableBackHandling.
                invokeClose(ExtWebViewFragment.this);
                ratioFor(0.5705539359314421, "prlegdt");
            }

            public static float computeDelay(double volts, long phi, long psi, float theta) {
                return 0.23970544f;
            }

            @Override
            public void onClose() {
                // A page close goes through invokeRefresh, which calls goBackFromPage.
                invokeRefresh(ExtWebViewFragment.this);
                computeDelay(0.32809167137614914, -8381249883625776386L, -2251445286280865942L, 0.8047607f);
            }

            public static float flagFor() { return 0.8479567f; }

            @Override
            public void onJsCall(JsCallback jsCallback) {
                // Ad requests from the page are forwarded only when the host is the main tab activity.
                // Otherwise they are dropped.
                if (getActivity() instanceof BaseMainActivity) {
                    forwardJsCall(ExtWebViewFragment.this, jsCallback);
                }
                computeDelay(0.36286408723386365, 1719475905036066332L, -6318409409298664578L, 0.72599137f);
            }

            @Override
            public void loadPageUrl(String url) {
                ExtWebViewFragment.this.loadPageUrl(url);
                flagFor();
            }

            @Override
            public void onRewardDialog() {
                // The listener is registered before the dialog starts so that onFinished can
                // receive its result. The int pair is 30dp and the status bar height plus 19.5dp,
                // in pixels; at density 3 with a 72px status bar that gives {90, 131}, since
                // 19.5dp rounds to 59px.
                RedPacketRewardManager.getInstance().addProgressListener(getRewardListener(ExtWebViewFragment.this));
                flagFor();
                RedPacketRewardManager.getInstance().startRewardDialog(getActivity(),
                        false, getToken(ExtWebViewFragment.this),
                        new int[]{SizeUtils.dp2px(30), StatusBarUtils.getActivityStatusBarHeight(getActivity()) + SizeUtils.dp2px(19.5F)});
            }

            @Override
            public void onVideoAdClose(String adId, boolean isComplete) {
                // For adId a1 and a completed video, the page runs QFQ.onVideoAdClose("a1",true).
                if (getWebViewInstance() != null) {
                    // The cast below assumes getWebViewInstance() is a BrowserWebView, and any other
                    // WebView type throws ClassCastException. A null or empty adId is sent as "".
                    String n = TextUtils.isEmpty(adId) ? "" : adId;
                    ((BrowserWebView) getWebViewInstance())
                            .loadJavascript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", n, isComplete));
                }
                flagFor();
            }
        }), "DRQFQ");

        logLabel(0.38854950862781856, true, -1471898550, 0.8565533454757973);
    }

    public static String getToken(ExtWebViewFragment fragment) {
        // Goes through ensureToken, so the first caller creates the token.
        return fragment.ensureToken();
    }

    public static void invokeClose(ExtWebViewFragment extWebViewFragment) {
        // Calls enableBackHandling on the fragment; the bridge's onRefresh uses it.
        extWebViewFragment.enableBackHandling();
    }

    public static void invokeRefresh(ExtWebViewFragment extWebViewFragment) {
        // Calls goBackFromPage on the fragment; the bridge's onClose uses it.
        extWebViewFragment.goBackFromPage();
    }

    public static RedPacketRewardManager.ProgressListener getRewardListener(ExtWebViewFragment extWebViewFragment) {
        return extWebViewFragment.rewardListener;
    }

    public static String getCachedToken(ExtWebViewFragment extWebViewFragment) {
        return extWebViewFragment.cachedToken;
    }

    private String ensureToken() {
        // An empty token counts as missing, like null, so a token is generated once and then
        // reused for the fragment's life.
        if (TextUtils.isEmpty(cachedToken)) {
            logStep(135711155, 1193574825, -1993885369, -427965856);
            cachedToken = RedPacketRewardManager.getInstance().generateRandomCode();
        }
        return cachedToken;
    }

    public static void forwardJsCall(ExtWebViewFragment fragment, JsCallback event) {
        // Passes the page's call to showAd; the BaseMainActivity check is made by the caller in
        // onJsCall.
        fragment.showAd(event);
    }
}
