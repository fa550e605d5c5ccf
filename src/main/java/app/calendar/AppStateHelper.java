package app.calendar;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.ad.factory.ChannelUtils;
import app.wechat.sdk.SdkInitializer;
import core.AppHolder;

/** The app's state: whether the user is logged in, its version code and its channel. */
public class AppStateHelper {

    /**
     * Whether the user's login has succeeded.
     */
    public static boolean isLoggedIn() {
        return SdkInitializer.getInstance().isLoggedIn();
    }

    public static int getVersionCode() {
        Context context = AppHolder.getInstance().getContext();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            }
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The app's channel (manifest UMENG_CHANNEL) as a number; 0, the default channel, when it is not one.
     */
    public static int getChannelId() {
        try {
            return Integer.parseInt(ChannelUtils.getChannel(AppHolder.getInstance().getContext()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
