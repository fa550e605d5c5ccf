/*
 * Gathers device facts for analytics and for a risk check. fillDeviceInfo adds build fields to an
 * event's JSON, and checkXposed flags the given request. The other checks only return a value,
 * each read from build properties, the file system, system settings or a sticky broadcast. None of
 * them keeps state, so they can be called in any order.
 */
package privalix;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sdk.core.ads.feature.config.RiskRequest;

/**
 * 设备信息：随统计事件上报的机型、品牌与系统版本
 * Device info reported with analytics events: model, brand and OS version; and the device flags of the risk check
 * (hooks, root, charging, USB debugging, Wi-Fi, emulator, accessibility services).
 */
public final class DeviceChecker {

    private DeviceChecker() {
    }

    public static void fillDeviceInfo(Context context, JSONObject info) {
        try {
            // The chained puts stop at the first failure and the exception is dropped, so the
            // event keeps whatever fields were added before it.
            info.put("device_model", Build.MODEL).put("device_brand", Build.BRAND)
                    .put("os_version", Build.VERSION.RELEASE).put("sdk_int", Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
    }

    /** Whether the Xposed hooking framework is loaded into the app. */
    public static boolean isXposedInstalled() {
        try {
            // Passing false loads the class without running its static initialiser, and the lookup
            // goes through the system class loader.
            Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Marks the request hooked when a stack frame of a hooking framework called in. */
    public static void checkXposed(RiskRequest request) {
        // A fresh Throwable captures the current call stack; the flag is set once any frame is in
        // the hooking package, and it is never cleared here.
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (frame.getClassName().startsWith("de.robv.android.xposed")) {
                request.setHook(true);
            }
        }
    }

    public static boolean isRooted() {
        // Example: a file at /system/xbin/su returns true at once; with none of the four present,
        // a build tagged test-keys still counts as rooted.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isCharging(Context context) {
        // Registering a null receiver only returns the last sticky battery broadcast, so nothing
        // needs unregistering; a missing intent gives status -1, which is neither charging nor
        // full.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean isAdbEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isAccessibilityEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1;
    }

    /** The enabled accessibility services (component names). */
    public static List<String> getAccessibilityServices(Context context) {
        List<String> services = new ArrayList<>();
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled != null) {
            // The setting holds component names joined by colons; empty pieces are skipped, and an
            // unset value gives an empty list.
            for (String service : enabled.split(":")) {
                if (!service.isEmpty()) {
                    services.add(service);
                }
            }
        }
        return services;
    }
}
