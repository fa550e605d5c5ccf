package privalix;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.app.sdk.core.model.ad.UsageAccessCallback;

/**
 * The usage-access check of the web pages: granted, the page's action goes on; else the system's usage-access
 * settings open (request code 17), and the host checks again on its result. Still refused then, the action hears false.
 */
public final class UsageAccessHelper {
    public static final int REQUEST_CODE = 17;

    /** The action sent to the settings screen, waiting for the user's return. */
    private static UsageAccessCallback asked;

    private UsageAccessHelper() {
    }

    public static void handleUsageCheck(UsageAccessCallback callback, Activity host) {
        if (check(callback, host)) {
            host.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
        }
    }

    public static void handleUsageCheck(UsageAccessCallback callback, Fragment host) {
        if (host.getContext() != null && check(callback, host.getContext())) {
            host.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
        }
    }

    /** Answers the callback when it can be answered now; true when the settings must be opened first. */
    private static boolean check(UsageAccessCallback callback, Context context) {
        if (callback == null) {
            return false;
        }
        boolean granted = isGranted(context);
        if (granted || asked == callback) {
            asked = null;
            callback.onResult(granted);
            return false;
        }
        asked = callback;
        return true;
    }

    public static boolean isGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
