/*
 * Sets up an ad SDK and a login flow for the app through one shared instance. init stores the app
 * bundle and fills in its name, channel, app id and secret from resources and manifest metadata.
 * If PrivacyActivity reports consent, init then starts AdSdk with a stored InitCallback. That
 * callback's success path either hands off to an injected DramaInitializer or runs dispatchLogin
 * or requestLogin, and it also installs a WeChat mini-program launcher. Login outcomes reach
 * listeners through notifyLoginResult, which sets loggedIn and notifies the registered
 * ResultCallbacks, while performLogin reports separately through LoginResultHolder. The fields
 * state, retryCount, initializing and loggedIn are shared by these methods; resetState and logout
 * put them back to their start values.
 */
package app.wechat.sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.sdk.core.bean.AdConfig2;
import app.ads.sdk.core.bean.UserProfile;

import app.util2.StringDecryptor;

import ads.sdk.AdSdk;
import ads.sdk.ClientApi;
import ads.sdk.InitCallback;

import setup.BundleNullable;
import setup.DramaInitializer;
import setup.ResultCallback;
import setup.ResultCallbacks;

import app.analytics.EventReporter;
import app.analytics.ProviderRegistry;
import app.analytics.SensorsTracker;

import app.checkin.CoinManager;
import app.checkin.ResultHandler;
import app.checkin.UserInfoHelper;


import appstate.AppInfo;
import app.calendar.AppStateHelper;
import app.calendar.ToastUtil;

import app.guide.AdHolder;
import logging.LogSwitch;
import login.LoginResultHolder;
import app.module.ModuleManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.wechat.sdk.R;
import app.http.request.HttpRequest;
import ad.loader.impl.AdLoaderImpl;
import app.wechat.sdk.loader.ConfigLoaderImpl;
import app.wechat.sdk.loader.DataLoaderImpl;
import ad.loader.impl.NetworkLoaderImpl;
import ad.loader.impl.ReportEventLoaderImpl;
import app.wechat.sdk.loader.StatisticsLoaderImpl;
import app.reward.model.ApiResponse;
import app.sdk.base.splash.PrivacyActivity;
import app.sdk.base.splash.SplashAdManager;

/**
 * SDK 初始化器
 */
public class SdkInitializer {

    private static final String TAG = "";

    /**
     * Created eagerly when the class loads, so getInstance needs no lazy creation or locking, and
     * every caller shares the fields below.
     */
    private static final SdkInitializer instance = new SdkInitializer();

    /**
     * Despite its name, this holds the process foreground flag: observeAppLifecycle sets it true
     * on ON_START and false on ON_STOP. It has no value until the first lifecycle event.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    /**
     * 登录结果回调集合
     */
    private final List<ResultCallback> callbacks = new ArrayList<>();

    /**
     * 当前登录状态
     */
    private Boolean loggedIn = null;

    /**
     * 状态机当前状态
     */
    private byte state = 0;

    /**
     * 登录重试次数
     */
    private int retryCount = 0;

    /**
     * 应用信息
     */
    private BundleNullable appInfo;

    /**
     * 是否正在初始化
     */
    private boolean initializing = false;

    /**
     * Set to true by onSplashLoaded; resetState does not clear it.
     */
    private boolean pendingReport = false;

    /**
     * 广告配置
     */
    private AdConfig2 sdkSettings;

    /**
     * SDK 初始化配置
     */
    private DramaInitializer sdkConfig;

    /**
     * 初始化回调
     */
    private InitCallback initCallback;

    /**
     * 直接请求登录的用户 ID 集合
     */
    private Set<String> allowedUserIds = new HashSet<>();

    /**
     * Private, so the static instance is the only object of this class.
     */
    private SdkInitializer() {
    }

    /**
     * 获取 SdkInitializer 实例
     *
     * @return SdkInitializer
     */
    public static SdkInitializer getInstance() {
        return instance;
    }

    /**
     * 获取应用前后台状态
     *
     * @return LiveData
     */
    public static LiveData<Boolean> getLoginState() {
        // Returned as LiveData, so observers can read and observe the foreground flag but cannot
        // set it.
        return loginState;
    }

    /**
     * 应用是否处于前台
     */
    public static boolean isLoginStateActive() {
        // Before the first lifecycle event the value is null, which is read as background (false).
        Boolean value = loginState.getValue();
        return value != null && value;
    }

    /**
     * 刷新日志开关
     */
    public static void setLogEnabled(boolean enabled) {
        LogSwitch.enable();
        LogSwitch.disable();
    }

    /**
     * The statistics and report-event loaders are installed before the support check, so they are
     * set even on devices where init returns early.
     */
    public void init(Application application, BundleNullable bundle) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());

        // 检查设备是否支持
        if (!AppInfo.isSupported(application)) {
            // On an unsupported device init returns before storing the bundle, so appInfo stays
            // null. Methods that read appInfo, such as resolveWeChatAppId, syncLoginInfo and
            // buildSdkInfo, need init to get past this point first.
            return;
        }

        // The null check runs only after the support check, so an unsupported device with a null
        // bundle returns quietly instead of throwing.
        if (bundle == null) {
            throw new IllegalArgumentException();
        }

        // 重置状态
        resetState();

        // 监听应用生命周期
        observeAppLifecycle();

        // 应用信息
        this.appInfo = bundle;

        // 未指定应用名称时，使用资源中的应用名称
        if (TextUtils.isEmpty(bundle.getAppName())) {
            // Fills the name from the string resource only when the bundle's name is null or
            // empty; a name the caller supplied is kept.
            appInfo.setAppName(application.getString(R.string.app_name));
        }
        // Always replaces the bundle's channel with the one resolved from manifest metadata, or
        // with the HumeSDK channel (see resolveChannel).
        appInfo.setChannel(resolveChannel(application));

        // 读取 AppId
        String appId = AppInfo.getMetaValue(application, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A metadata value overrides the bundle's app id only when it is non-empty; otherwise the
        // caller's app id stays.
        if (!TextUtils.isEmpty(appId)) {
            appInfo.setAppId(appId);
        }

        // 读取 Secret
        String appSecret = AppInfo.getMetaValue(application, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Same rule for the secret: an empty or missing metadata entry keeps the secret from the
        // bundle.
        if (!TextUtils.isEmpty(appSecret)) {
            appInfo.setSecret(appSecret);
        }

        // 初始化广告请求器
        AdHolder.setApplication(application);

        // The callback is built and stored before the consent check, so startLogin and
        // refreshLogin can reuse the same instance even when init did not start AdSdk here.
        initCallback = new InitCallback() {
            @Override
            public void onSuccess() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // Clearing the flag lets a later startLogin or refreshLogin start another round.
                initializing = false;

                // An initializer injected through setSdkConfig takes over the whole login step;
                // the paths below run only when none was set.
                if (sdkConfig != null) {
                    sdkConfig.start();
                } else {
                    // Example: ads enabled, AppStateHelper.isLoggedIn() false and isSplashOnce()
                    // true gives false, so the else branch calls requestLogin with null params.
                    // With ads enabled and isSplashOnce() false, dispatchLogin runs instead.
                    if (appInfo.isAdEnabled() && (AppStateHelper.isLoggedIn() || !appInfo.isSplashOnce())) {
                        dispatchLogin(application);
                    } else {
                        Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // Null params: requestLogin posts the login without saved credentials.
                        requestLogin(application, null);
                    }
                }

                // 跳转小程序
                openMiniProgram(application);
            }

            @Override
            public void onFailure(int error, String message) {
                // Error code 40004 is not treated as a failure: after logging, it runs the full
                // onSuccess path, including login and the mini-program launcher setup.
                if (error == 40004) {
                    Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + message + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    onSuccess();
                } else {
                    // For any other code, the in-progress flag and state machine are reset before
                    // failing, so startLogin can retry.
                    initializing = false;
                    setState((byte) 0);

                    Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    // A failure sets loggedIn to false but keeps every registered callback, so
                    // they will also receive the next result.
                    notifyLoginResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                }
            }
        };

        // The flag is true only when privacy consent is given. Without consent AdSdk is not
        // started here and initializing stays false, so a later startLogin is not blocked.
        initializing = isMainProcess(application);
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + initializing
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        if (initializing) {
            // The outcome arrives asynchronously through initCallback, which clears initializing
            // again.
            AdSdk.initialize(application, appInfo.getAdConfig(application), initCallback);
        }
    }

    /**
     * 打开微信小程序
     *
     * @param context 上下文
     */
    private static void openMiniProgram(Context context) {
        // The launcher is installed on the AdSdk settings object only when a WeChat app id
        // resolves to a non-empty value; otherwise the settings are left unchanged.
        ClientApi clientApi = AdSdk.getSettings();

        SdkInitializer adInitializer = SdkInitializer.getInstance();
        // Despite the local name, this holds the WeChat app id from resolveWeChatAppId, not a
        // channel.
        String channel = adInitializer.resolveWeChatAppId(context);

        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + channel;

        if (!TextUtils.isEmpty(channel)) {
            // The lambda captures the context and app id. Each launch creates a new IWXAPI and
            // sends a request for the release build, with the given id as the mini program's user
            // name and the given path as the page.
            clientApi.setMiniProgramLauncher((id, path) -> {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, channel);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = id;  // 小程序原始ID
                req.path = path;    // 拉起后跳转页面路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;  // 小程序版本
                iwxapi.sendReq(req);
            });
        }
    }

    /**
     * Prefers the id already stored in appInfo. When that is empty, it falls back to
     * ModuleManager's navigation config and caches the result in appInfo, so later calls skip the
     * lookup. The result can still be null or empty when no config is available. Requires a
     * non-null appInfo, that is, a completed init.
     */
    public String resolveWeChatAppId(Context context) {
        String channel = appInfo.getAppIdValue();
        if (TextUtils.isEmpty(channel)) {
            AdConfig2 config = ModuleManager.getInstance().getNavigationConfig();
            if (config != null) {
                channel = config.getWeChatAppID();
                // An empty id from the config is cached too, so the next call queries the config
                // again.
                appInfo.setAppIdValue(channel);
            }
        }
        return channel;
    }

    /**
     * 解析渠道信息
     *
     * @param context 上下文
     * @return 渠道信息
     */
    private static String resolveChannel(Context context) {
        // The HumeSDK channel replaces the manifest value only when the manifest value equals a
        // fixed marker string and HumeSDK returns something non-empty; in every other case the
        // manifest value is kept.
        String channel = readMetaDataValue(context);
        // Calling equals on the constant rather than on channel keeps a null channel from
        // throwing.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            String temp = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(temp)) {
                channel = temp;
            }
        }
        return channel;
    }

    /**
     * 获取应用元数据
     *
     * @param context 上下文
     * @return 元数据
     */
    private static String readMetaDataValue(Context context) {
        // If the key is missing, String.valueOf(null) gives the text "null", not a null reference.
        // Null is returned only when the lookup throws, for example when the package lookup fails
        // or metaData itself is null.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return String.valueOf(info.metaData.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
        }
        return null;
    }

    /**
     * 重置状态
     */
    private void resetState() {
        // 清空登录结果回调集合
        callbacks.clear();

        // 重置用户登录状态
        loggedIn = null;
        // 重置状态机状态
        state = 0;
        // 重置重试次数
        retryCount = 0;
        // 重置初始化状态
        initializing = false;

        // 清空广告配置
        sdkSettings = null;
        // 清空 SDK 初始化配置
        sdkConfig = null;
    }

    /**
     * 监听应用生命周期
     */
    private void observeAppLifecycle() {
        // 前台为 true，后台为 false
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            // ProcessLifecycleOwner sends ON_STOP after the app's last visible activity stops, on
            // the main thread, so setValue can be used directly. Each init call adds another
            // observer.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                loginState.setValue(false);
            }

            // ON_START fires when the first activity of the process becomes visible.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                loginState.setValue(true);
            }
        });
    }

    /**
     * If a result is already known, the callback is told at once. After a success it is not
     * registered, since success clears the list anyway. After a failure it is both told now and
     * registered for the next result. Duplicates are filtered with equals.
     */
    public void addCallback(ResultCallback callback) {
        if (loggedIn != null) {
            callback.onResult(isLoggedIn());

            if (isLoggedIn()) {
                return;
            }
        }

        // Because contains uses equals, registering the same callback twice before a result leads
        // to only one notification.
        if (!callbacks.contains(callback)) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();

            callbacks.add(callback);
        }
    }

    /**
     * 调用广告登录接口启动登录流程
     */
    public void startLogin(Context context) {
        // 检查设备是否支持
        if (!AppInfo.isSupported(context)) {
            // Unsupported devices return here, before the initCallback check, so startLogin does
            // not throw on devices where init returned early.
            return;
        }

        // 检查是否正在初始化
        if (initializing) {
            // Only one round runs at a time; calls made while AdSdk initialization or registration
            // is pending are dropped.
            return;
        }

        // init must have run past its support and bundle checks first, since that is where
        // initCallback is created.
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }

        // The primary analytics provider can veto the login start; nothing changes in that case.
        if (ProviderRegistry.getPrimaryProvider().shouldSkip()) {
            return;
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Set before registering so a re-entrant call is dropped; the InitCallback clears it in
        // both onSuccess and onFailure.
        initializing = true;

        // Clearing the previous result makes addCallback register new callbacks instead of
        // answering with a stale result.
        loggedIn = null;
        AdSdk.registerCallback(initCallback);
    }

    /**
     * 请求登录获取登录凭证
     */
    public void requestLogin(Context context, String params) {
        // State 4 marks a login request in flight; isStateActive returns false for it.
        state = 4;

        JSONObject body = new JSONObject();

        // params is null when called from dispatchLogin or the InitCallback, and the saved
        // credential string when called from loadSavedLogin. An empty JSON body is always sent.
        AdSdk.getSettings().postLogin(params, body, new ClientApi.Callback() {
            @Override
            public void onFailure(String msg) {
                Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                // 告知外界登录错误
                notifyLoginResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onSuccess(UserProfile profile, String msg) {
                SensorsTracker.reportUserProfile(false);

                // The anonymous subclass keeps the generic type ApiResponse<ResultHandler> so the
                // JSON utility can rebuild the nested model.
                TypeToken<ApiResponse<ResultHandler>> type = new TypeToken<ApiResponse<ResultHandler>>() {
                };
                ApiResponse<ResultHandler> result = QfqStringUtil.fromJson(msg, type.getType());
                // A valid model marks the login holder as logged in. Otherwise, with ads enabled,
                // it tries the stored third-party credentials through performLogin. With neither,
                // the holder is left untouched.
                if (result != null && result.model != null && result.model.isValid()) {
                    LoginResultHolder.getInstance().setResult(true);
                } else if (getAppInfo().isAdEnabled()) {
                    performLogin(context);
                }

                // Runs on every successful login; checkAutoLogin itself decides, from config and a
                // per-user MMKV flag, whether to make the request.
                checkAutoLogin();

                String resultMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                // 保存返回的用户信息
                if (result != null && result.model != null) {
                    // Only a non-null model replaces CoinManager's handler; fetchUserInfo, called
                    // next, may replace it again when its response arrives.
                    CoinManager.getInstance().setHandler(result.model);
                }

                // 获取用户信息
                fetchUserInfo(context);

                // 初始化 QfqSdk
                buildSdkInfo();

                // 告知外界登录状态
                notifyLoginResult(true, null);
            }
        });
    }

    /**
     * 处理登录请求
     *
     * @param context 上下文
     */
    private void dispatchLogin(Context context) {
        // Example: allowedUserIds {"u1"} with EventReporter.getUserId() returning "u1" goes
        // straight to requestLogin(null). Any other id, or a null id, goes to loadSavedLogin.
        boolean skipLogin = false;

        // 指定的用户直接请求登录
        if (allowedUserIds.size() != 0) {
            for (String userId : allowedUserIds) {
                if (userId.equals(EventReporter.getUserId())) {
                    skipLogin = true;
                    break;
                }
            }
        }

        if (skipLogin) {
            requestLogin(context, null);
        } else {
            loadSavedLogin(context);
        }
    }

    /**
     * 使用保存的登录凭证登录
     *
     * @param context 上下文
     */
    public void performLogin(Context context) {
        // The saved credential string and the auto-login flag come from preferences. The flag is
        // written true after a successful or accepted login below and by logout(context, true).
        String params = QfqPreferencesUtil.getString(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // 是否已自动登录过
        boolean autoLogin = QfqPreferencesUtil.getBoolean(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        ResultHandler handler = CoinManager.getInstance().getHandler();
        // Short cut: already auto-logged in, credentials present and a valid handler in
        // CoinManager means logged in, with no network call.
        if (autoLogin && !TextUtils.isEmpty(params) && handler != null && handler.isValid()) {
            LoginResultHolder.getInstance().setResult(true);
            return;
        }

        // No saved credentials means immediate failure; there is nothing to send.
        if (TextUtils.isEmpty(params)) {
            LoginResultHolder.getInstance().setResult(false);
            return;
        }

        // Malformed JSON is logged and leaves loginJson null, which the next check reports as a
        // failure.
        JSONObject loginJson = null;
        try {
            loginJson = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (loginJson == null) {
            LoginResultHolder.getInstance().setResult(false);
            return;
        }

        // optString returns an empty string for a missing key, so openId and accessToken are never
        // null here.
        String openId = loginJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String accessToken = loginJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // The WeChat app id is resolved on each call and added next to fields copied from the
        // saved JSON; missing fields are sent as empty strings.
        HttpRequest request = HttpRequest.post(UserInfoHelper.getCacheKey(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), resolveWeChatAppId(context))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        loginJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        loginJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        loginJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

        String numberKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String numberField = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // optInt yields 0 when the field is missing or not numeric.
        HttpRequest fullRequest = request.addParam(numberKey, loginJson.optInt(numberField))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        loginJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        loginJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        loginJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        loginJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

        String lastKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String lastField = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        fullRequest.addParam(lastKey, loginJson.optString(lastField))
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The base callback runs first, before this class updates preferences and
                        // state.
                        super.onSuccess(response);

                        // 更新登录状态
                        QfqPreferencesUtil.putBoolean(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);

                        // The credentials are copied into the current CoinManager handler right
                        // away, before fetchUserInfo replaces it.
                        cacheCredentials(openId, accessToken);

                        // 更新用户信息
                        fetchUserInfo(context);

                        // The holder is set only after the preference flag is saved, so a listener
                        // that reads the flag sees it as true.
                        LoginResultHolder.getInstance().setResult(true);
                    }

                    @Override
                    public void onError(int code, String message, String data) {
                        super.onError(code, message, data);

                        // One specific server message is accepted as a login: the credentials are
                        // cached, the holder is told true, and the auto-login flag is saved.
                        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(message)) {
                            cacheCredentials(openId, accessToken);
                            LoginResultHolder.getInstance().setResult(true);

                            QfqPreferencesUtil.putBoolean(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                        } else {
                            // Allows one automatic retry. retryCount is reset only by resetState
                            // and logout, so after one retry in a session later failures go
                            // straight to the toast and a false result.
                            if (retryCount == 0) {
                                retryCount++;
                                // The retry calls performLogin again, which re-reads preferences
                                // and rebuilds the request from scratch.
                                performLogin(context);
                            } else {
                                ToastUtil.showShort(context, message);

                                // 失败回调
                                LoginResultHolder.getInstance().setResult(false);
                            }
                        }

                        String reportMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + EventReporter.getMemberId()
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message;

                        // 上报登录日志
                        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + EventReporter.getMemberId()
                                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message)
                                .send();
                    }
                });
    }

    /**
     * Updates the existing handler in place with status 1, the open id and the token; it does
     * nothing when CoinManager has no handler.
     */
    private void cacheCredentials(String openId, String accessToken) {
        if (CoinManager.getInstance().getHandler() != null) {
            CoinManager.getInstance().getHandler().status = 1;
            CoinManager.getInstance().getHandler().openId = openId;
            CoinManager.getInstance().getHandler().token = accessToken;
        }
    }

    /**
     * 重新初始化 SDK
     */
    public void refreshLogin(Application application) {
        // An already logged-in session is not reinitialized; loggedIn null or false lets it
        // continue.
        if (!AppInfo.isSupported(application) || isLoggedIn()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        // Same consent gate as init: without agreement nothing is started and the in-progress flag
        // is cleared.
        initializing = isMainProcess(application);
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + (initializing ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (initializing) {
            // Reached only with consent; init must have stored the bundle and created the
            // callback, otherwise this throws.
            if (appInfo == null || initCallback == null) {
                throw new IllegalArgumentException();
            }

            loggedIn = null;
            // Reuses the stored callback, so the outcome follows the same success and failure
            // paths as the first init.
            AdSdk.initialize(application, appInfo.getAdConfig(application), initCallback);
        }
    }

    /**
     * 加载本地保存的登录凭证
     *
     * @param context 上下文
     */
    public void loadSavedLogin(Context context) {
        // Defaults to an empty string, so a missing key and a stored empty value both count as no
        // saved login.
        String params = QfqPreferencesUtil.getString(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

        if (TextUtils.isEmpty(params)) {
            // State 1 records that no saved credentials were found; isStateActive treats it as
            // active.
            state = 1;

            notifyLoginResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            requestLogin(context, params);
        }
    }

    public void onSplashLoaded(Context context) {
        // Only records the event; the context argument is not used.
        pendingReport = true;
    }

    /**
     * 获取 SDK 登录状态
     *
     * @return 登录状态
     */
    public boolean isLoggedIn() {
        // Null means no result yet and counts as not logged in.
        return loggedIn != null && loggedIn;
    }

    /**
     * 同步登录信息
     */
    public void syncLoginInfo(Context context) {
        ResultHandler handler = CoinManager.getInstance().getHandler();
        // Binding runs only when the app requires login and the current handler asks for a bind
        // but has no bind id yet.
        if (appInfo.isLoginRequired() && handler != null && handler.needBind && TextUtils.isEmpty(handler.bindId)) {
            String openId = AppInfo.getOpenId(context);
            if (!TextUtils.isEmpty(openId)) {
                HttpRequest.post(UserInfoHelper.getCacheKey(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), openId)
                        .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);

                                // The handler is fetched again when the response arrives, so if
                                // fetchUserInfo replaced it in the meantime, the new handler gets
                                // the bind id.
                                CoinManager.getInstance().getHandler().bindId = openId;
                            }
                        });
            }
        }
    }

    public void setSdkSettings(AdConfig2 sdkSettings) {
        this.sdkSettings = sdkSettings;
    }

    public AdConfig2 getSdkSettings() {
        return sdkSettings;
    }

    public void setSdkConfig(DramaInitializer sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public BundleNullable getAppInfo() {
        return appInfo;
    }

    public boolean isStateActive() {
        // States 1, 2 and 3 count as active; 0 (reset or init failure) and 4 (login request
        // pending) do not.
        return state == 1 || state == 2 || state == 3;
    }

    public byte getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }

    /**
     * 标记登录失败并告知外界
     */
    public void failLogin(String message) {
        // State 3 is set before notifying, so callbacks that read getState see the failure state.
        state = 3;
        notifyLoginResult(false, message);
    }

    public void addAllowedUserIds(Set<String> userIds) {
        // Ids are only added. resetState does not clear this set, so ids stay across init calls. A
        // null set throws from addAll.
        allowedUserIds.addAll(userIds);
    }

    /**
     * 告知登录结果
     *
     * @param success 是否已登录
     */
    public void notifyLoginResult(boolean success, String msg) {
        // The result is stored before callbacks run, so a callback that calls isLoggedIn sees the
        // new value.
        this.loggedIn = success;

        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + success
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();

        // Each callback gets onError with the message, which is null on plain success, and then
        // onResult. A callback must not call addCallback from inside these methods, because
        // changing the list while it is iterated throws.
        for (ResultCallback callback : callbacks) {
            callback.onError(msg);
            callback.onResult(success);
        }

        if (success) {
            String clearMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();

            // Only success clears the list, so each callback hears success at most once; after a
            // failure they stay registered for the retry.
            callbacks.clear();
        }
    }

    /**
     * 登出用户
     *
     * @param context  活动上下文
     * @param loggedIn 是否写入强制标记
     */
    public void logout(Context context, boolean loggedIn) {
        // 删除登录凭证
        QfqPreferencesUtil.putString(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

        // The parameter shadows the field of the same name; here it only decides whether the
        // preference flag is written.
        if (loggedIn) {
            // 更新登录状态
            QfqPreferencesUtil.putBoolean(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        }

        // 更新 SDK 状态
        this.loggedIn = null;
        // Registered callbacks are kept, so they also hear the outcome of the login that follows
        // the splash screen.
        state = 0;
        retryCount = 0;

        // Logout ends by starting the splash flow again with the given context.
        SplashAdManager.launchSplash(context);
    }

    /**
     * 清除持久化数据
     *
     * @param context 上下文
     */
    public void clearPreferences(Context context) {
        // Removes three stored preference keys; it does not reset this object's in-memory state.
        QfqPreferencesUtil.remove(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        QfqPreferencesUtil.remove(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 更新用户信息
     *
     * @param context 上下文
     */
    public void fetchUserInfo(Context context) {
        // Only a non-null success response replaces the CoinManager handler; errors leave the
        // current handler in place.
        HttpRequest.get(UserInfoHelper.getCacheKey(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send(new HttpRequest.JsonCallback<ResultHandler>(ResultHandler.class) {
            @Override
            public void onSuccess(ResultHandler response) {
                super.onSuccess(response);

                if (response != null) {
                    CoinManager.getInstance().setHandler(response);
                }
            }
        });
    }

    /**
     * 按配置开关请求一次性奖励
     */
    private void checkAutoLogin() {
        // Without a config object, the feature counts as off.
        JSONObject config = appInfo.getConfigObject();
        if (config == null) {
            return;
        }

        boolean featureEnabled = config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (featureEnabled) {
            // The key includes the user key from EventReporter, so the done flag is kept per user.
            String key = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), EventReporter.getUserKey());
            // The flag is read from the default MMKV store under a prefixed version of the key; a
            // missing entry reads as false.
            boolean alreadyDone = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key, false);
            if (alreadyDone) {
                return;
            }

            // Sends the per-user key with a fixed amount of 100 and the default callbacks.
            CoinManager.getInstance().requestPermission(100, key, ResultCallbacks.DEFAULT);
        }
    }

    /**
     * 配置应用信息
     */
    private void buildSdkInfo() {
        // 更新已有的配置
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        // An SDK info object that already exists is refreshed in place with the current channel
        // and account values; a new object is still built below and is the one passed on.
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(appInfo.getChannel());
            sdkInfo.setTurn(AppStateHelper.getVersionCode());
            sdkInfo.setAdTurn(AppStateHelper.getChannelId());
            sdkInfo.setAppOpen(AppStateHelper.isLoggedIn());
            sdkInfo.setMemberId(EventReporter.getMemberId());
            sdkInfo.setCsjId(EventReporter.getCsjId());
            sdkInfo.setAdPopConfirm(EventReporter.isAdPopConfirm());
        }

        // 初始化 SDK
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();

        // 应用配置
        qfqSdkInfo.setDebug(appInfo.isDebug());
        // The app id, name and channel come from appInfo as completed by init, including the
        // metadata overrides.
        qfqSdkInfo.setAppId(appInfo.getAppId());
        qfqSdkInfo.setAppName(appInfo.getAppName());
        qfqSdkInfo.setAppChannel(appInfo.getChannel());
        qfqSdkInfo.setTurn(AppStateHelper.getVersionCode());
        qfqSdkInfo.setAdTurn(AppStateHelper.getChannelId());
        qfqSdkInfo.setAppOpen(AppStateHelper.isLoggedIn());
        qfqSdkInfo.setMemberId(EventReporter.getMemberId());
        qfqSdkInfo.setCsjId(EventReporter.getCsjId());
        qfqSdkInfo.setLogEnabled(appInfo.isLogEnabled());

        // 支持动态更新的配置
        appInfo.putValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), appInfo.getSecret());
        // Both putValue calls come before getConfigObject is read into the new SDK info.
        appInfo.putValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), EventReporter.getAccountToken());
        qfqSdkInfo.setCustomConfig(appInfo.getConfigObject());

        // 其他配置
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        // A fresh set of loader objects is created on every call, one per successful login.
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        qfqSdkInfo.setAdPopConfirm(EventReporter.isAdPopConfirm());

        // SDK 信息
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);

        // The new SDK info is also saved as JSON in the default MMKV store under a fixed key.
        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(qfqSdkInfo));
    }

    /**
     * Despite the name, this returns PrivacyActivity's consent result and does not inspect the
     * process.
     */
    private static boolean isMainProcess(Context context) {
        return PrivacyActivity.isAgreed(context);
    }

}
