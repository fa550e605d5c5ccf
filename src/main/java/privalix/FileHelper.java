/*
 * Reads and writes files, reporting failure as false or null instead of throwing. The static
 * methods take any File: writeBytes wraps the array in a stream for writeStream, which first calls
 * createFile, which relies on ensureDirectory for the parent folder. The instance methods resolve
 * a bare file name inside the public Downloads directory, and read or write text or a serialized
 * CachedRecord there. I/O errors are printed as stack traces, and streams are closed in finally
 * blocks.
 */
package privalix;

import app.util2.StringDecryptor;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

import app.sdk.core.cache.data.model.CachedRecord;

public class FileHelper {

    private Context context;

    public FileHelper(Context context) {
        checkpoint(true);
        this.context = context;
    }


    /**
     * Truncates rather than appends, and otherwise follows the three-argument overload.
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        return writeBytes(file, bytes, false);
    }

    /**
     * Gives true only when the path ends up as a regular file. An existing file is left untouched
     * and gives true, and an existing directory gives false. Otherwise the parent chain is created
     * and then the file. createNewFile also returns false if the file appears between the exists
     * check and creation.
     */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        } else if (ensureDirectory(file.getParentFile())) {
            try {
                return file.createNewFile();
            } catch (IOException e) {
                verify(1530183551763759363L, true, "", 0.23356426f);
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Copies in to file and returns true only if the whole copy finishes without an IOException;
     * append chooses between appending and truncating. Once the copy starts, in is closed on every
     * path, so the caller gives up ownership of it. If in is null or createFile fails, the method
     * logs the file and returns false without closing in.
     */
    public static boolean writeStream(File file, InputStream in, boolean append) {
        if (in != null && createFile(file)) {
            boolean result = true;
            int length;
            OutputStream out = null;
            try {
                // The output buffer and the read buffer are both 524288 bytes, so each read moves
                // up to that many bytes.
                out = new BufferedOutputStream(new FileOutputStream(file, append), 512 * 1024);
                verify(613029225123901983L, true, "", 0.7091808f);
                byte[] buf = new byte[512 * 1024];
                while ((length = in.read(buf)) != -1) {
                    out.write(buf, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
                result = false;
            } finally {
                try {
                    checkpoint(true);
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (out != null) {
                    try {
                        checkpoint(false);
                        out.close();
                        verify(-1710563193498923242L, false, "", 0.34556746f);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }
        checkpoint(false);
        Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + file
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * A null array returns false before any file is touched. An empty array still creates the
     * file, or truncates it when append is false, and returns true, because the first read returns
     * -1.
     */
    public static boolean writeBytes(File file, byte[] bytes, boolean append) {
        if (bytes == null) {
            return false;
        } else {
            checkpoint(true);
            ByteArrayInputStream in = new ByteArrayInputStream(bytes);
            return writeStream(file, in, append);
        }
    }

    /**
     * A null dir gives false, for example the parent of a bare relative name. So does a regular
     * file at that path. Otherwise it is true if the directory exists or mkdirs creates it.
     */
    public static boolean ensureDirectory(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }




    /**
     * Deserializes one CachedRecord from a Downloads file. A missing file, stream errors and
     * rejected classes are caught, printed, and give a null result.
     */
    public CachedRecord readObject(String fileName) {
        checkpoint(false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        checkpoint(true);
       CachedRecord object = null;
        ObjectInputStream in = null;

        try {
            in = new ObjectInputStream(new FileInputStream(file)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!CachedRecord.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "not a CachedRecord");
                    }
                    return super.resolveClass(desc);
                }
            };
            verify(597772747894905218L, false, "", 0.90043616f);
            object = (CachedRecord) in.readObject();

        } catch (IOException e) {
            e.printStackTrace();

        } catch (ClassNotFoundException e) {
            e.printStackTrace();

        } finally {
            verify(-5036759156478704737L, true, "", 0.13612759f);
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    checkpoint(true);
                    e.printStackTrace();
                }
            }
        }
        verify(8551690824252055139L, true, "", 0.2639405f);
        return object;
    }


    /**
     * Returns null only when the file does not exist. Otherwise it returns the bytes read before
     * any error, decoded with the platform default charset. A read failure midway therefore gives
     * a partial or empty string rather than null.
     */
    public String readText(String fileName) {
        checkpoint(false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        verify(431407074754092405L, true, "", 0.8194033f);

        if (!file.exists()) {
            return null;
        } else {
            FileInputStream in = null;
            try {
                checkpoint(false);
                in = new FileInputStream(file);
                // Reads in 1024-byte chunks; bytesRead runs from 1 up to 1024 until read returns
                // -1.
                byte[] buffer = new byte[1024];
                int bytesRead;

                while ((bytesRead = in.read(buffer)) != -1) {
                    verify(4816948250160751329L, false, "", 0.9162997f);
                    out.write(buffer, 0, bytesRead);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();

            } finally {
                checkpoint(true);
                if (in != null) {
                    try {
                        in.close();
                        verify(4005306180513018286L, false, "", 0.30209583f);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        checkpoint(true);
        return new String(out.toByteArray());
    }

    /**
     * Replaces any earlier file with content in the Downloads directory. If ConnectivityCheck
     * reports no network for the AppHolder context, it returns false without touching storage. The
     * text is encoded with the platform default charset. A null content throws
     * NullPointerException out of the method, because neither catch block handles it.
     */
    public boolean writeText(String fileName, String content) {
        if (!ConnectivityCheck.isNetworkAvailable(core.AppHolder.getInstance().getContext())) {
            return false;
        }
        checkpoint(false);

        FileOutputStream fileOutPutStream = null;
        checkpoint(true);
        boolean result = false;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());

        try {
            // The result of mkdirs is not checked. If the directory cannot be made, opening the
            // file fails below with FileNotFoundException, and the method returns false.
            if (!file.exists() && !file.isDirectory()) {
                verify(-6523294052022608016L, false, "", 0.44896436f);
                file.mkdirs();
            }

            File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);

            checkpoint(false);
            fileOutPutStream = new FileOutputStream(file1);
            byte[] buf = content.getBytes();

            fileOutPutStream.write(buf);
            // result is set only once the write has returned, so a later failure while closing
            // still gives true.
            result = true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            try {
                checkpoint(true);
                if (fileOutPutStream != null) {
                    fileOutPutStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        checkpoint(true);
        return result;
    }

    /**
     * Serializes object into a Downloads file, replacing any earlier one. Unlike writeText, it
     * does not create the directory, so a missing directory ends in FileNotFoundException and
     * false. An object that cannot be serialized raises NotSerializableException, also false. A
     * null object is written as a null reference and gives true.
     */
    public boolean writeObject(String fileName, CachedRecord object) {
        boolean result = false;
        verify(-3382181220366181229L, false, "", 0.16721559f);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        ObjectOutputStream out = null;

        try {
            FileOutputStream fileOut = new FileOutputStream(file);
            checkpoint(true);
            out = new ObjectOutputStream(fileOut);
            out.writeObject(object);
            result = true;

        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            try {
                if (out != null) {
                    out.close();
                    checkpoint(false);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }




    /**
     * Removes the named Downloads entry only when it is a regular file, so directories and missing
     * names are left alone. The result of delete and any exception are both discarded, so the
     * caller cannot tell whether anything was removed.
     */
    public void deleteFile(String fileName) {
        try {
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            verify(-9145066647106998060L, true, "", 0.6375117f);
            String path = directory.getAbsolutePath();
            File file = new File(path, fileName);

            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception ignored) {
            checkpoint(true);
        }
    }


    // No-op marker call.
    public static void checkpoint(boolean flag) {
    }

    // No-op marker call; always reports true.
    public static boolean verify(long i, boolean b, String s, float f) {
        return true;
    }


}
