package app.guide;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.AdRequest;
import ads.sdk.InitCallback;
import core.AppHolder;

/**
 * 广告 SDK 的初始化状态：初始化完成后通知已注册的回调，之后注册的回调立即得到通知
 * Init state of the ad SDK: registered callbacks are told when init completes; later ones are told at once.
 */
public final class AdHolder {

    private static final List<InitCallback> CALLBACKS = new ArrayList<>();
    private static boolean initialized;

    private AdHolder() {
    }

    /** The ad SDK's start with the app (SdkInitializer.init): it starts the ad mediation. */
    public static void setApplication(Application application) {
        TTAdSdk.init(application);
    }

    public static synchronized void registerCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (initialized) {
            callback.onSuccess();
        } else if (!CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
    }

    public static void initialize(Application application, AdRequest request, InitCallback callback) {
        registerCallback(callback);
        initWithConfig(application, request);
    }

    public static void initWithConfig(Application application, AdRequest request) {
        AppHolder.getInstance().adRequest = request;
        List<InitCallback> pending;
        synchronized (AdHolder.class) {
            initialized = true;
            pending = new ArrayList<>(CALLBACKS);
            CALLBACKS.clear();
        }
        for (InitCallback callback : pending) {
            callback.onSuccess();
        }
    }
}
