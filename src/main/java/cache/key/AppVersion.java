/*
 * Builds a cache signature Key from the running package's versionCode and keeps one per package
 * name in a static concurrent map, so forContext hands back the same Key until clearCache empties
 * the map. createSignature reads PackageInfo through getPackageInfo2, turns it into a string with
 * versionOf and wraps that string in an ObjectKey.
 */
package cache.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class AppVersion {

    private static final String TAG = "AppVersionSignature";
    /**
     * Keyed by package name; entries are only added through putIfAbsent in forContext.
     */
    private static final ConcurrentMap<String, Key> CACHE = new ConcurrentHashMap<>();

    private AppVersion() {
    }


    @NonNull
    private static String versionOf(@Nullable PackageInfo packageInfo) {
        // With no package info the string is a fresh random UUID, so that signature matches no
        // earlier one and, after the map is cleared, the next call builds yet another.
        if (packageInfo == null) {
            return UUID.randomUUID().toString();
        } else {
            // For example, versionCode 42 gives the string "42", so two calls for the same version
            // produce equal ObjectKeys.
            return String.valueOf(packageInfo.versionCode);
        }
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        PackageInfo info = getPackageInfo2(context);
        String currentValue = versionOf(info);

        return new ObjectKey(currentValue);
    }


    @NonNull
    public static Key forContext(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key signature = CACHE.get(packageName);
        if (signature == null) {
            signature = createSignature(context);
            // Two threads may both build a signature; putIfAbsent keeps whichever was stored first
            // and the other thread returns that one, so each caller sees a single Key per package.
            Key existing = CACHE.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        return signature;
    }


    @VisibleForTesting
    public static void clearCache() {
        CACHE.clear();
    }

    @Nullable
    private static PackageInfo getPackageInfo2(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }
}
