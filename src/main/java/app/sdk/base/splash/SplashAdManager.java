/*
 * Coordinates splash-screen ads: it decides when to open the splash activity, loads and shows the
 * ad in a container, and tells registered listeners how each attempt ended. One shared instance
 * holds the config, the listener list, the in-progress and pending-launch flags and the load
 * timer. Process lifecycle callbacks, ad callbacks and the timer all read and change this state.
 * The expected order is initWithConfig, then attachLifecycle. A return to the foreground after a
 * long enough stay in the background calls launchSplash, and the showSplash variants load the ad;
 * most outcomes end in finishLaunch with a result flag.
 */
package app.sdk.base.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ads.sdk.core.bean.AdRequest;

import callback.ActivityCallback;
import callback.BundleNullable;
import callback.SplashIntercept;

import ads.sdk.AdSdk;
import ads.sdk.PrefUtil;

import app.analytics.EventReporter;

import app.calendar.ActivityHelper;
import app.calendar.AppStateHelper;

import app.wechat.sdk.SdkInitializer;

import app.util2.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.sdk.core.splash.base.SplashActivity;

public class SplashAdManager {

    public static final String COLD_START_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String WARM_START_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String PREFS_KEY_CONFIG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String EXTRA_AD_TYPE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String TAG = SplashAdManager.class.getSimpleName();
    /**
     * Message id for the load timer; the repeat-load guard in showSplashAd and cancelTimeout both
     * look for it.
     */
    private static final  int MSG_LOAD_TIMEOUT = 46;

    private static final SplashAdManager INSTANCE = new SplashAdManager();
    private SplashConfig config;
    /**
     * Listeners are one-shot: finishLaunch notifies and then removes each one, while
     * dispatchAdEvent notifies them and keeps them.
     */
    private final List<ActivityCallback> listeners = new ArrayList<>();
    private boolean adInProgress = false;
    /**
     * System.nanoTime() at the last ON_STOP; 0 means nothing has been recorded since the last
     * ON_START.
     */
    private long lastBackgroundTime;
    private boolean launchPending = false;
    private SplashIntercept adFilter;
    private int state = 1;
    /**
     * Set only when a shown ad's code matches one of two decoded values; getAdCode uses it to
     * alternate codes.
     */
    private String lastAdCode;

    private SplashAdManager(){}

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application context) {
        initWithConfig(context, null);
    }

    public void initWithConfig(Application context, SplashConfig config){
        //仅在主进程初始化
        if (!QfqSystemUtil.isMainProcess(context)) return;
        // Loading the config must come before any launch, because launchSplash reads the splash
        // activity class from it.
        loadConfig(context, config);
        SdkInitializer.getInstance().addCallback(new BundleNullable(this, context));
    }

    public void attachLifecycle(Application context, boolean supportTimeOutLogin) {
        registerLifecycle(context, supportTimeOutLogin);
    }

    private void registerLifecycle(Application context, boolean supportTimeOutLogin) {
        // The observer is only added when login was already true at registration; a later login
        // does not attach it.
        if (supportTimeOutLogin && AppStateHelper.isLoggedIn()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    lastBackgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    if (SdkInitializer.getInstance().isLoggedIn() && isTimedOut() && !adInProgress) {
                        if (!SplashActivity.running) {
                            launchPending = true;
                            // launchPending is set before launching so callers can see a launch is
                            // underway until an ad shows or finishLaunch clears it.
                            launchSplash(context,getAdCode());
                        }
                    }
                    //重置
                    lastBackgroundTime = 0L;
                }
            });
        }
    }

    public static void launchSplash(Context context) {
        launchSplash(context, null);
    }

    public static void launchSplash(Context context, String adCode) {
        // The whitelist check applies only to the two start tags; any other code skips it and goes
        // straight to the filter.
        if (COLD_START_TAG.equals(adCode) || WARM_START_TAG.equals(adCode)) {
            ComponentName componentName = ActivityHelper.getTopComponent(context);
            if (componentName != null) {
                String className = componentName.getClassName();
                //白名单中的页面在前台时不弹开屏
                for (String cls : IQfqModule.splashWhiteList) {
                    if (cls.equals(className)) return;
                }
            }
        }
        // A filter that rejects the code, or an ignored code, ends the attempt with flag 3 and no
        // activity is started.
        SplashIntercept filter = getInstance().getAdFilter();
        if (filter != null && !filter.allows(adCode)) {
            getInstance().finishLaunch(3);
            return;
        }
        if (AdManager.getInstance().isIgnoreAd(adCode)) {
            getInstance().finishLaunch(3);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        ActivityHelper.startActivity(context, intent);
        // overridePendingTransition(0, 0) on an Activity context pairs with
        // FLAG_ACTIVITY_NO_ANIMATION so that no transition is shown.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Flags used here are 0 for skip or ignored code, 1 for close or ad-side timeout, 2 for load
     * failure, 3 for filtered and 4 for the load timer firing.
     */
    public void finishLaunch(final int flag) {
        adInProgress = false;
        launchPending = false;
        // With flag 4 the timer message has already been delivered, so there is nothing to cancel.
        if (flag != 4) cancelTimeout();
        for (Iterator<ActivityCallback> it = listeners.iterator(); it.hasNext();) {
            ActivityCallback listener = it.next();
            listener.onFinish(flag);
            it.remove();
        }
    }

    public boolean isTimedOut() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (lastBackgroundTime == 0L) {
                return false;
            } else {
                long currentTime = System.nanoTime();
                // The nanosecond gap is divided by 1,000,000 to get milliseconds; for example, a
                // 5,000,000,000 ns gap gives 5000, which counts as timed out when the max timeout
                // is 3000.
                return (currentTime - lastBackgroundTime) / 1000000 > config.getMaxTimeout();
            }
        } else {
            return false;
        }
    }

    public boolean isLaunchPending() {
        return launchPending;
    }

    /**
     * Alternates between the tags: null gives cold, cold gives warm, and any other value gives
     * cold.
     */
    public String getAdCode() {
        if (lastAdCode == null) {
            return COLD_START_TAG;
        } else if (lastAdCode.equals(COLD_START_TAG)) {
            return WARM_START_TAG;
        } else {
            return COLD_START_TAG;
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void addListener(ActivityCallback listener) {
        if (listener == null) return;
        if (listeners.contains(listener)) return;
        listeners.add(listener);
    }

    /**
     * Duplicates and nulls are ignored; an index outside 0..size makes List.add throw
     * IndexOutOfBoundsException.
     */
    public void addListenerAt(int index, ActivityCallback listener) {
        if (listener == null) return;
        if (listeners.contains(listener)) return;
        listeners.add(index, listener);
    }

    /**
     * Any ad event counts as the load finishing in time, so the pending timer is cancelled before
     * listeners hear about it.
     */
    private void dispatchAdEvent(String adCode, String eventName, String extra) {
        cancelTimeout();
        for (ActivityCallback listener : listeners) {
            listener.onAdEvent(adCode, eventName, extra);
        }
    }

    public static Set<String> getWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * removeCallbacksAndMessages(null) clears every message and callback on this handler, not only
     * the timeout.
     */
    private void cancelTimeout() {
        if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs on the main looper, so the timeout's finishLaunch and the lifecycle callbacks run on
     * the same thread.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                finishLaunch(4);
            }
        }
    };

    public SplashIntercept getAdFilter() {
        return adFilter;
    }

    public void setAdFilter(SplashIntercept adFilter) {
        this.adFilter = adFilter;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void showSplash(Activity activity, ViewGroup adContainer, String adCode) {
        showSplashAdInGroup(activity, adContainer, adCode, true);
    }

    public void setAdInProgress(boolean adInProgress) {
        this.adInProgress = adInProgress;
    }

    /**
     * Inside this method, config is the parameter: a stored JSON config replaces the passed one,
     * and a default object is used when neither exists.
     */
    private void loadConfig(Context context, SplashConfig config) {
        String json = QfqPreferencesUtil.getString(context, PREFS_KEY_CONFIG);
        SplashConfig sConfig = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (sConfig != null){
            config = sConfig;
        }
        if (config == null){
            config = new SplashConfig();
        }
        this.config = config;
    }

    public void showSplashAdInGroup(Activity activity, ViewGroup adContainer, String adCode, boolean isOtherSplash) {
        showSplashAd(activity, adContainer, adCode, null, isOtherSplash);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void showSplashAd(Activity activity, ViewGroup adContainer, String adCode, String adType, boolean isOtherSplash) {
        if ( AdManager.getInstance().isIgnoreAd(adCode) ) {
            finishLaunch(0);
            return;
        }

        // The height covers the full screen plus the navigation bar, minus the container's bottom
        // padding; for example, 2340 + 126 − 40 gives 2426.
        int adViewHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + EventReporter.getNavigationBarHeight(activity) - adContainer.getPaddingBottom();
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), adViewHeight)
                .isOtherSplash(isOtherSplash)
                .build();
        final PrefUtil adView;
        if (TextUtils.isEmpty(adType)) {
            //已有加载中的请求时不再重复加载
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            // The timer is armed before the load, so a provider that never calls back still ends
            // in finishLaunch(4) after getLoadTimeout() ms.
            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
            adView = AdSdk.getAdProvider().loadSplash(adRequest, activity);
        }else {
            // The typed path arms no timer, so a timer left by an earlier untyped attempt keeps
            // running.
            adView = AdSdk.getAdProvider().loadSplashWithType(adRequest,adType, activity);
        }
        // A null view from the provider ends the attempt at once with flag 2.
        if (adView == null) {
            finishLaunch(2);
            return;
        }
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .send();
        // adInProgress is set only after a view exists, so a failed load never leaves the
        // foreground check blocked.
        boolean shouldCache = config != null && config.isShouldCache();
        adInProgress = true;
        adView.show(adContainer, new PrefUtil.AdCallback() {

            @Override
            public void onAdShow(String eventName, String extra) {
                launchPending = false;
                // Only the two decoded codes are remembered, so other codes do not affect the
                // cold/warm alternation.
                if (adCode.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || adCode.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    lastAdCode = adCode;
                }
                dispatchAdEvent(adCode, eventName, extra);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                finishLaunch(1);
            }

            @Override
            public void onSkip() {
                finishLaunch(0);
            }

            @Override
            public void onTimeout() {
                finishLaunch(1);
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // An untyped load gets one retry with a decoded type, and a failure on a typed
                // load ends with flag 2.
                if ( TextUtils.isEmpty(adType)) {
                    //未指定类型时，带类型重试一次
                    showSplashAd(activity, adContainer, adCode, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOtherSplash);
                }else {
                    finishLaunch(2);
                }
            }
        }, shouldCache);
        // Tying the view to the host's lifecycle releases it on ON_DESTROY and clears adInProgress
        // even if no close or skip callback arrived.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adView.destroy();
                        if (adInProgress) {
                            adInProgress = false;
                        }
                    }
                }
            });
        }
    }

    public void showSplashAdWithFlags(Activity activity, ViewGroup adContainer, String adCode, boolean isOtherSplash, boolean isIndependent) {
        // isIndependent selects a decoded ad type, which routes the load through
        // loadSplashWithType instead of the timed untyped path.
        showSplashAd(activity, adContainer, adCode, isIndependent ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : null, isOtherSplash);
    }

    /**
     * The fallback is 15 * 1000 = 15000 ms, used whenever the config is missing or holds zero or a
     * negative value.
     */
    public long getLoadTimeout () {
        if (config != null && config.getLoadSplashTimeout() > 0) {
            return config.getLoadSplashTimeout();
        }
        return 15*1000L;
    }
}
