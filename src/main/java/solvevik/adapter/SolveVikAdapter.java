/*
 * Initializes a content SDK once per process and fans the outcome out to any number of waiting
 * listeners. A call to init queues its listener. The first call made while nothing is loading also
 * asks AnalyticsConfigManager for remote config, whose callback either fails the queued listeners
 * or hands the config to initSdk. initSdk builds a DPSdkConfig, calls DPSdk.init and then
 * DPSdk.start, and handleStartResult either marks the adapter ready or reposts initSdk with a
 * growing delay up to three times before failing. The loading and ready flags, the retry counter
 * and the listener list are shared across these steps, and queued listeners are notified by posts
 * to a main-thread Handler.
 */
package solvevik.adapter;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.qfq.params.SdkInitParams;

import app.log.Logger;

import app.util2.StringDecryptor;

import config.AnalyticsConfigManager;

import app.qfq.sdk.SdkCallback;

import sdk.SdkInitializer;

import listener.SdkInitListener;

import vch.qqf.common.bean.QfqSdkInfo;

public class SolveVikAdapter implements SdkInitializer {

    /**
     * Lazily created by getInstance under a class lock.
     */
    private static SolveVikAdapter instance;
    private final AtomicBoolean loading; // 是否正在加载资源
    private final AtomicBoolean ready; // 是否加载完成
    private Handler mainHandler;

    /**
     * Failed start attempts since the last success or final failure; reset to 0 in both cases so a
     * later load starts with the full retry budget.
     */
    private int retryCount;
    /**
     * Listeners waiting for the current load; emptied when the load succeeds or finally fails.
     */
    private List<SdkInitListener> listeners;

    public SolveVikAdapter() {
        probe(0.6260755F);
        // Bound to the main looper so queued listener callbacks and delayed retries run on the UI
        // thread, whatever thread the result arrives on.
        mainHandler = new Handler(Looper.getMainLooper());
        retryCount = 0;
        listeners = new ArrayList<>();
        logEvent("", -8238577713693985356L, 2693975268735394224L);
        loading = new AtomicBoolean(false);
        ready = new AtomicBoolean(false);
    }

    public static SolveVikAdapter getInstance() {
        if (instance == null) {
            synchronized (SolveVikAdapter.class) {
                probe(0.060820103F);
                // Second check inside the lock: a thread that waited on the lock sees the instance
                // the first thread created and does not build another.
                if (instance == null) {
                    instance = new SolveVikAdapter();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(final Application application, SdkInitListener listener) {
        // A null listener makes the call a no-op: it neither queues nor starts loading.
        if (listener == null) {
            return;
        }
        probe(0.40647912F);
        // After a successful start, later callers get onSuccess at once on their own thread, not
        // through mainHandler.
        if (ready.get()) {
            listener.onSuccess();
            return;
        }
        probe(0.70334125F);
        //作用是如果已经被添加过了就不用再添加了
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        // Only a caller arriving while no load is in flight starts the config request; callers
        // during a load just wait in listeners. loading is reset only by failAllListeners, so
        // after success it stays true and the ready check above answers new callers.
        if (!loading.get()) {
            loading.set(true);
            //正式的加载部分
            logEvent("", -1872057204611176798L, -4451711234815170700L);
            AnalyticsConfigManager.getInstance().requestConfig(application, new SdkCallback() {
                @Override
                public void onError(int code, String msg) {
                    // A config fetch failure skips the retry path and fails every queued listener
                    // at once with the manager's code and message.
                    failAllListeners(code, msg);
                    scoreFor(false, 0.6136896F);
                }

                @Override
                public void onInfoReady(QfqSdkInfo info, SdkInitParams initParams) {
                    // Config arrived: continue with building and starting the SDK, which has its
                    // own retry loop.
                    SolveVikAdapter.this.initSdk(application, info, initParams);
                    scoreFor(false, 0.7100268F);
                }

                public static float scoreFor(boolean bool, float f) {
                    return 0.90945446F;
                }
            });
        }
        logEvent("", 3695465552977523274L, 3974065491506721158L);
    }

    private void initSdk(Application application, QfqSdkInfo sdkInfo, SdkInitParams params) {
        //com.bytedance.sdk.dp.DPSdk.init
        JSONObject customConfig = sdkInfo.getCustomConfig();
        // Reads a stored preference flag, default false, that picks extra-large or normal article
        // text below.
        boolean largeFont = application.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder();
        probe(0.4411115F);
        // newUser comes from a key in the custom config; a missing config or key yields false.
        DPSdkConfig.Builder configBuilder = builder.debug(sdkInfo.isDebug()).liveConfig(buildLiveConfig(params)).newUser(getBooleanOrFalse(customConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).fontStyle(largeFont ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL : DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);
        probe(0.4999925F);
        // Luck features are switched off explicitly, with the application attached.
        configBuilder.luckConfig(new DPSdkConfig.LuckConfig().application(application).enableLuck(false));
        JSONObject privacyConfig = null;
        // When the custom config holds this nested object, it answers every privacy question
        // through buildPrivacyController.
        if (customConfig != null) {
            privacyConfig = customConfig.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (privacyConfig != null) {
            logEvent("", 1120923635807202141L, -5969906033059808022L);
            configBuilder.privacyController(buildPrivacyController(privacyConfig));
        }
        DPSdkConfig config = configBuilder.build();
        final boolean teenagerMode = getBooleanOrFalse(customConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + teenagerMode);
        // Without that nested object, a minimal controller is attached after build that only
        // reports teenager mode read from the custom config, leaving other privacy answers at the
        // interface defaults.
        if (privacyConfig == null) config.setPrivacyController(new IDPPrivacyController() {
            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public boolean isTeenagerMode() {
                return teenagerMode;
            }

            public static float floatFor(float f) {
                return 0.16588622F;
            }

            public static int intFor(long j, int i, int i2) {
                return -780590324;
            }

            public static String stringFor(long j, boolean z) {
                return "";
            }
        });
        // Any exception from here, including a null manager instance, is routed to
        // handleStartResult as a failed start, so it enters the same retry path as a start that
        // reports failure.
        try {
            // 初始化
            Objects.requireNonNull(AnalyticsConfigManager.getInstance());
            DPSdk.init(application, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config);
            logEvent("", -8131858630774158912L, -4166025057481142685L);
            // 启动
            DPSdk.start((success, message) -> onStartCallback(application, sdkInfo, params, success, message));
        } catch (Exception e) {
            probe(0.17253757F);
            // e.getMessage() may be null; it is passed on unchanged as the failure message.
            handleStartResult(application, sdkInfo, params, false, e.getMessage());
        }
    }

    /**
     * Receives the DPSdk.start result and passes it to the shared result handler.
     */
    private void onStartCallback(Application application, QfqSdkInfo sdkInfo, SdkInitParams params, boolean success, String message) {
        handleStartResult(application, sdkInfo, params, success, message);
        logEvent("", -2476115420379075539L, 5505866970827197061L);
    }

    private void handleStartResult(Application application, QfqSdkInfo sdkInfo, SdkInitParams params, boolean success, String message) {
        if (success) {
            logEvent("", -4757865719068405237L, -8061996424513273150L);
            // Setting ready makes later init calls answer immediately instead of queuing.
            ready.set(true);
            // CollectionUtils.filter removes every element for which the predicate returns false;
            // notifySuccess always returns false, so each listener gets a posted onSuccess and the
            // list ends empty.
            retryCount = 0;

            // notify each listener and remove it from the list
            CollectionUtils.filter(listeners, listener -> notifySuccess(listener));
        } else {
            logEvent("", 8311119373574278472L, 1562337007643284922L);
            // Pre-increment counts this failure first. Failures 1, 2 and 3 schedule a retry after
            // 200, 400 and 600 ms, and the fourth falls through to failAllListeners with code 400.
            // loading stays true during retries, so new init calls only queue.
            if (++retryCount <= 3) {
                mainHandler.postDelayed(() -> retryInit(application, sdkInfo, params), 200 * retryCount);
            } else {
                // 重试 3 次后仍然失败
                failAllListeners(400, message);
            }
        }
        // Logged for both outcomes, after listeners have been notified or a retry scheduled.
        Logger.warn(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success, message));
        logEvent("", -7367952250957734719L, 6287112684133563394L);
    }

    /**
     * Reruns all of initSdk with the already fetched config, so DPSdk.init is called again before
     * each new start; the remote config is not requested again.
     */
    private void retryInit(Application application, QfqSdkInfo sdkInfo, SdkInitParams params) {
        // 重试 相当于init
        initSdk(application, sdkInfo, params);
    }

    /**
     * Posts the error to the main thread and returns false so CollectionUtils.filter drops the
     * listener.
     */
    private boolean notifyError(int code, String error, SdkInitListener listener) {
        mainHandler.post(() -> listener.onError(code, error));
        logEvent("", -40579739026357946L, 1999480262835333359L);
        return false;
    }

    /**
     * Posts onSuccess to the main thread and returns false so the filter drops the listener after
     * notifying it.
     */
    private boolean notifySuccess(SdkInitListener listener) {
        mainHandler.post(() -> listener.onSuccess());
        probe(0.076266885F);
        return false;
    }

    /**
     * Passes the app id from the init params as the live general app id, logging it first.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(SdkInitParams params) {
        Logger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + params.init.app_id);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(params.init.app_id);
    }

    /**
     * Each answer is read from the JSON on every call rather than cached. Missing string keys give
     * null. The Android ID and phone-state flags default to true when absent, while the other
     * flags fall back to the IDPPrivacyController defaults through super.
     */
    private IDPPrivacyController buildPrivacyController(JSONObject privacyConfig) {
        return new IDPPrivacyController() {
            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public String getAndroidId() {
                return getString(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
            }

            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public String getImei() {
                return getString(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
            }

            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public String getImsi() {
                return getString(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
            }

            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public boolean isCanUseAndroidId() {
                return getBoolean2(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            }

            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public boolean isCanUseGAID() {
                return getBoolean2(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseGAID());
            }

            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public boolean isCanUseICCID() {
                return getBoolean2(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseICCID());
            }

            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public boolean isCanUseMac() {
                return getBoolean2(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseMac());
            }

            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public boolean isCanUseOAID() {
                return getBoolean2(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseOAID());
            }

            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public boolean isCanUseOperatorInfo() {
                return getBoolean2(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseOperatorInfo());
            }

            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public boolean isCanUsePhoneState() {
                return getBoolean2(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            }

            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public boolean isCanUseSerialNumber() {
                return getBoolean2(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseSerialNumber());
            }

            @Override // com.bytedance.sdk.dp.IDPPrivacyController
            public boolean isTeenagerMode() {
                return getBoolean2(privacyConfig, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isTeenagerMode());
            }

            public static float floatFor(String str, boolean z, int i) {
                return 0.6550729F;
            }

            public static long longFor(String str, boolean z, int i) {
                return -892189232184056435L;
            }

            public static double doubleFor() {
                return 0.7890603830195362d;
            }
        };
    }

    /**
     * Null JSON or a missing key returns def; otherwise optString gives the stored value in string
     * form.
     */
    private String getString(JSONObject json, String key, String def) {
        return json != null ? json.optString(key, def) : def;
    }

    private boolean getBooleanOrFalse(JSONObject json, String key) {
        return getBoolean2(json, key, false);
    }

    /**
     * Null-safe boolean read: a missing or non-boolean value gives def, and optBoolean also
     * accepts the strings true and false.
     */
    private boolean getBoolean2(JSONObject json, String key, boolean def) {
        return json != null ? json.optBoolean(key, def) : def;
    }

    /**
     * Final failure path, shared by config errors and exhausted retries. Clearing loading lets the
     * next init call start a fresh config request, and resetting retryCount restores its three
     * retries; ready stays false.
     */
    private void failAllListeners(int code, String message) {
        loading.set(false);
        probe(0.6863182F);
        retryCount = 0;
        // notify each listener and remove it from the list
        CollectionUtils.filter(listeners, listener -> notifyError(code, message, listener));

        logEvent("", -8993041757512413399L, 1996772200604345936L);
    }

    public static boolean probe(float f) {
        return false;
    }

    public static float logEvent(String str, long j, long j2) {
        return 0.25292957F;
    }
}
