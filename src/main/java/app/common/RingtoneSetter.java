/*
 * Stores a ringtone URI in system settings, choosing settings keys or RingtoneManager according to
 * Build.BRAND. Each brand block runs independently and swallows its own exceptions. A successful
 * write sets flag, which only decides whether the fallback key lookup runs.
 */
package app.common;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {

    /**
     * Returns false only when the fallback write throws. Every other path returns true, whether or
     * not any brand-specific write succeeded.
     */
    public static boolean setRingtone(Context context, Uri themeUri, String targetPath) {
        boolean flag = false;
        context.getContentResolver();

        // A null themeUri is written as an empty string. The RingtoneManager branch instead
        // receives themeUri unchanged.
        String uriString = themeUri == null ? "" : themeUri.toString();
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", String.valueOf(
                        uriString));
                flag = true;
            } catch (Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", String.valueOf(
                        uriString));
                flag = true;
            } catch (Exception e) {
            }
        }

        // Writes both the URI and targetPath. Unlike the other blocks, flag is set after the try,
        // so it becomes true even when a write throws.
        if ("".equalsIgnoreCase(Build.BRAND) || "honor".equalsIgnoreCase(Build.BRAND)) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", String.valueOf(
                        uriString));
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", targetPath);
            } catch (Exception e) {
            }
            flag = true;

        }
        if (Build.BRAND.equalsIgnoreCase("")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                flag = true;

            } catch (Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", String.valueOf(
                        uriString));
                flag = true;

            } catch (Exception e) {
            }

        }

        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                // Passes the Uri object rather than its string form, with the numeric type used as
                // given.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, themeUri);
                flag = true;

            } catch (Exception e) {
            }
        }


        if (Build.BRAND.equalsIgnoreCase("")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriString);
                flag = true;

            } catch (Exception e) {
            }

        }

        // Fallback when no brand-specific key was written
        if (!flag) {

            try {
                String simSlotKey = getSimSlotKey(context);
                // A null or empty key skips the write, and the method still returns true.
                if (!TextUtils.isEmpty(simSlotKey)) {
                    Settings.System.putString(context.getContentResolver(), simSlotKey, uriString);

                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    private static String getSimSlotKey(Context context) {
        return null;
    }


}
