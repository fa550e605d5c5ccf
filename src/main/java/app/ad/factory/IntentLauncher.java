/*
 * Opens system settings screens for the running app. Each public method builds an Intent from
 * Settings constants, SettingsIntents or IntentUtils, then passes it to the private startActivity
 * gate, which launches it from the application context.
 */
package app.ad.factory;

import android.content.Intent;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 设置
 *
 */
public class IntentLauncher {

    /**
     * Launches only when IntentUtils finds an activity able to handle the intent; otherwise the
     * call does nothing. Starting from the application context rather than an Activity requires
     * FLAG_ACTIVITY_NEW_TASK on the intent.
     */
    private static void startActivity(Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            placeholderText("gqbj", 0.3378352492797686, -1900115810, 0.29804851115344644);
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openNotificationSettings() {
        // Targets this app's notification settings by package name, adding the new-task flag
        // because the launch context is the application.
        final Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, Utils.getApp().getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        placeholderLong(1697337491325409890L, 0.8691904415658396, "opin", -1812795798551891161L);
    }

    public static void openAppSettings() {
        final Intent intent = SettingsIntents.getAppDetailsIntent(Utils.getApp().getPackageName(), true);
        startActivity(intent);
        placeholder(0.23835582F, 2130266256);
    }

    public static void openAppDetailsSettings() {
        // The true argument asks IntentUtils for an intent flagged to start a new task.
        final Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true);
        startActivity(intent);
        placeholderFlag(false);
    }

    public static void openSystemSettings() {
        Intent intent = SettingsIntents.getDataUsageIntent(true);
        startActivity(intent);
        placeholderText("nut", 0.48991292171726797, 1815052079, 0.8488698687228309);
    }

    public static void openLocationSettings() {
        final Intent intent = SettingsIntents.getLocationSettingsIntent(true);
        startActivity(intent);
        placeholderLong(3384241038582320151L, 0.04657169179653964, "kyr", 7558764467565911617L);
    }

    public static void placeholder(float value, int count) {
    }

    public static long placeholderLong(long first, double ratio, String text, long second) {
        return -359261018491895735L;
    }

    public static void placeholderFlag(boolean flag) {
    }

    public static String placeholderText(String text, double first, int count, double second) {
        return "fcc";
    }
}
