/*
 * Extracts a zip stream into a directory and deletes files or whole directory trees, either inline
 * or on a background task. unzip creates missing directories through mkdirs, makes each entry's
 * file through createFile and copies its bytes, while delete recurses depth-first. Background
 * deletions hold a lock on the class, so two of them never overlap.
 */
package app.files;

import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import privalix.AdHelpers;
import tasks.StringDecoder;
import tasks.TaskRunner;

public class FileUtils2 {
    /**
     * Pushes f and each missing ancestor, then creates them top-down, stopping at the first failed
     * mkdir; if nothing was missing it returns true. Example: for /a/b/c with only /a present, b
     * is made before c.
     */
    private static boolean mkdirs(File f) {
        try {
            Stack<File> stack = new Stack<>();
            while (f != null && !f.exists()) {
                stack.push(f);
                f = f.getParentFile();
            }
            boolean suc = true;
            while (stack.size() > 0) {
                f = stack.pop();
                if (suc) {
                    suc = f.mkdir();
                } else {
                    break;
                }
            }
            return suc;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 后台执行删除
     */
    public static void deleteInBackground(final String path) {
        TaskRunner.submit(new StringDecoder() {
            @Override
            public void runSafely() {
                try {
                    if (!TextUtils.isEmpty(path)) {
                        // Serialises background deletions with one another; a direct delete call
                        // does not take this lock.
                        synchronized (FileUtils2.class) {
                            delete(new File(path));
                        }
                    }
                } catch (Throwable t) {
                    AdHelpers.AdLog.log("SafeRunnable", t.getMessage());
                }
            }
        });
    }

    /**
     * 解压文件
     *
     * @param destPath 解压到哪
     * @param in       解压的压缩包
     * @return 解压成功返回 true
     */
    public static boolean unzip(String destPath, InputStream in) {
        // 解压
        FileOutputStream out = null;
        ZipInputStream zipInputStream = null;
        File root = new File(destPath);
        try {
            int result;
            if (!root.exists()) {
                mkdirs(root);
            }
            String dir = root.getAbsolutePath() + "/";
            // On API 24 and later entry names are decoded as GBK; earlier releases use the default
            // UTF-8 decoding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Charset cs = Charset.forName("gbk");
                zipInputStream = new ZipInputStream(in, cs);
            } else {
                zipInputStream = new ZipInputStream(in);
            }
            byte[] buffer = new byte[20 * 1024];
            while (true) {
                ZipEntry zipEntry = zipInputStream.getNextEntry();
                if (zipEntry == null) {
                    break;
                }
                File target = new File(dir + zipEntry.getName());
                // Any entry name containing .. aborts the extraction with false; the finally block
                // still closes both streams.
                if (zipEntry.getName().contains("..")) {
                    return false;
                }
                if (zipEntry.isDirectory()) {
                    mkdirs(target);
                    continue;
                }
                try {
                    // Removes an existing file so createFile can make it fresh; any failure here
                    // is ignored.
                    if (target.exists()) {
                        target.delete();
                    }
                } catch (Exception ignored) {
                }
                createFile(target);
                out = new FileOutputStream(target);
                // Reads up to 4096 bytes per call into the larger buffer; a zero-length read is
                // retried once, a second zero throws, and -1 ends the entry.
                while ((result = zipInputStream.read(buffer, 0, 4096)) >= 0) {
                    if (result == 0) {
                        result = zipInputStream.read(buffer, 0, 4096);
                    }
                    if (result < 0) {
                        break;
                    }
                    if (result == 0) {
                        closeQuietly(out);
                        throw new IOException("can't read when unzip inputstream");
                    }
                    out.write(buffer, 0, result);
                }
                closeQuietly(out);
            }
            return true;
        } catch (Exception e) {
            // Any exception is logged by its message and the method returns false.
            AdHelpers.AdLog.log("vivoAd_FileUtils", e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.flush();
                } catch (Exception ignored) {
                }
                closeQuietly(out);
            }
            if (zipInputStream != null) {
                closeQuietly(zipInputStream);
            }
        }
        return false;
    }

    /**
     * Makes missing parent directories, then the file; returns false if the file already existed
     * and lets IOException propagate.
     */
    private static boolean createFile(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            mkdirs(parent);
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            throw e;
        }
    }

    /**
     * 删除文件, 文件夹支持递归删除
     */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }

        // 文件, 直接删除
        //文件夹, 递归删除
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (null != children && children.length > 0) {
                for (File child : children) {
                    delete(child);
                }
            }
        }

        // Children are deleted first because a directory must be empty to be removed; if listFiles
        // returned null, the children stay and this delete just returns false, which is ignored.
        file.delete();

    }

    /**
     * Swallows any Throwable from close, so cleanup never throws.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable t) {
            }
        }
    }

}
