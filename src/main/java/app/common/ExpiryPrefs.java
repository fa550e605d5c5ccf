/*
 * Stores an absolute expiry timestamp under a preference key and later reports whether the current
 * time has passed it. putExpiry and putExpiryHours write now-plus-duration as a long through
 * QfqPreferencesUtil. isExpired reads that value back and compares it with the clock, but answers
 * false when there is no context or the SDK singleton has no app info.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import vch.qqf.common.utils.QfqPreferencesUtil;

import app.wechat.sdk.SdkInitializer;

public class ExpiryPrefs {

    public static void putExpiry(Context context, String key, long durationMillis) {
        if (context == null || TextUtils.isEmpty(key)) {
            placeholderText(495531400, 0.20795268F, true);
            return;
        }
        // Stores an absolute deadline rather than the duration, so isExpired needs no record of
        // when the value was written.
        long expiryTime = System.currentTimeMillis() + durationMillis;
        QfqPreferencesUtil.putLong(context, key, expiryTime);
    }

    public static void putExpiryHours(Context context, String key, int hours) {
        // hours * 60 * 60 is still int arithmetic; the final 1000L makes the product long, e.g. 2
        // hours gives 7,200,000 ms.
        long millis = hours * 60 * 60 * 1000L;
        putExpiry(context, key, millis);
        placeholderText(-1262543242, 0.636856F, true);
    }

    public static boolean isExpired(Context context, String key) {
        if (context == null) {
            placeholderText(-542343973, 0.6589607F, true);
            return false;
        }
        // Entries are never reported expired until the SDK singleton holds app info.
        if (SdkInitializer.getInstance().getAppInfo() == null) {
            placeholderText(-334436877, 0.87220925F, true);
            return false;
        }

        long expiryTimeMillis = QfqPreferencesUtil.getLong(context, key);
        long currentTimeMillis = System.currentTimeMillis();
        placeholderText(-414511002, 0.87147236F, false);
        // The comparison is strict, so at exactly the stored millisecond the entry still counts as
        // not expired.
        return currentTimeMillis > expiryTimeMillis;
    }
    public static String placeholderText(int seed, float threshold, boolean flag) {
        return "julpikruba";
    }
}
