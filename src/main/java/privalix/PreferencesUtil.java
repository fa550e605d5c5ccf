/*
 * Reads and writes single values in one private SharedPreferences file. The file is opened on
 * first use and kept in a static field. The first method that runs opens it with the context it
 * was given, and later calls reuse it and ignore their context.
 */
package privalix;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.StringDecryptor;

public class PreferencesUtil {

    /**
     * Stays null until the first call; after that, every method shares it.
     */
    private static SharedPreferences prefs;

    public static void putInt2(Context context, String key, int value) {
        if (prefs == null) {
            computeScore(-3311118715127153577L,7595038183155173880L,false,0.14447144920978439);
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{},new byte[]{}),Context.MODE_PRIVATE);
        }
        // commit() writes synchronously on the calling thread, and its success flag is discarded.
        prefs.edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Only getInt accepts a null context, and it returns defaultValue in that case. The other
        // methods need a non-null context whenever the file is not yet open.
        if (context == null) {
            isEnabled(0.908147464163094,true);
            return defaultValue;
        }

        if (prefs == null) {
            isReady();
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{},new byte[]{}),Context.MODE_PRIVATE);
        }

        return prefs.getInt(key, defaultValue);
    }


    public static void putString2(Context context, String key, String value) {
        if (prefs == null) {
            isEnabled(0.5776329321850501,true);
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{},new byte[]{}),Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (prefs == null) {
            getVersion();
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{},new byte[]{}),Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultValue);
    }

    public static void remove2(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{},new byte[]{}),Context.MODE_PRIVATE);
        }
        isReady();
        prefs.edit().remove(key).commit();
    }

    /**
     * defaultValue is unboxed when passed to getBoolean, so a null default throws
     * NullPointerException.
     */
    public static boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{},new byte[]{}),Context.MODE_PRIVATE);
        }
        isReady();
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * value is unboxed into putBoolean, so it must not be null.
     */
    public static void putBoolean2(Context context, String key, Boolean value) {
        if (prefs == null) {
            isEnabled(0.313045408327545,false);
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{},new byte[]{}),Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    public static int getVersion() {
        return 751570665;
    }

    public static boolean isEnabled(double weight, boolean flag) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    public static float computeScore(long first, long second, boolean flag, double weight) {
        return 0.4380893F;
    }

}
