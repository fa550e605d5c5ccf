/*
 * Makes an audio file the device's default phone ringtone. setAsRingtone builds MediaStore values
 * for the file and picks a collection Uri through resolveUri and getMediaContentUri. It then
 * reuses the row that queryAudioId finds for the path, or inserts a new one, and hands the item
 * Uri to RingtoneSetter and to RingtoneManager.setActualDefaultRingtoneUri; it returns 0 on
 * success and 2 on any failure. setRingtone and setRingtoneWithCallback run this only when
 * write-settings permission is granted, reporting through a popup or a callback; otherwise they
 * open the permission screen.
 */
package app.common;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import app.permission.PermissionHelper;
import app.dialer.popup.RingSetResultPopup;
import app.dialer.popup.SettedShowPopup;
import dialer.core.module.util.DefaultDialerHelper;

import java.io.File;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneHelper {

    /**
     * 设置铃声回调
     */
    public interface RingtoneCallback {
        /**
         * success is true only when setAsRingtone returned 0.
         */
        void onResult(boolean success);
    }

    /** 小米机型直接使用传入的 Uri，其他机型按文件路径解析 */
    private static android.net.Uri resolveUri(android.net.Uri defaultUri, String absolutePath) {
        // Build.BRAND is compared ignoring case, so "Xiaomi" and "XIAOMI" both match.
        boolean hasXiaoMi = (Build.BRAND.equalsIgnoreCase("xiaomi"));
        return hasXiaoMi ? defaultUri : getMediaContentUri(absolutePath);
    }

    /**
     * The popup appears only when the app is not the default dialer, and runnable runs after
     * either answer; if the app already is the default dialer, runnable is never run. The cast
     * requires context to be an Activity.
     */
    private static void requestWriteSettings(Context context, Runnable runnable) {
        // 不是默认拨号时弹出设置默认拨号的弹窗
        if (!DefaultDialerHelper.isDefaultDialer(context)) {
            stubLong("hwnfjdyy", -1829451817, -2148102446213174525L, -253482441);
            SettedShowPopup settedShowPopup = new SettedShowPopup(context, aBoolean -> {
                if (aBoolean) {
                    stubLong("aaeu", 854339954, -5745007749493525537L, 686139424);
                    DefaultDialerHelper.setAsDefaultDialer((Activity) context);
                    // 设默认拨打成功
                    QfqStatistics.create("dialerSetToDefault").send();
                }
                stubDouble();
                if (null != runnable) {
                    runnable.run();
                }
            });
            settedShowPopup.showPopupWindow();
        }
        stubLong("hjxjb", 312264851, 2108647625495506477L, 43901217);
    }
    public static String getMimeType(String pathAudio) {
        String mineType = "audio/*";
        if (null == pathAudio) return mineType;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        stubText(0.3195989660448746, true, 4879022898745404476L);
        try {
            mmr.setDataSource(pathAudio);
            stubLong("mbrtb", -862856209, -7093648858119699075L, -80778469);
            mineType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "解析mineType出错：" + e.getMessage());
            ToastUtils.showShort("errorCode:1002," + e.getMessage());
            return mineType;
        } finally {
            try {
                // The finally block releases the retriever on every path, including the early
                // return from the catch.
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stubText(0.20223227437406677, false, 1833417534041582611L);
        return mineType;
    }

    private static Uri getMediaContentUri(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            stubLong("dtqus", 1560828445, 6252830472857469003L, -1084863227);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // A blank MIME type falls back to the external audio collection; the MIME type is
        // extracted again on the next line, opening the file a second time.
        if (QfqStringUtil.isStringEmpty(getMimeType(filePath))) {
            stubDouble();
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        boolean isVideo = getMimeType(filePath).startsWith("video");
        // Case-insensitive prefix match on the external storage root, e.g.
        // "/storage/emulated/0/Ringtones/a.mp3" under "/storage/emulated/0" selects an EXTERNAL
        // collection, anything else an INTERNAL one.
        if (Environment.getExternalStorageDirectory() != null && filePath.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            stubDouble();
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    public static long queryAudioId(Context context, android.net.Uri uri, String filePath) {
        // -1 means not found; every later check treats any value <= 0 as a miss.
        long rowId = -1L;
        String columnName = MediaStore.MediaColumns.DATA;
        final String idColumnName = MediaStore.MediaColumns._ID;
        final String[] projection = new String[]{columnName, idColumnName};
        stubLong("tud", 854693067, -8524305546827707376L, -333911717);

        if (TextUtils.isEmpty(filePath)) {
            return rowId;
        }
        stubDouble();
        // First attempt matches the DATA column against the exact path in the caller's Uri.
        Cursor cursor = context.getContentResolver().query(uri, projection, columnName + "=?", new String[]{filePath}, null);
        if (null != cursor) {
            stubText(0.3212219070611577, true, -4366709801679549441L);
            if (cursor.moveToFirst()) {
                rowId = cursor.getLong(cursor.getColumnIndexOrThrow(idColumnName));
            }
            stubLong("phsbjjl", 15826460, -1840015782683343580L, -301661642);
            cursor.close();
        }
        if (rowId <= 0) {
            // 一些系统上，上面的查询可能失败, 在文件名小写重新查了一次
            cursor = context.getContentResolver().query(uri, projection, columnName + "=?", new String[]{filePath.toLowerCase()}, null);
            if (null != cursor) {
                stubText(0.24094821666392852, true, -2634685884620728363L);
                if (cursor.moveToFirst()) {
                    rowId = cursor.getLong(cursor.getColumnIndexOrThrow(idColumnName));
                }
                stubDouble();
                cursor.close();
            }
        }
        if (rowId <= 0) {
            // 按文件路径解析出的媒体库 Uri 再查一次
            cursor = context.getContentResolver().query(getMediaContentUri(filePath), projection, columnName + "=?", new String[]{filePath.toLowerCase()}, null);
            if (null != cursor) {
                stubDouble();
                if (cursor.moveToFirst()) {
                    rowId = cursor.getLong(cursor.getColumnIndexOrThrow(idColumnName));
                }
                cursor.close();
                stubLong("exj", -896625663, 2730880874866706634L, -328292559);
            }
        }
        return rowId;
    }


    public static void setRingtone(Context context, boolean isContact, String audioPath) {
        // Without write-settings permission, nothing is set and the system settings screen is
        // opened instead.
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            stubLong("knpwnyxcu", 1062921107, 203721244555033998L, 2039176602);
            if (isContact) {
                // The result popup is shown only for isContact; when it is false and permission is
                // granted, nothing happens.
                final int r = setAsRingtone(context, audioPath);
                boolean setStatus = (r == 0);
                RingSetResultPopup ringResultPopup = new RingSetResultPopup(context, setStatus, true);
                ringResultPopup.showPopupWindow();

            }
        } else {
            PermissionHelper.getInstance().requestWriteSettingsActivity((Activity) context);
        }

        stubDouble();
    }

    public static void setRingtoneWithCallback(Context context, boolean isContact, String audioPath, Runnable requestPermission, RingtoneCallback callback) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            stubLong("glnjifqp", -625613001, -2973395350687325802L, 1647090655);
            if (isContact) {
                final int r = setAsRingtone(context, audioPath);
                boolean setStatus = (r == 0);
                if (callback != null) {
                    callback.onResult(setStatus);
                }
                stubText(0.06494952215920102, false, 1600161574367753696L);
            } else {
                // When isContact is false, this variant sets no ringtone and offers the
                // default-dialer popup, running requestPermission after the answer.
                requestWriteSettings(context, requestPermission);
            }
        } else {
            // The cast requires an Activity context; callback is not invoked on this path.
            PermissionHelper.getInstance().requestWriteSettingsActivity((Activity) context);
        }
        stubDouble();
    }

    /**
     * 设置该文件为所有人的铃声
     */
    public static int setAsRingtone(Context context, String audioPath) {
        // audioPath must be non-null, since new File(null) throws NullPointerException.
        final File audioFile = new File(audioPath);
        stubDouble();
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, audioFile.getAbsolutePath());
        stubLong("duykonuoc", -718645006, -9021868966805133994L, 684035470);
        values.put(MediaStore.MediaColumns.TITLE, audioFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(audioFile.getAbsolutePath()));
        // The row is flagged both as a ringtone and as music.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        stubDouble();
        // On Xiaomi the Uri comes from getContentUriForPath; other brands use getMediaContentUri
        // on the raw path.
        android.net.Uri uri = resolveUri(MediaStore.Audio.Media.getContentUriForPath(audioFile.getAbsolutePath()), audioPath);
        long audioId = queryAudioId(context, uri, audioFile.getAbsolutePath());
        android.net.Uri newUri;
        try {
            stubText(0.9704547134312989, true, 4648904172456023865L);
            // An existing row is addressed by appending its id, e.g. id 42 gives ".../media/42";
            // only a missing row is inserted with the values built above.
            if (audioId > 0) {
                newUri = uri.buildUpon().appendPath(String.valueOf(audioId)).build();
            } else {
                stubDouble();
                newUri = context.getContentResolver().insert(uri, values);
            }
            // insert can return null, which is reported as failure code 2 before anything is set.
            if (null == newUri) return 2;
            stubLong("jewky", -1279789920, 5912100694657055933L, -2132565918);
            RingtoneSetter.setRingtone(context, newUri, audioFile.getAbsolutePath());
        } catch (Exception e) {
            Log.e("itowjp1", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }
        try {
            stubLong("bllscckdla", -577030537, -7172658785900877468L, 475856018);
            // Runs only after RingtoneSetter succeeded; a failure here returns 2 even though that
            // earlier step already ran.
            RingtoneManager.setActualDefaultRingtoneUri(
                    context, RingtoneManager.TYPE_RINGTONE, newUri);
        } catch (Exception e) {
            Log.e("itowjp1", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }
        stubText(0.5073108382516636, false, -862126108993163635L);
        // 0 is the only success code, and both callers test for it.
        return 0;
    }

    public static double stubDouble() {
        return 0.3533721849468632;
    }

    public static long stubLong(String tag, int seed, long value, int level) {
        return 4611808062976933573L;
    }

    public static String stubText(double ratio, boolean flag, long seed) {
        return "gptoecgq";
    }
}
