package app.analytics;

import adapter.interstitial.AdLauncher;
import ads.sdk.AdController;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.UUID;

import app.ad.BaseAd;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.config.UserSession;
import app.ad.factory.ChannelUtils;
import app.ad.factory.RequestBuilder;
import app.ad.sdk.config.model.AdConfigResponse;
import app.ad.settings.AppConfig;
import app.ad.url.UrlBuilder;
import install.AppDescriptor;
import core.AppHolder;
import privalix.AdManagerHolder;
import privalix.AdSdkHelper;

/**
 * What the app reports and the facts its reports carry: the user (from the user session), the
 * app and device, the ids of this install and session, the loaded configs, the window's notch
 * and bars, event reports to the server and opening pages.
 */
public final class EventReporter {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private EventReporter() {
    }

    private static Context context() {
        return ServiceManager.getInstance().getApplication();
    }

    private static UserSession session() {
        return ServiceManager.getUserSession();
    }

    private static AdController dialogController;

    /** The coin or gift dialog that is followed by an ad (AdLauncher), one for the process. */
    public static synchronized AdController getDialogController() {
        if (dialogController == null) {
            dialogController = new AdLauncher();
        }
        return dialogController;
    }

    public static String getUserId() {
        return session() == null ? "" : session().getUserId();
    }

    public static String getMemberId() {
        return getUserId();
    }

    public static String getAccountToken() {
        return session() == null ? "" : session().getToken();
    }

    public static String getUserKey() {
        return getAccountToken();
    }

    public static String getAppId() {
        return AppHolder.getInstance().getAppId();
    }

    public static String getChannel() {
        return ChannelUtils.getChannel(context());
    }

    public static String getCurrentChannel() {
        return getChannel();
    }

    public static String getVersionName() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceId() {
        return AdSdkHelper.getDeviceId(context());
    }

    /** A random id made at the first run and kept. */
    public static String getInstallId() {
        SharedPreferences prefs = context().getSharedPreferences("event_reporter", Context.MODE_PRIVATE);
        String id = prefs.getString("install_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("install_id", id).apply();
        }
        return id;
    }

    /** The analytics SDK's id of this user. */
    public static String getAnonymousId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /** A random id for this run of the app. */
    public static String getSessionId() {
        return SESSION_ID;
    }

    private static AdConfigResponse.AdConfigModel adConfig() {
        return AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
    }

    /** The app id of the "csj" platform in the ad config, empty when there is none. */
    public static String getCsjId() {
        if (adConfig() != null && adConfig().getPlatform() != null) {
            for (AdConfigResponse.PlatformBean platform : adConfig().getPlatform()) {
                if ("csj".equals(platform.getChannel())) {
                    return platform.getId();
                }
            }
        }
        return "";
    }

    public static boolean isAdPopConfirm() {
        return adConfig() != null && adConfig().getAdPopConfirm() == 1;
    }

    /** The ad config as JSON, empty before it is loaded. */
    public static String getAdInfoJson() {
        return adConfig() == null ? "" : new Gson().toJson(adConfig());
    }

    /** The remote app config as JSON, "{}" before it is loaded. */
    public static String getConfig() {
        AppConfig config = ServiceManager.getConfig();
        return config == null || config.getJson() == null ? "{}" : config.getJson().toString();
    }

    /** Whether the app may change system settings (such as the ringtone). */
    public static boolean isSettingEnabled() {
        return Settings.System.canWrite(context());
    }

    private static DisplayCutout cutout(Activity activity) {
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    public static boolean hasNotch(Activity activity) {
        return cutout(activity) != null;
    }

    public static boolean isNotchDevice(Activity activity) {
        return hasNotch(activity);
    }

    public static int getNotchHeight(Activity activity) {
        DisplayCutout cutout = cutout(activity);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    private static int dimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    public static int getStatusBarHeight(Activity activity) {
        return dimen(activity, "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return dimen(activity, "navigation_bar_height");
    }

    /** Opens the page param (a URL) of a web module. */
    public static void openPage(int type, String param, String style, Activity activity) {
        if (ServiceManager.getAdService() != null) {
            ServiceManager.getAdService().openUrl(activity, new UrlBuilder().setUrl(param));
        }
    }

    /** Registers the listener of an item the app shows once the user is signed in; it shows at once. */
    public static void register(BaseAd listener) {
        listener.onShow();
    }

    /** Sends one event report to url; the answer is not needed. */
    public static void report(String url, String type, String group, String action, String tag, String spaceId) {
        RequestBuilder.ofUrl(url, "").addParam("type", type).addParam("group", group).addParam("action", action)
                .addParam("tag", tag).addParam("spaceId", spaceId)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // the report is sent; its answer carries nothing for the app
                    }
                });
    }

    /**
     * Reminds the user, while the app is in front, of an app that was downloaded and is not installed yet: fetches
     * its package from its file address and opens the system installer on it. The callback hears 0 once that has
     * started, -1 when there is no address to install from (the caller then goes on to the next app at once).
     */
    public static void report(Activity activity, AppDescriptor app, StatusCallback callback) {
        if (activity == null || app == null || android.text.TextUtils.isEmpty(app.fileAddress)) {
            callback.onStatus(-1);
            return;
        }
        AdSdkHelper.installApk(activity, app.fileAddress, new download.AdPool() {
            @Override
            public void onProgress(int progress) {
            }
        });
        callback.onStatus(0);
    }

    /** The result of a reminder: 0 started, -1 nothing to install from. */
    public interface StatusCallback {
        void onStatus(int status);
    }
}
