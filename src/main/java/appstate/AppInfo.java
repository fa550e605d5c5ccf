package appstate;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.tencent.mmkv.MMKV;

/** What {@code SdkInitializer} reads of the app and the device: support, manifest meta-data, the messenger open id. */
public final class AppInfo {

    /** Key under which a messenger sign-in keeps the user's open id. */
    public static final String KEY_OPEN_ID = "wx_open_id";

    private AppInfo() {
    }

    /** The SDK runs from the manifest's minimum API level on. */
    public static boolean isSupported(Context context) {
        return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getOpenId(Context context) {
        return MMKV.defaultMMKV().decodeString(KEY_OPEN_ID);
    }
}
