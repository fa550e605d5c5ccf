/*
 * Reads and writes one private preferences file through the application context, so every Context
 * passed in reaches the same store. Getters go through read, which turns a type mismatch into the
 * default value; writes go through edit and apply.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.function.Function;

/**
 * 持久化的键值存储（SharedPreferences）。读取时键下的值类型不符，按未保存处理返回默认值。
 */
public class QfqPreferencesUtil {

    private static final String PREFS_NAME = "qfq_preferences";

    private static SharedPreferences prefs(Context context) {
        // The application context keeps an activity from being held, and every call opens the same
        // file, PREFS_NAME.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static <T> T read(Context context, Function<SharedPreferences, T> getter, T defValue) {
        try {
            return getter.apply(prefs(context));
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    private static SharedPreferences.Editor edit(Context context) {
        return prefs(context).edit();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return read(context, p -> p.getBoolean(key, defValue), defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and writes the file in the background, so a read right
        // after already sees the new value.
        edit(context).putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return read(context, p -> p.getString(key, defValue), defValue);
    }

    public static void putString(Context context, String key, String value) {
        edit(context).putString(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // Has no default parameter: a missing key and a mismatched type both give 0.
        return read(context, p -> p.getLong(key, 0L), 0L);
    }

    public static void putLong(Context context, String key, long value) {
        edit(context).putLong(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return read(context, p -> p.getInt(key, defValue), defValue);
    }

    public static void putInt(Context context, String key, int value) {
        edit(context).putInt(key, value).apply();
    }

    public static void remove(Context context, String key) {
        // Removing a key that is not there changes nothing.
        edit(context).remove(key).apply();
    }
}
