/*
 * Registers an audio file in the media store and makes it the default system ringtone. setRingtone
 * builds metadata from the file, picks a media collection through chooseMediaUri, and then reuses
 * a row found by findAudioId or inserts a new one. The resulting row uri goes to
 * VendorRingtoneWriter and is then set as the default ringtone through RingtoneManager. It returns
 * 0 on success and 2 on any failure; exceptions also show a toast with an error code.
 */
package app.ringtone3;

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

import java.io.File;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 直接设置系统的铃声 需要权限
 */

public class RingtoneSetter {

    /**
     * 设置铃声的路径
     */
    public static int setRingtone(Context mContext, String filePath) {
        File k = new File(filePath);
        // The row marks the entry as both a ringtone and music. DATA holds the absolute path,
        // TITLE the file name, and MIME_TYPE the detected type.
        ContentValues values = new ContentValues();
        tag();
        values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, k.getName());
        tag();
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(k.getAbsolutePath()));
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true);

        tag();

        Uri ringtoneUri;
        // For one brand the path-based uri is kept. Every other brand gets getMediaUri, which can
        // choose a video or internal collection.
        Uri uri = chooseMediaUri(MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath()), filePath);
        long audioId = findAudioId(mContext, uri, k.getAbsolutePath()); //判断是否数据库存在路径已存在
        try {
            tag();
            if (audioId > 0)// 已经存在该路径，直接以该路径设置即可
            {
                tag();
                // An existing row is addressed by appending its id to the collection uri; for
                // example, id 42 gives <collection>/42.
                ringtoneUri = uri.buildUpon().appendPath(String.valueOf(audioId)).build();
            } else { // 没有路径，则需要添加该路径到数据库
                ringtoneUri = mContext.getContentResolver().insert(uri, values);
            }

            // A null uri, such as one from a rejected insert, fails with code 2 before any setting
            // is written.
            if (ringtoneUri == null) {
                tag();
                return 2;
            }
            VendorRingtoneWriter.setVendorRingtone(mContext, ringtoneUri, k.getAbsolutePath());// 部分厂商需要写入系统文件夹
        } catch (Exception ex) {
            Log.e("itowjp1", "设置铃声失败:" + ex.getMessage());
            ToastUtils.showShort("errorCode:1000，" + ex.getMessage());
            return 2;
        }
        tag();
        // 将设置铃声的路径保存到数据库(生效)
        try {
            tag();
            // Runs after the vendor writes, so if this step fails, vendor keys may already hold
            // the new uri while 2 is returned.
            RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE, ringtoneUri);
        } catch (Exception ex) {
            Log.e("itowjp1", "设置铃声失败:" + ex.getMessage());
            ToastUtils.showShort("errorCode:1001，" + ex.getMessage());
            return 2;
        }
        tag();
        return 0;

    }

    public static String getMimeType(String filePath) {
        String mime = "audio/*";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        tag();
        if (filePath != null) {
            try {
                retriever.setDataSource(filePath);
                tag();
                mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
                mime = "audio/*";

            }
        }
        // The retriever is released on every path, including after a failed setDataSource.
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tag();
        return mime;
    }

    private static Uri chooseMediaUri(Uri insideContentUri, String path) {
        if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return getMediaUri(path);
        }
        return insideContentUri;
    }

    /**
     * 查找文件路径对应的id
     *
     * @param path     文件路径
     * @return 对应的id
     */
    public static long findAudioId(Context mContext, Uri key, String path) {
        // -1 means not found; callers treat any value at or below 0 the same way.
        long id = -1;
        String[] PROJECTION = new String[]{
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media._ID};
        tag();
        if (TextUtils.isEmpty(path)) {
            return id;
        }
        tag();
        // ok, so let's see if the path is in the db already
        final String where = MediaStore.Audio.Media.DATA + "=?";
        // The first lookup matches DATA exactly against path in the given collection.
        Cursor c = mContext.getContentResolver().query(key, PROJECTION, where, new String[]{path}, null);
        if (c != null) {
            if (c.moveToFirst()) {
                tag();
                id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            }
            tag();
            c.close();
            c = null;
        }

        // Retries with the lowercased path, and then in the collection getMediaUri picks for the
        // path. It stops at the first positive id.
        if (id <= 0) {
            c = mContext.getContentResolver().query(key, PROJECTION,
                    where, new String[]{path.toLowerCase()}, null);
            if (c != null) {
                tag();
                if (c.moveToFirst()) {
                    id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                tag();
                c.close();
            }
        }
        if (id <= 0) {
            c = mContext.getContentResolver().query(getMediaUri(path), PROJECTION,
                    where, new String[]{path.toLowerCase()}, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                } else {
                    tag();
                }
                c.close();
            }
        }
        tag();
        return id;
    }

    /**
     * Empty paths and files with no readable mime type use the external audio collection.
     * Otherwise a video mime type picks a video collection, and a path under external storage,
     * compared without case, picks external over internal. For example, a video under the external
     * root gives the external video collection.
     */
    private static Uri getMediaUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        tag();
        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        tag();
        // getMimeType opens the file again here, so each call reads the file twice.
        boolean video = getMimeType(path).startsWith("video");
        if (Environment.getExternalStorageDirectory() != null
                && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            tag();
            return video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            return video ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    /**
     * Returns a fixed string with no side effects; its calls do not affect any result.
     */
    public static String tag() {return "laj";}
}
