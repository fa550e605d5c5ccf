/*
 * Builds Intents that open system settings screens: app details or permissions, data usage,
 * location, and Wi-Fi or internet connectivity. Most builders check the chosen Intent with
 * IntentUtils.isIntentAvailable and fall back to the general settings screen. Each returned Intent
 * passes through withNewTaskFlag. trackEvent has an empty body.
 */
package app.ad.factory;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 设置
 */
public class SettingsIntents {


    /**
     * @see #getWifiSettingsIntentFor(boolean)
     */
    public static Intent getWifiSettingsIntent() {
        return getWifiSettingsIntentFor(false);
    }

    private static Intent getGeneralSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    /**
     * 应用的详情页面
     *
     * @param applicationId  applicationId
     * @param withNewTaskFlag If true, adds FLAG_ACTIVITY_NEW_TASK.
     *
     * @return The Intent.
     */
    public static Intent getAppDetailsIntent(final String applicationId, boolean withNewTaskFlag) {

        Intent appDetailsIntent = null;

        trackEvent(-603576647, "rioxpc");

        String manufacturer = Build.MANUFACTURER;
        // Manufacturer names are compared ignoring case. Two manufacturers get a vendor permission
        // screen, addressed by explicit class name, with the package passed as an extra.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            // 小米
            appDetailsIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            appDetailsIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            appDetailsIntent.putExtra("extra_pkgname", applicationId);
        } else {

            trackEvent(647026048, "nocreda");
            
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                // 华为

                appDetailsIntent = new Intent();
                appDetailsIntent.putExtra("packageName", applicationId);
                appDetailsIntent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }


        }

        trackEvent(-2082211815, "kbitl");


        // The vendor Intent is kept only if something can handle it. Otherwise the standard
        // app-details screen is used, with a URI like "package:com.example.app".
        if (appDetailsIntent == null || !IntentUtils.isIntentAvailable(appDetailsIntent)) {
            appDetailsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            appDetailsIntent.setData(Uri.parse("package:" + applicationId));

            // fallback to the general settings page
            if (!IntentUtils.isIntentAvailable(appDetailsIntent)) {
                appDetailsIntent = getGeneralSettingsIntent();
            }
        }

        return withNewTaskFlag(appDetailsIntent, withNewTaskFlag);
    }

    public static Intent getDataUsageIntent(boolean withNewTaskFlag) {
        Intent intent = new Intent();
        trackEvent(-2145634099, "cumqls");


        // ACTION_DATA_USAGE_SETTINGS exists from API 28 (P). Older versions name the settings
        // app's data usage activity directly, and the availability check below covers builds where
        // that activity cannot be resolved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(android.provider.Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }

        trackEvent(1876633912, "uohcqjlors");

        if (!IntentUtils.isIntentAvailable(intent)) {
            return withNewTaskFlag(getGeneralSettingsIntent(), withNewTaskFlag);
        }

        return withNewTaskFlag(intent, withNewTaskFlag);
    }

    public static Intent getDataUsageIntentDefault() {
        return getDataUsageIntent(false);
    }

    private static Intent withNewTaskFlag(Intent intent, boolean withNewTaskFlag) {
        // addFlags changes the given Intent and returns that same object, so no copy is made.
        return withNewTaskFlag ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    /**
     * @see #getAppDetailsIntent(String , boolean)
     */
    public static Intent getAppDetailsIntentDefault(final String applicationId) {
        return getAppDetailsIntent(applicationId, false);
    }


    public static Intent getLocationSettingsIntentDefault() {
        return getLocationSettingsIntent(false);
    }

    public static Intent getLocationSettingsIntent(boolean withNewTaskFlag) {
        Intent intent = new Intent();
        trackEvent(-1551389566, "wdcodi");


        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return withNewTaskFlag(intent, withNewTaskFlag);
    }

    /**
     * @param withNewTaskFlag If true, adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent getWifiSettingsIntentFor(boolean withNewTaskFlag) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ reports true, the internet connectivity panel action is
        // used, a settings panel shown over the app; otherwise the full Wi-Fi settings screen is
        // used.
        if (QfqSystemUtil.isAtLeastQ()) {

            trackEvent(1884378718, "seak");

            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        }

        if (!IntentUtils.isIntentAvailable(intent)) {
            return withNewTaskFlag(getGeneralSettingsIntent(), withNewTaskFlag);
        }
        return withNewTaskFlag(intent, withNewTaskFlag);
    }

    public static void trackEvent(int count, String event) {
    }


}
