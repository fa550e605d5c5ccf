package privalix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ad.factory.ChannelUtils;
import download.AdPool;
import sdk.ads.mediation.core.bean.AdItem;

/**
 * Small helpers of the ad SDK layer: empty-text checks under the names the callers use, the
 * channel, device ids and the network.
 */
public final class AdSdkHelper {
    private AdSdkHelper() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Null, empty or only blanks. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isInvalid(String text) {
        return isEmpty(text);
    }

    public static boolean isEmptySdk(String sdkName) {
        return isEmpty(sdkName);
    }

    public static boolean isEmptyName(String name) {
        return isEmpty(name);
    }

    /** The install channel (manifest meta-data UMENG_CHANNEL). */
    public static String getChannel(Context context) {
        return ChannelUtils.getChannel(context);
    }

    public static String getChannelId(Context context) {
        return getChannel(context);
    }

    /** Ready once the ad config has been loaded. */
    public static boolean isSdkReady() {
        return AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null;
    }

    /** An ad source can be used when it names both its channel and its ad id. */
    public static boolean isAllowed(AdItem item) {
        return item != null && !isEmpty(item.getChannel()) && !isEmpty(item.getAdId());
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Whether the browser engine's (TBS) core is in the app; else the web pages run on the system WebView. */
    public static boolean isTbsSupported() {
        try {
            Class.forName("com.tencent.smtt.sdk.QbSdk");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * The status bar of a web page: a penetrable (transparent) bar under which the page draws, with dark icons
     * when asked, or else a bar of the given colour.
     */
    public static void setStatusBarStyle(Activity activity, boolean penetrable, String color, boolean dark) {
        Window window = activity.getWindow();
        if (penetrable) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(Color.parseColor(color));
        }
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The hardware serial, which apps may no longer read from Android 10 on: then empty. */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerial(Context context) {
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "" : Build.getSerial();
        } catch (SecurityException e) {
            return "";
        }
    }

    /** "wifi", "mobile" or "none". */
    public static String getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getCarrierName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    // Ad layer (adapter/interstitial): empty checks under its names, network names and the ad switch.

    public static boolean isSkipped(String text) {
        return isEmpty(text);
    }

    public static boolean isSupported(String text) {
        return isEmpty(text);
    }

    public static boolean isValidPlatform(String text) {
        return isEmpty(text);
    }

    /** The network's name as the ad layer reports it: the custom adapter's name if set, else the SDK's. */
    public static String resolveSdkName(String sdkName, String customName) {
        return isEmpty(customName) ? sdkName : customName;
    }

    public static String resolveName(String sdkName, String customName) {
        return resolveSdkName(sdkName, customName);
    }

    public static String buildSdkName(String sdkName, String customName) {
        return resolveSdkName(sdkName, customName);
    }

    public static String resolvePlatform(String sdkName, String customName) {
        return resolveSdkName(sdkName, customName);
    }

    public static String normalizeSdkName(String sdkName, String customName) {
        return resolveSdkName(sdkName, customName);
    }

    /** An AnyThink network firm id as the platform name. */
    public static String platformOf(int networkFirmId) {
        return String.valueOf(networkFirmId);
    }

    /** Ad type number as reported: 0 feed, 1 splash, 2 banner, 3 interstitial, 4 single reward video, 5 reward, 7 full-screen. */
    public static String typeName(int adType) {
        return String.valueOf(adType);
    }

    /** Ads are on unless the loaded ad config switches them off. */
    public static boolean isEnabled() {
        app.ad.sdk.config.model.AdConfigResponse.AdConfigModel config =
                AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
        return config == null || config.getOff() != 1;
    }

    /** The Android API level (as sdk_version) and the install channel, added to an analytics event. */
    public static void addSdkInfo(Context context, org.json.JSONObject info) {
        try {
            info.put("sdk_version", getSdkVersion()).put("channel", getChannel(context));
        } catch (org.json.JSONException ignored) {
        }
    }

    /**
     * Downloads the APK of a web page into the app's files, telling the listener each new percentage on the main
     * thread, then opens the system installer on it (through the app's file provider).
     */
    public static void installApk(Activity activity, String url, AdPool listener) {
        new Thread(() -> {
            File file = new File(activity.getFilesDir(), "apk_" + Integer.toHexString(url.hashCode()) + ".apk");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    int last = -1;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        done += read;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            activity.runOnUiThread(() -> listener.onProgress(progress));
                        }
                    }
                }
            } catch (IOException e) {
                return;
            }
            activity.runOnUiThread(() -> {
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".startup.fileprovider", file);
                activity.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            });
        }).start();
    }
}
