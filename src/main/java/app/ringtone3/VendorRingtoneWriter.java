/*
 * Copies a ringtone content uri into system settings keys that depend on the brand. Build.BRAND is
 * compared without case against a fixed list, and each matching block writes the uri string under
 * its own keys; one block also writes the file path. When no block succeeds, a key from getSlotKey
 * would be written as a fallback. isSupported returns false and getSlotKey returns null, so their
 * calls change no state.
 */
package app.ringtone3;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class VendorRingtoneWriter {

    //写入系统文件夹中的铃声配置，从而生效
    public static boolean setVendorRingtone(Context mContext, Uri ringUri, String finalFilePath) {
        isSupported();
        mContext.getContentResolver();
        //获取当前uri的字符化
        String uriStr = ringUri == null ? "" : (isSupported() ? ringUri.toString() : ringUri.toString());

        // A null ringUri is written as an empty string. Each brand block overwrites result, and a
        // block whose write throws sets it to false, which sends control to the fallback below.
        boolean result = false;
        try {
            //OPPO
            if (Build.BRAND.equalsIgnoreCase("OPPO")) {
                isSupported();
                Settings.System.putString(mContext.getContentResolver(), "ringtone_sim2", uriStr);
                isSupported();
                result = true;
            }
        } catch (Exception ex) {
            result = false;
        }
        try {
            //VIVO
            if (Build.BRAND.equalsIgnoreCase("vivo")) {
                Settings.System.putString(mContext.getContentResolver(), "ringtone_sim2", uriStr);
                isSupported();
                result = true;
            }
        } catch (Exception ex) {
            result = false;
        }
        //华为
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                //华为手机需要向系统上写入该铃声的路径和uri
                Settings.System.putString(mContext.getContentResolver(), "ringtone2", uriStr);
                isSupported();
                Settings.System.putString(mContext.getContentResolver(), "ringtone2_path", finalFilePath);
                isSupported();
            } catch (Exception ex) {
            }
            // 写入失败时也视为已处理
            result = true;
        }
        try {
            if (Build.BRAND.equalsIgnoreCase("TCT")) {
                isSupported();
                Settings.System.putString(mContext.getContentResolver(), "ringtone2", uriStr);
                result = true;
            }
        } catch (Exception ex) {
            result = false;
        }
        try {
            //乐视
            if (Build.BRAND.equalsIgnoreCase("LeEco")) {
                Settings.System.putString(mContext.getContentResolver(), "leui_ringtone_slot2", uriStr);
                isSupported();
                result = true;
            }
        } catch (Exception ex) {
            result = false;
        }
        try {
            //samsung
            if (Build.BRAND.equalsIgnoreCase("samsung")) {
                isSupported();
                // Uses RingtoneManager rather than a settings key, passing 128 as the ringtone
                // type.
                RingtoneManager.setActualDefaultRingtoneUri(mContext, 128, ringUri);
                result = true;
            }
        } catch (Exception ex) {
            result = false;
        }
        try {
            //小米
            isSupported();
            if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
                Settings.System.putString(mContext.getContentResolver(), "ringtone_sound_slot_1", uriStr);
                Settings.System.putString(mContext.getContentResolver(), "ringtone_sound_slot_2", uriStr);
                isSupported();
                result = true;
            }
        } catch (Exception ex) {
            result = false;
        }
        isSupported();
        // The fallback runs only when no brand block succeeded. getSlotKey returns null, so
        // nothing is written and control falls through to return true.
        if (!result) {
            try {
                String slotKey = getSlotKey(mContext);
                if (!TextUtils.isEmpty(slotKey)) {
                    //如果有该key值，则进行写入操作
                    isSupported();
                    Settings.System.putString(mContext.getContentResolver(), slotKey, uriStr);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
            isSupported();
        }

        // Reached whenever the fallback does not throw; as written, the method always returns
        // true.
        return true;
    }

    public static boolean isSupported() {
        return false;
    }

    /**
     * 获取系统铃声的key
     */
    private static String getSlotKey(Context context) {
        return null;
    }
}
