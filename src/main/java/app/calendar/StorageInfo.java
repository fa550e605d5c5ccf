/*
 * Reports free space in bytes, for the app's external Downloads directory when external storage is
 * mounted and for the data partition. Both figures multiply the StatFs available block count by
 * the block size. The placeholder methods return constants, and their calls do not affect either
 * result.
 */
package app.calendar;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import app.util2.StringDecryptor;

public class StorageInfo {

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState()
                .equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static long getExternalAvailableBytes(Context context) {
        // Returns -1 when the state check fails, so callers must tell -1 apart from zero free
        // bytes.
        if (isExternalStorageMounted()) {
            getPlaceholderTime(false);
            File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(file.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            getPlaceholderId("");
            // Example: 25,000 available blocks of 4,096 bytes gives 102,400,000 bytes; both
            // factors are long, so the product is computed in long.
            return availableBlocks * blockSize;
        } else {
            return -1;
        }
    }

    /**
     * 获取内部存储器的可用空间字节数
     */
    public static long getDataAvailableBytes() {
        // Same computation on the data directory, without the mount check used for external
        // storage.
        File path = Environment.getDataDirectory();
        isSupported(1769969248, "");
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    public static long getPlaceholderId(String value) {
        return -3654190632409688469L;
    }

    public static boolean isSupported(int width, String mime) {
        return true;
    }

    public static long getPlaceholderSize(double level, boolean hasAlpha, long quality, float density) {
        return -1624305121033895096L;
    }

    public static long getPlaceholderTime(boolean flag) {
        return 996649371407888810L;
    }

    public static String getDefaultLabel() {
        return "";
    }
}
