/*
 * Lets JavaScript in a WebView call native features: each @JavascriptInterface method can be
 * invoked from the page and forwards to toasts, overlays, dialogs, analytics, screen insets, page
 * reloads, APK installs or ad loading. The page side is reached through a weakly held
 * PageActionListener, and hostActivity() and fragmentOf() derive the Activity and WebViewFragment
 * from it on every call. Ad requests pass through dispatchAdAction, which moves to the UI thread
 * and starts a loader chain. Each chain falls back to another ad type on failure, then passes a
 * reward token to executeScript or ends with onPageRefresh. Reload and refresh-stop work is posted
 * to the UI thread because Android delivers JavaScript interface calls on a background thread.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.sdk.core.bean.AdEventBuilder;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdInfo2;
import app.ads.sdk.core.bean.AdRequest;
import com.velnelin.sdk.core.ui.dialog.AdRedirectActivity;
import com.velnelin.sdk.core.ui.dialog.CaptchaActivity;
import lib.core.client.sdk.ui.popup.ExpPopActivity;
import app.sdk.web.core.activity.BrowserActivity;
import com.app.sdk.core.ui.web.WebViewFragment;

import app.analytics.EventReporter;
import app.analytics.SensorsTracker;
import app.loading.overlay.BaseOverlay;
import app.loading.overlay.ProgressOverlay;
import app.loading.overlay.TipOverlay;
import app.util2.StringDecryptor;

import core.AppHolder;

import ads.sdk.AdSdk;
import ads.sdk.InteractionAdLoader;
import ads.sdk.RewardAd;
import ads.sdk.SingleAd;

import privalix.AdSdkHelper;
import privalix.CipherUtil;
import privalix.DialogHelper;
import privalix.ToastUtil;

import download.AdPool;

import display.DisplayInsets;

import listener.PageActionListener;

/**
 * Instances are created with a listener, which the constructor always sets. setFragment is needed
 * only so that stopPullToRefresh can reach the fragment's refresh layout.
 */
public class WebJsBridge {
    /**
     * Held weakly so the bridge does not keep the fragment alive. It is set only by setFragment
     * and is read only by stopPullToRefresh.
     */
    private WeakReference<WebViewFragment> fragmentRef;
    /**
     * Set once in the constructor, so the reference itself is never null afterwards, though get()
     * returns null once the listener is collected. notifyListener is the one method that also
     * tests get() before using it.
     */
    private WeakReference<PageActionListener> listenerRef;

    /**
     * 构造函数,注入界面层与JS层的通信监听器
     * @param listener
     */
    public WebJsBridge(PageActionListener listener) {
        noopFloat(0.99422914F, true, "", -7345959115247577430L);
        // A weak reference means the bridge, which the WebView holds, does not keep the page's
        // listener and its Activity alive.
        this.listenerRef = new WeakReference<>(listener);
    }


    /**
     * 设置fragmentRef的值
     * @param fragment
     */
    public void setFragment(WebViewFragment fragment) {
        // Each call replaces the previous fragment. Until it is called, stopPullToRefresh skips
        // the fragment branch.
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 动态配置与主页面的交互能力
     * @param config
     */
    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        if (listenerRef != null) {
            noopFloat(0.014923811F, true, "", 3953705672578163200L);
            // The config string goes to the listener unparsed, so its format is whatever
            // onConfigReceived expects.
            listenerRef.get().onConfigReceived(config);
        }
    }

    /**
     * 弹出提示
     *
     * @param type  提示类型 1=Toast文本, 2、3=浮层
     * @param text  提示文本
     */

    @JavascriptInterface
    public void showToastWithType(int type, String text) {
        // Type 1 shows a Toast, types 2 and 3 show an overlay, and any other value shows nothing.
        if (type != 1) {
            if (type == 2 || type == 3) {
                noopString();
                // The overlay is attached to the window's standard content view. If that view is
                // missing, the method returns before building an overlay.
                ViewGroup content = (ViewGroup) hostActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (content == null) {
                    return;
                }
                BaseOverlay overlay = new ProgressOverlay();
                overlay.attachTo(content);
                noopVoid("", 707165791, "", "");
                // The type is passed on so the overlay itself can tell 2 from 3.
                overlay.show(type);
            }
        } else {
            traceCall("", -1771441946, 1787755477);
            // Concatenating with "" turns a null text into the four-character string "null"
            // instead of passing null to the toast.
            ToastUtil.showText(hostActivity(), "" + text);
        }
        noopFloat(0.5166249F, false, "", 6676667839926357025L);
    }

    /**
     * 弹出Dialog
     */
    @JavascriptInterface
    public void openDialogWithType(int type, String title, String params) {
        // The host Activity is looked up at call time, so the dialog opens over whatever Activity
        // the listener reports now.
        DialogHelper.openDialog(type, title, hostActivity(), params);
    }

    /**
     * 打开新页面
     *
     * @param type   页面类型
     * @param url    打开的新页面的连接网址
     * @param params 附加参数
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String params) {
        // This three-argument form passes the page's params through unchanged.
        DialogHelper.openWebModule(type, url, params, hostActivity());
        noopString();
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        // This two-argument form lets a page omit params; it calls the same helper with null
        // params.
        DialogHelper.openWebModule(type, url, null, hostActivity());
        noopFloat(0.55553836F, true, "", 8400436204315917074L);
    }

    /**
     * 关闭Dialog
     */
    @JavascriptInterface
    public void closeDialog(String tag) {
        // The tag chooses which dialog to close, as DialogHelper matches it.
        DialogHelper.close(tag);
        noopFloat(0.72725964F, true, "", 1343228527423922086L);
    }

    /**
     * 获取Sensors Data SDK生成的DistinctId
     *
     * @return String
     */
    @JavascriptInterface
    public String getDistinctId() {
        // Returns the distinct ID of the shared Sensors Data instance, letting page-side events
        // use the same user identity as native ones.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * 上报埋点事件，属性为空时使用默认属性
     *
     * @param event      事件名
     * @param properties 事件属性JSON
     */
    @JavascriptInterface
    public void track(String event, String properties) {
        // A null or empty properties string is replaced with a default value decoded by
        // StringDecryptor, so the JSON parse below always gets input.
        if (TextUtils.isEmpty(properties)) {
            noopVoid("", 1708124550, "", "");
            properties = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        try {
            // The event is reported only while the ft flag is on. A JSON parse failure or any
            // other throwable is swallowed, and the page gets no error.
            if (AppHolder.get().isFtEnabled()) {
                JSONObject json = new JSONObject(properties);
                noopVoid("", -1358935442, "", "");
                SensorsTracker.trackEvent2(event, json);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 直接上报埋点事件
     */
    @JavascriptInterface
    public void trackStrict(String event, String properties) {
        try {
            // Unlike track, there is no ft check and no default. Null properties pass a null
            // JSONObject, and invalid JSON makes the method return silently before traceCall.
            SensorsTracker.trackEvent2(event, properties == null ? null : new JSONObject(properties));
        } catch (Exception e) {
            return;
        }
        traceCall("", -944758911, -868661337);
    }

    /**
     * 格式化参数
     *
     * @param url
     * @return
     */
    @JavascriptInterface
    public String formatParams(String url) {

        // The page gets back the URL encrypted with the default key, or whatever CipherUtil
        // returns on failure.
        return CipherUtil.encryptWithDefaultKey(url);
    }

    /**
     * 格式化参数2
     *
     * @param url
     * @return
     */
    @JavascriptInterface
    public String formatParams2(String url) {


        // Same as formatParams but with the fallback key, so a page can pick a key by picking the
        // method.
        return CipherUtil.encryptWithFallbackKey(url);
    }


    @JavascriptInterface
    public int getAft() {
        // Returns 1 or 0 instead of a boolean, so the page gets a plain number.
        return AppHolder.get().isAftEnabled() ? 1 : 0;
    }

    @JavascriptInterface
    public int getFt() {
        // Reads the same ft flag that gates track, letting the page know in advance whether track
        // calls will be reported.
        return AppHolder.get().isFtEnabled() ? 1 : 0;
    }


    /**
     * 针对刘海屏，获取刘海距离顶部的高度
     *
     * @return
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        // On a notched screen the notch height is returned; otherwise the ordinary status bar
        // height is returned. Both are measured for the host Activity's window.
        if (DisplayInsets.getInstance().isNotchScreen(hostActivity().getWindow())) {
            noopVoid("", 1028273734, "", "");
            return DisplayInsets.getInstance().getNotchHeight(hostActivity().getWindow());
        } else {
            return DisplayInsets.getInstance().getStatusBarHeight(hostActivity().getWindow());
        }
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Passes DialogHelper's confirm flag straight to the page.
        return DialogHelper.isPopConfirm();
    }

    /**
     * 获取配置
     *
     * @return
     */
    @JavascriptInterface
    public static String getConfig() {
        // Static, so it reads the reporter config without using any bridge state.
        return EventReporter.getConfig();
    }

    /**
     * true 不做处理
     * false 重新加载当前页面的WebView
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean b) {
        // True means the page handles refresh itself, so nothing is reloaded.
        if (b) {
            noopVoid("", 456356747, "", "");
            return;
        }
        // First case: the host is a BrowserActivity, so its current WebView is reloaded. The
        // reload is posted to the WebView's thread because this call arrives on the bridge thread.
        if (hostActivity() != null) {
            noopVoid("", -1303528004, "", "");
            if (hostActivity() instanceof BrowserActivity) {
                noopString();
                BrowserActivity browser = (BrowserActivity) hostActivity();
                if (browser.currentWebView() != null) {
                    noopVoid("", -2113161161, "", "");
                    browser.currentWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            // currentWebView() is read again when the task runs, so the reload
                            // hits whichever WebView is current at that time.
                            browser.currentWebView().reload();
                            dummyInt();
                        }

                        public static String dummyString(long l, int i) {
                            return "";
                        }

                        public static String dummyString(double d, float f, String s) {
                            return "";
                        }

                        public static int dummyInt() {
                            return 1417519428;
                        }

                        public static double dummyDouble(int i, float f, double d) {
                            return 0.8278247397835349;
                        }
                    });
                }
            }
        }
        noopVoid("", 2121731290, "", "");
        // Second case, checked independently of the first: when the listener is a WebViewFragment,
        // its WebView is reloaded too. If both conditions hold, two reloads are posted.
        if (fragmentOf() != null && fragmentOf().getWebViewInstance() != null) {
            fragmentOf().getWebViewInstance().post(new Runnable() {
                @Override
                public void run() {
                    // The fragment and WebView are looked up again when the task runs, not
                    // captured when it is posted.
                    fragmentOf().getWebViewInstance().reload();
                    dummyString(343976376, true);
                }

                public static int dummyInt() {
                    return -114639271;
                }

                public static float dummyFloat() {
                    return 0.9344322F;
                }

                public static String dummyString(int i, boolean z) {
                    return "";
                }

                public static boolean dummyBoolean(String s, boolean z) {
                    return false;
                }
            });
        }
        noopFloat(0.86797875F, true, "", -7060696440935971795L);
    }

    /**
     * 停止刷新
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        // Clears the refresh spinner on the BrowserActivity and, separately, on the fragment given
        // to setFragment; either, both or neither may apply.
        boolean isBrowser = hostActivity() instanceof BrowserActivity;
        noopFloat(0.23045927F, false, "", 6296492642504759339L);
        if (isBrowser) {
            BrowserActivity browser = (BrowserActivity) hostActivity();
            if (browser.getRefreshLayout() != null) {
                // setRefreshing is a view call, so it runs on the Activity's UI thread.
                browser.runOnUiThread(() -> browser.getRefreshLayout().setRefreshing(false));
            }
        }
        noopFloat(0.9186765F, false, "", -1817124296184514920L);
        // This branch needs setFragment to have been called and the fragment to still be alive.
        // The fragment's refresh layout is cleared on the host Activity's UI thread.
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof WebViewFragment) {
            hostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The fragment is read again inside the task, because the weak reference can
                    // be cleared between posting and running.
                    WebViewFragment fragment = fragmentRef.get();
                    if (fragment.getRefreshLayout() != null) {
                        dummyInt("", -1833088543, true, 6159607514321891093L);
                        fragment.getRefreshLayout().setRefreshing(false);
                    }

                }

                public static int dummyInt(String s, int i, boolean z, long l) {
                    return -1615832126;
                }

                public static int dummyInt(float f) {
                    return -1063565570;
                }
            });
        }
        noopVoid("", -1507247487, "", "");
    }

    /**
     * 通知已准备好
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (listenerRef != null) {
            traceCall("", 1616882080, -1830278784);
            // Tells the listener the page has finished initialising. Nothing here stops repeated
            // calls.
            listenerRef.get().onPageReady();
        }
    }

    /**
     * 下载回传
     *
     * @param apkUrl       安装包连接地址
     * @param callbackName 进度回调名
     * @param params       回传参数json
     */
    @JavascriptInterface
    public void reinstallApk(String apkUrl, String callbackName, String params) {
        // Reports the request before installing. A result of -1 makes reportActionEvent leave the
        // return value empty.
        reportActionEvent(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), apkUrl, -1);

        // A BrowserActivity host is used as the installer's context; in any other case the
        // fragment's Activity is used.
        boolean isBrowser = hostActivity() instanceof BrowserActivity;
        noopString();
        AdSdkHelper.installApk(isBrowser ? hostActivity() : fragmentOf().getActivity(),
                apkUrl,
                new AdPool() {
                    @Override
                    public void onProgress(int progress) {
                        // Each progress update loads a URL built by joining decoded pieces around
                        // callbackName and the progress value. The result goes to the
                        // BrowserActivity's current WebView or to the fragment's WebView, matching
                        // the context chosen above.
                        if (isBrowser) {
                            dummyLong(-1090520297, 0.03995024967750471);
                            ((BrowserActivity) hostActivity()).currentWebView().loadUrl(
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + callbackName +
                                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + progress +
                                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            );
                        } else {
                            // This is the branch taken when the host is not a BrowserActivity, so
                            // the progress goes to the fragment's WebView.
                            fragmentOf().getWebViewInstance().loadUrl(
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + callbackName +
                                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + progress +
                                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            );
                        }
                        dummyBoolean(true, 0.61255676F);
                    }

                    public static boolean dummyBoolean(boolean z, float f) {
                        return false;
                    }

                    public static long dummyLong(int i, double d) {
                        return -3699717629014795818L;
                    }
                });
        noopFloat(0.47697508F, false, "", -7560851711577189334L);
    }

    /**
     * 上报一次动作事件
     *
     * @param params      含回传参数的json
     * @param methodName  方法名
     * @param paramValue  参数值
     * @param result      结果，小于0时不上报结果
     */
    public void reportActionEvent(String params, String methodName, String paramValue, int result) {
        try {
            // params must be a JSON object. A null or malformed string is caught below, and
            // nothing is reported.
            JSONObject json = new JSONObject(params);
            traceCall("", 382567911, 426439720);
            // actionId, taskId and code each come from a decoded key via optString, which returns
            // "" for a missing key, so each field is "" rather than null.
            AdEventBuilder builder = AdEventBuilder.create()
                    .actionId(json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? ""
                            : json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    .taskId(json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? ""
                            : json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    .code(json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? ""
                            : json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            String className = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            traceCall("", 649358649, -1026894100);
            // The return value depends on result. Negative gives "", zero gives one decoded
            // string, and positive gives another. For example, reinstallApk passes -1, so its
            // event carries "".
            AdEventBuilder event = builder.className(className).methodName(methodName).paramValue(paramValue)
                    .returnValue(result >= 0
                            ? result > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            : StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "");
            traceCall("", -926404695, 747164542);
            // Sends the built event. A failure while building or reporting is printed, and the
            // caller is not told.
            event.report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        noopVoid("", -278827137, "", "");
    }

    /**
     * 将视频请求转交给页面监听器
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String params) {

        if (listenerRef != null) {
            noopVoid("", 371495174, "", "");
            // The page's type and params go to the listener unchanged, and the listener decides
            // which video to show.
            listenerRef.get().onAdMessage(type, params);
        }
    }

    /**
     * 点击播放视频广告
     *
     * @param adType
     * @param adCode
     * @param params
     */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String params) {
        // When the ad SDK is not ready, nothing is loaded. Instead, executeScript is called with
        // both arguments null, so the page still gets a callback.
        if (!AdSdkHelper.isSdkReady()) {
            traceCall("", -315698782, -884419853);
            if (listenerRef != null) {
                listenerRef.get().executeScript(null, null);
            }
            return;
        }
        traceCall("", -918972062, -1736585965);
        // Only reached once the SDK reports ready.
        dispatchAdAction(adType, adCode, params);
    }

    /**
     * 按广告类型在主线程发起广告加载
     *
     * @param adType    4=单个广告, 5=激励广告
     * @param adCode    广告位编号
     * @param params    回传参数json
     */
    private void dispatchAdAction(int adType, final String adCode, final String params) {
        // With no host Activity nothing is loaded and the page gets no callback. The ad loaders
        // need the Activity and its UI thread.
        if (hostActivity() != null) {
            noopFloat(0.95324856F, true, "", 7986485031064960485L);
            hostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Type 4 starts the single-ad chain (single, then native, then page refresh).
                    // Type 5 starts the reward chain (reward video, then reward loader, then page
                    // refresh). Any other type does nothing.
                    if (adType == 4) {
                        dummyString(0.9544158095878186, "", false);
                        loadAdWithParams(adCode, params);
                    } else if (adType == 5) {
                        loadFeedAd(adCode, params);
                    }
                    dummyFloat(0.97290975F, 0.4056935854846242, "");
                }

                public static float dummyFloat(float f, double d, String s) {
                    return 0.3247208F;
                }

                public static String dummyString(double d, String s, boolean z) {
                    return "";
                }
            });
        }
    }

    /**
     * 显示loading
     */
    @JavascriptInterface
    public void showLoading(String message, String extra) {
        // Only the message is shown; extra is ignored.
        TipOverlay.getInstance().showTip(hostActivity(), message);
        noopVoid("", 145286218, "", "");
    }

    /**
     * 隐藏loading
     */
    @JavascriptInterface
    public void hideLoading() {
        // Removes the tip overlay from the current host Activity.
        TipOverlay.getInstance().dismissIn(hostActivity());
    }


    /**
     * 打开验证码平台弹窗
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        // When the captcha finishes, its flag and message go to notifyListener, which passes them
        // to the page's JS function.
        CaptchaActivity.launch(hostActivity(), (flag, msg) -> notifyListener(flag, msg));
        noopVoid("", -1809818229, "", "");
    }


    /**
     * 唤起原生插屏广告
     */
    @JavascriptInterface
    public void openInteractionDialog(String adCode, int interactionType, String params) {
        traceCall("", 2073398253, 449102079);
        // Defaults used when params is empty or fails to parse: empty action and task IDs, and the
        // Activity path.
        String actionId = "";
        String taskId = "";
        boolean useActivity = true; // 默认使用Activity
        if (!AdSdkHelper.isNullOrEmpty(params)) {
            noopVoid("", 78742897, "", "");
            JSONObject json;
            try {
                json = new JSONObject(params);
                actionId = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                noopString();
                taskId = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A missing key keeps the Activity path, because optBoolean is given true as its
                // fallback. A parse failure keeps whatever values were read before the exception.
                useActivity = json.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        noopString();
        // Activity path: AdRedirectActivity is launched with the interaction type, ad code, action
        // ID and task ID as extras, and it shows the ad itself.
        if (useActivity) {
            Intent intent = new Intent();
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
            traceCall("", 40108452, -2089960069);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(hostActivity(), AdRedirectActivity.class);
            hostActivity().startActivity(intent);
            noopVoid("", -1243823874, "", "");
        } else {
            // In-place path: the interaction ad is built and loaded on the UI thread without the
            // action or task IDs.
            hostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest.Builder customBuilder = new AdRequest.Builder();
                    dummyVoid(false, 7682020052363084875L, 0.94945306F);
                    final AdRequest interactionRequest = customBuilder.adCode(adCode).interactionType(interactionType)
                            .build();
                    InteractionAdLoader loader = AdSdk.getAdProvider()
                            .createInteractionLoader(interactionRequest, hostActivity());
                    // With no loader for this request, nothing is shown and the page is not
                    // notified.
                    if (loader == null) {
                        dummyString(true, "", 4856814165517223847L, 0.9487944230107115);
                        return;
                    }
                    loader.load(new InteractionAdLoader.InteractionAdListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        // On an error, a fallback loader is tried once with the same request. Its
                        // own errors and events are ignored.
                        @Override
                        public void onError(int code, String msg) {
                            InteractionAdLoader fallbackLoader = AdSdk.getAdProvider()
                                    .createFallbackInteractionLoader(interactionRequest,
                                            hostActivity());
                            dummyVoid(-5923220436902641056L, "", 2157653223034770734L, 1860103681);
                            if (fallbackLoader == null) return;
                            fallbackLoader.load(new InteractionAdLoader.InteractionAdListener() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onError(int code, String msg) {
                                }

                                public static int dummyInt() {
                                    return -2146978211;
                                }
                            });
                        }

                        public static double dummyDouble(float f, double d) {
                            return 0.8934759424083484;
                        }

                        public static void dummyVoid(long l, String s, long l1, int i) {
                        }

                        public static float dummyFloat(int i, boolean z, float f) {
                            return 0.113628685F;
                        }

                        public static String dummyString(int i, boolean z, int i1, String s) {
                            return "";
                        }
                    });
                }

                public static String dummyString(boolean z, String s, long l, double d) {
                    return "";
                }

                public static void dummyVoid(boolean z, long l, float f) {
                }
            });
        }
        noopString();
    }

    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String params) {
        try {
            // params is parsed into an AdInfo2 bean. Any failure here, including bad JSON or a
            // missing host Activity, is swallowed, and no popup opens.
            JSONObject json = new JSONObject(params);
            AdInfo2 bean = new AdInfo2();
            traceCall("", -2140343337, 789596333);
            bean.jsonToObject(json);
            // fromUrl is assigned after jsonToObject, so the argument is the value the popup
            // receives.
            bean.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean);
            noopFloat(0.7391891F, false, "", 8295935594646606710L);
            intent.setClass(hostActivity(), ExpPopActivity.class);
            hostActivity().startActivity(intent);
        } catch (Exception ignored) {
        }
        traceCall("", -1800428301, -1696133193);
    }

    /**
     * 单个广告对象加载
     *
     * @param adCode 广告位编号
     * @param sign   回传参数json
     */
    private void loadAdWithParams(final String adCode, String sign) {
        noopFloat(0.78373533F, false, "", 3356840348880334936L);
        // Empty action and task IDs are used when sign is empty or cannot be parsed.
        String actionid = "";
        String taskid = "";
        if (!AdSdkHelper.isNullOrEmpty(sign)) {
            try {
                noopVoid("", -1278460880, "", "");
                JSONObject json = new JSONObject(sign);
                actionid = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskid = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            } catch (JSONException e) {
                traceCall("", -1695956329, 1051214991);
                e.printStackTrace();
            }
        }
        noopFloat(0.016380847F, false, "", -47079055121743184L);
        noopString();
        // The request asks for 1080x1920 ad views and includes the current user ID from AppHolder,
        // so the same request can be reused by the fallback loader.
        final AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHolder.getInstance().getUserId())
                .actionId(actionid)
                .taskId(taskid)
                .build();

        // If no single ad can be created, the listener is asked to refresh the page, and no
        // fallback is tried.
        SingleAd mSingleAd = AdSdk.getAdProvider().createSingleAd(request, hostActivity());
        if (mSingleAd == null) {
            traceCall("", -1979871360, -513230585);
            if (listenerRef != null) {
                listenerRef.get().onPageRefresh();
            }
            noopString();
            return;
        }
        mSingleAd.setListener(new SingleAd.SingleAdListener() {
            {
                dummyString(-802834483, -3453317033421970629L, -3203958084362755736L, 9189368241553652993L);
            }

            // Remembers the ID from onAdShow, so the reward callback can report which ad was
            // shown. It stays null if a reward arrives before any show.
            public String shownAd = null;

            @Override
            public void onAdShow(String adId) {
                shownAd = adId;
                dummyString(-338824363, -695707616664077309L, -6584066938387029966L, 2253353544830744239L);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            // The first failure moves on to a native ad with the identical request. Failures after
            // that end the chain there.
            @Override
            public void onError(int code, String msg) {
                // 加载失败时改用备用广告
                loadRewardVideoAd(request);
                dummyString(1875365613, -4465195022692180012L, 2186632432859066199L, 2708821236514564209L);
            }

            @Override
            public void onReward(String token) {
                if (listenerRef != null) {
                    dummyString(-920325311, -7964193311419507226L, -2423239040701382154L, 4901130907094808688L);
                    // The page receives the reward token together with the shown ad ID.
                    listenerRef.get().executeScript(token, shownAd);
                }
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoError(int code, String msg) {
            }

            public static String dummyString(int i, long l, long l1, long l2) {
                return "";
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }
        });
        traceCall("", -1629660345, 1512676461);
    }

    /**
     * 单个广告加载失败后的备用广告加载
     *
     * @param request
     */
    private void loadRewardVideoAd(AdRequest request) {
        // Second step of the type-4 chain: a native ad built from the same request.
        SingleAd singleAd = AdSdk.getAdProvider().createNativeAd(request, hostActivity());
        traceCall("", 1708655387, -1987424489);
        // If no native ad can be created, the chain ends with a page refresh.
        if (singleAd == null) {
            if (listenerRef != null) {
                listenerRef.get().onPageRefresh();
            }
            noopString();
            return;
        }
        singleAd.setListener(new SingleAd.SingleAdListener() {
            {
                dummyLong(1768491865, 495839862, 0.41845195437947236);
            }

            public String shownAd = null;

            @Override
            public void onAdShow(String adId) {
                shownAd = adId;
            }

            // Last step of the chain, so an error only triggers a page refresh.
            @Override
            public void onError(int code, String msg) {
                if (listenerRef != null) {
                    listenerRef.get().onPageRefresh();
                }
                dummyLong(-1765748465, -1347634131, 0.7551425040515803);
            }

            @Override
            public void onReward(String token) {
                if (listenerRef != null) {
                    listenerRef.get().executeScript(token, shownAd);
                }
                dummyLong(1648090972, 1625914871, 0.4884203787888557);
            }

            public static long dummyLong(int i, int i1, double d) {
                return -4710672461755339259L;
            }

            public static boolean dummyBoolean(long l, int i, boolean z, long l1) {
                return false;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoError(int code, String msg) {
            }
        });
        noopVoid("", -1121756778, "", "");
    }

    /**
     * 加载插屏广告
     * 插屏加载 +  激励视频穿插投放的方法处理
     *
     * @param request
     */
    private void loadInterstitialAd(final AdRequest request) {

        // Last step of the type-5 chain. With no reward loader, the page is refreshed, and nothing
        // else is tried.
        RewardAd rewardAd = AdSdk.getAdProvider().createRewardAdLoader(request, hostActivity());
        if (rewardAd == null) {
            if (listenerRef != null) {
                traceCall("", -1283275693, 1735749645);
                listenerRef.get().onPageRefresh();
            }
            return;
        }
        traceCall("", -337037358, 70246133);
        // The ad is shown directly from the loader, with no separate load step.
        rewardAd.showAd(new RewardAd.RewardAdListener() {
            {
                dummyString(3812073184455352057L);
            }

            public String shownAd = null;

            @Override
            public void onAdShow(String adId) {
                shownAd = adId;
                dummyString(88635147745908610L);
            }

            @Override
            public void onReward(String token) {
                if (listenerRef != null) {
                    dummyString(-4366639609874568691L);
                    listenerRef.get().executeScript(token, shownAd);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            // Any error here ends the chain with a page refresh.
            @Override
            public void onError(int code, String msg) {
                if (listenerRef != null) {
                    dummyString(6859978862105187749L);
                    listenerRef.get().onPageRefresh();
                }
            }

            public static String dummyString(long l) {
                return "";
            }
        });
    }

    /**
     * 加载激励广告，失败时改为加载插屏广告
     *
     * @param tagId 广告位编号
     * @param sign  回传参数json
     */
    private void loadFeedAd(String tagId, String sign) {
        traceCall("", 1042677869, 657724961);
        // The value read into adcode becomes the request's actionId, and the value read into
        // actionid becomes its taskId, while tagId is the ad code. Both default to "" when sign is
        // empty or unparsable.
        String adcode = "";
        String actionid = "";
        if (!AdSdkHelper.isNullOrEmpty(sign)) {
            try {
                JSONObject o = new JSONObject(sign);
                adcode = o.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                noopFloat(0.35237312F, true, "", 6931345378162782417L);
                actionid = o.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        noopVoid("", 1783251642, "", "");
        final AdRequest request = new AdRequest.Builder()
                .adCode(tagId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHolder.getInstance().getUserId())
                .actionId(adcode)
                .taskId(actionid)
                .build();
        noopString();

        // First step of the type-5 chain: a reward video for this request.
        RewardAd feed = AdSdk.getAdProvider().createRewardVideoAd(request, hostActivity());
        noopString();

        // With no reward video, the interstitial path is tried with the same request.
        if (feed == null) {
            loadInterstitialAd(request);
            return;
        }
        feed.showAd(new RewardAd.RewardAdListener() {
            {
                dummyDouble(0.25787228F, true, 698501256);
            }

            public String shownAd = null;

            @Override
            public void onAdShow(String adId) {
                shownAd = adId;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String msg) {
                // A playback or load error also falls back to loadInterstitialAd, so an ad failure
                // reaches the page only through that method's onPageRefresh.
                loadInterstitialAd(request);
                dummyDouble(0.6560947F, true, 752199624);
            }

            public static double dummyDouble(float f, boolean z, int i) {
                return 0.9608689452787901;
            }

            @Override
            public void onReward(String token) {
                if (listenerRef != null) {
                    // On a reward, the page receives the token and the shown ad ID; the ID is null
                    // if onAdShow never fired.
                    listenerRef.get().executeScript(token, shownAd);
                }
                dummyDouble(0.034832597F, true, -1113866044);
            }

        });
        noopVoid("", -1496590198, "", "");
    }

    // 监听器本身为WebViewFragment时返回它
    private WebViewFragment fragmentOf() {
        // Returns null when the listener is of any other type. Callers must handle null, as
        // pullToRefreshNative does.
        if (listenerRef != null) {
            noopString();
            if (listenerRef.get() instanceof WebViewFragment) {
                return (WebViewFragment) listenerRef.get();
            }
        }
        return null;
    }

    /**
     * Asks the listener every time instead of caching, so the result follows the listener's
     * current host. It returns null only if listenerRef was never set.
     */
    private Activity hostActivity() {
        Activity activity;
        if (listenerRef != null) {
            noopVoid("", 1769609960, "", "");
            activity = listenerRef.get().getHostActivity();
            return activity;
        }
        return null;
    }

    /**
     * Sends a result back to the page's JS function. Unlike the other helpers, it checks that the
     * listener is still alive before calling it.
     */
    private void notifyListener(boolean success, String msg) {
        if (listenerRef != null) {
            noopString();
            PageActionListener listener = listenerRef.get();
            // A collected listener drops the result silently.
            if (listener != null)
                listener.callJsFunction(success, msg);
        }
        noopString();
    }

    // 以下静态方法不产生任何效果
    public static float noopFloat(float f, boolean b, String s, long l) {
        return 0.75190425f;
    }

    public static double traceCall(String s, int bytes, int x) {
        return 0.44626390491587664;
    }

    public static String noopString() {
        return "";
    }

    public static void noopVoid(String url, int str, String icon, String u) {}
}
