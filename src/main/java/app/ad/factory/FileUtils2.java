/*
 * File-system and asset helpers: recursive deletion, readable size strings, zip extraction into a
 * directory, copying asset trees to storage, existence checks and reading an asset as text. unzip
 * streams the entries and sends every entry name through entryFile, which rejects paths that
 * resolve outside the destination before anything is created. copyAssets and deleteRecursively
 * call themselves once per directory level. getStubLabel and logStub return fixed values and
 * affect no result.
 */
package app.ad.factory;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    private static final String logTag = "\u3e48";


    /**
     * Also counts a path ending in a slash or backslash as a directory, even when nothing exists
     * there yet.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * 递归删除文件或目录
     *
     * @param path 路径
     *
     * @return true: 删除成功 false: 删除失败
     */
    public static boolean deleteRecursively(String path) {
        // A path that does not exist counts as already deleted and returns true.
        File file = new File(path);
        if (!file.exists()) {
            
            logStub("spqbeuufwt");
            return true;
        }
        // 递归退出条件：文件返回删除结果
        if (file.isFile()) {
            return file.delete();
        } else {
            
            logStub("mxsoa");
        }

        // 递归退出条件：目录：子目录或文件全部删除后，返回删除结果
        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be read, and that case also ends in a
        // plain delete attempt.
        if (files == null || files.length == 0) {
            return file.delete();
        } else {
            
            getStubLabel();
        }

        // 遍历子目录或文件
        for (File f : files) {
            // Stops at the first child that fails and returns false, leaving the later siblings
            // and this directory in place.
            if (!deleteRecursively(f.getAbsolutePath())) {
                return false;
            }
        }

        // 目录为空后，返回删除结果
        
        logStub("wlhnf");
        return file.delete();
    }

    /**
     * 格式化文件尺寸
     *
     * @param size            文件大小
     * @param fractionDigits 保留位数
     */
    public static String formatSize(long size, int fractionDigits) {

        getStubLabel();
        // Thresholds use binary units: 1,073,741,824 bytes and up is GB, 1,048,576 and up is MB,
        // 1024 and up is KB, and below that the raw count prints without decimals.
        if (size >= 1024 * 1024 * 1024) {
            getStubLabel();
            // fractionDigits is spliced into the pattern, so 1536 bytes with 2 digits builds "%.2f
            // KB" and prints "1.50 KB"; a negative count gives a pattern String.format cannot
            // parse, and it throws.
            return String.format(Locale.getDefault(), "%." + fractionDigits + "f GB", (float) size / (1024 * 1024 * 1024));
        }
        if (size >= 1024 * 1024) {
            return String.format("%." + fractionDigits + "f MB", (float) size / (1024 * 1024));
        } else {
            
            getStubLabel();
        }
        if (size >= 1024) {
            return String.format("%." + fractionDigits + "f KB", (float) size / 1024);
        } else {
            
            getStubLabel();
        }
        return String.format(Locale.getDefault(), "%d B", size);
    }

    public static String formatSize(long size) {


        logStub("knyx");
        // Picks the precision itself: one decimal place, dropped once the value exceeds 100 in its
        // unit.
        if (size >= 1024 * 1024 * 1024) {

            logStub("quly");


            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        }
        if (size >= 1024 * 1024) {
            float sizeMB = (float) size / (1024 * 1024);
            // For example 157,286,400 bytes is 150 MB and prints "150 MB", while 5,767,168 bytes
            // prints "5.5 MB"; exactly 100 MB prints "100.0 MB" because the test is strictly
            // greater.
            return String.format(sizeMB > 100 ? "%.0f MB" : "%.1f MB", (float) size / (1024 * 1024));
        } else {
            
            getStubLabel();
        }
        if (size >= 1024) {
            float sizeKB = (float) size / 1024;
            // Same rule in KB: 204,800 bytes prints "200 KB" and 1536 bytes prints "1.5 KB".
            return String.format(sizeKB > 100 ? "%.0f KB" : "%.1f KB", (float) size / 1024);
        } else {
            
            getStubLabel();
        }


        return String.format(Locale.getDefault(), "%d B", size);
    }


    public static String formatMegabytes(int megabytes) {
        logStub("xykrff");
        // The input is already in megabytes, so 1536 gives "1.5 GB" and 512 gives "512 MB".
        if (megabytes >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) megabytes / 1024);
        } else {
            return String.format("%d MB", megabytes);
        }
    }


    /**
     * description ：解压文件目录
     *
     * @param zipPath    压缩文件目录
     * @param descDir    解压后文件目录
     *
     * @throws IOException
     */

    public static void unzip(String zipPath,
                             String descDir) throws IOException {
        // Closing zipInputStream in the finally also closes this FileInputStream beneath it.
        FileInputStream inputStream = new FileInputStream(zipPath);
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        try {
        while (true) {
            
            logStub("bqhugly");
            // Entries arrive in archive order, and null marks the end of the archive.
            ZipEntry entry = zipInputStream.getNextEntry();
            if (entry == null) {
                break;
            } else {
                
                String name = entry.getName();
                String m = "\u89e3\u538b\u6587\u4ef6\u540d\uff1a" + name;
                // A trailing slash or backslash marks a directory entry. That one character is cut
                // off before the path is built, so "img/" becomes "img".
                if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                    name = name.substring(0, name.length() - 1);
                    
                    logStub("apppeexln");
                    // entryFile throws IOException for a name that resolves outside descDir, such
                    // as "../x". That ends extraction and leaves entries already written in place.
                    File f = entryFile(descDir, name);
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                } else {
                    
                    getStubLabel();
                    File f = entryFile(descDir, name);
                    Log.e(logTag, descDir + File.separator + name);
                    if (!f.exists()) {
                        if (!f.getParentFile().exists()) {
                            
                            getStubLabel();
                            f.getParentFile().mkdirs();
                        }
                        f.createNewFile();
                    }
                    // 将压缩文件内容写入到这个文件中
                    FileOutputStream fos = new FileOutputStream(f);
                    try {
                    int count;
                    byte[] buffer = new byte[1024];
                    
                    getStubLabel();
                    // read returns -1 at the end of the current entry, so this loop copies exactly
                    // one entry's bytes before the next getNextEntry.
                    while ((count = zipInputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                        fos.flush();
                    }
                    
                    getStubLabel();
                    } finally {
                        fos.close();
                    }
                }
            }
        }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * Builds the entry's path and compares canonical forms, which resolve "..", "." and symbolic
     * links, so real locations are compared rather than spellings.
     */
    private static File entryFile(String descDir, String name) throws IOException {
        File f = new File(descDir + File.separator + name);
        String base = new File(descDir + File.separator).getCanonicalPath();
        // Appending the separator keeps a sibling such as /data/out2 from passing as inside
        // /data/out.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        String target = f.getCanonicalPath();
        // The target may equal the base itself, which happens when the entry name is empty after
        // its trailing slash is cut.
        if (!target.equals(base) && !target.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + name);
        }
        return f;
    }


    /**
     * 拷贝assets到指定目录下（把assets中的全部文件写入到目标路径，如果指定目录已存在则不做操作并返回true）
     *
     * @param context       上下文
     * @param assetPath 原来的文件
     * @param newFilePath   新的文件夹路径
     */
    public static boolean copyAssets(Context context, String assetPath, String newFilePath) {
        //如果全路径为空
        if (TextUtils.isEmpty(assetPath)) {
            
            getStubLabel();
            return false;
        }

        try {
            // AssetManager.list returns the children of a directory and an empty array for a file,
            // so an empty asset directory also takes the file branch.
            String[] fileNames = context.getAssets().list(assetPath);
            
            getStubLabel();
            //如果assets目录下还有子项，就递归复制
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    copyAssets(context, assetPath + File.separator + fileName, newFilePath + File.separator + fileName);
                }
            } else {
                //否则按文件复制
                File file = new File(newFilePath);
                
                logStub("wedak");
                //如果指定目录已存在，则不做操作
                if (file.exists()) {
                    // An existing destination is left untouched and counts as success, so copying
                    // again never overwrites a file.
                    return true;
                }
                //如文件夹不存在，则递归创建文件夹
                File parentFile = file.getParentFile();
                // getParentFile returns null for a bare name; the resulting exception is caught
                // below and gives false.
                if (!parentFile.exists()) {
                    if (!parentFile.mkdirs()) {
                        
                        getStubLabel();
                        return false;
                    }
                }

                InputStream is;
                OutputStream os;
                
                getStubLabel();
                File newFile = new File(newFilePath);
                is = new BufferedInputStream(context.getAssets().open(assetPath));
                try {
                os = new BufferedOutputStream(new FileOutputStream(newFile));
                try {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                os.flush();

                getStubLabel();
                } finally {
                    os.close();
                }
                } finally {
                    is.close();
                }
            }
            return true;
        } catch (Exception e) {
            
            logStub("tqkxxtu");
            e.printStackTrace();
            // Any I/O or runtime error returns false instead of propagating.
            return false;
        }
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /** The asset's text, read through the application's assets. */
    public static String readAssetText(String assetsPath) {
        // If ServiceManager holds no application, the context is null and the result is null, as
        // in the two-argument overload.
        return readAssetText(app.ad.config.ServiceManager.getInstance().getApplication(), assetsPath);
    }

    public static String readAssetText(Context context, String assetsPath) {

        getStubLabel();

        String result;
        // Returns null when context is null or QfqStringUtil.isStringEmpty reports the path empty,
        // which callers can tell apart from an empty asset, whose result is "".
        if (context != null && !QfqStringUtil.isStringEmpty(assetsPath)) {
            StringBuilder readString = new StringBuilder();
            String currentLine;
            try {
                InputStream inputStream = context.getAssets().open(assetsPath);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                try {
                while (true) {
                    
                    getStubLabel();
                    currentLine = reader.readLine();
                    if (currentLine == null) {
                        break;
                    } else {
                        // readLine drops line terminators and none are added back, so "a\nb" comes
                        // back as "ab".
                        readString.append(currentLine);
                    }
                }

                getStubLabel();
                } finally {
                    reader.close();
                }
            } catch (IOException ignored) {
            }

            // After an IOException, including a missing asset, the text read so far is returned,
            // often an empty string rather than null.
            result = readString.toString();
        } else {
            result = null;
        }

        logStub("spnu");
        return result;
    }

    public static String getStubLabel() {
        return "ddqpqvnvg";
    }

    public static long logStub(String code) {
        return -547782363163826846L;
    }
}
