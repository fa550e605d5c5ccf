package privalix;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.ad.config.ServiceManager;

/** Device state checks of the ad layer: whether the app's background work is restricted. */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    /** Whether the user has restricted the app's background work (Android 9 on). */
    public static boolean isRestricted() {
        Context context = ServiceManager.getInstance().getApplication();
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isBackgroundRestricted();
    }
}
