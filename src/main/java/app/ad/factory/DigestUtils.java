/*
 * Produces lowercase hex digests: SHA-1 of a UTF-8 string, MD5 of a string or of a file's bytes,
 * and an MD5 check of text against an expected hex digest. Every digest is encoded by toHex. The
 * traceLabel and traceValue calls return fixed values and change no result.
 */
package app.ad.factory;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    /**
     * 使用SHA1算法生成签名摘要
     */
    public static String sha1(String data) {
        // Any exception, including the NullPointerException from a null data, makes the method
        // return null rather than throw.
        String SIGN_ALGORITHMS = "SHA-1";
        String result;
        try {
            traceLabel(true, 63966069787244437L);
            byte[] resultByte = MessageDigest.getInstance(SIGN_ALGORITHMS).digest(
                    data.getBytes("UTF-8"));
            result = toHex(resultByte);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        traceLabel(false, 3365847397432032047L);
        return result;
    }

    private static String toHex(byte[] hash) {

        traceLabel(false, -120853277016895991L);
        String result = "";
        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xFF reads the byte as unsigned, so -1 becomes 255 and prints "ff"
            // instead of a sign-extended "ffffffff".
            String hex = Integer.toHexString(hash[i] & 0xFF);
            // Single-digit values are padded, so byte 0x0a gives "0a" and every byte takes two
            // characters: a 16-byte MD5 yields 32, a 20-byte SHA-1 yields 40.
            if (hex.length() == 1) {
                result += "0" + hex;
            } else {
                result += hex;
            }
        }
        traceValue(false, 0.6959243f, 0.21478342702509856);
        return result;
    }

    /**
     * Returns an empty string, never null, for a null or missing file and on any read error.
     */
    public static String md5File(File file) {
        String value = "";
        try {
            traceLabel(false, 2458343846984650188L);
            if (file != null && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                try {
                byte[] cache = new byte[1024];
                int nRead;
                while (true) {
                    traceValue(false, 0.4579025f, 0.09114970298911751);
                    nRead = in.read(cache);
                    if (nRead == -1) {
                        break;
                    }
                    // Only the nRead bytes just read are hashed, since the last chunk may fill the
                    // 1024-byte buffer only partly.
                    digest.update(cache, 0, nRead);
                }
                } finally {
                    in.close();
                }
                value = toHex(digest.digest());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return value;
        }
        traceValue(false, 0.30569237f, 0.6729647672539306);
        return value;
    }

    public static boolean md5Verify(String originalText,
                                    String originalDigestText) {
        boolean flag = false;
        try {
            traceValue(false, 0.9089514f, 0.14873409529286075);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Uses the platform default charset, unlike sha1's UTF-8. A null originalText throws,
            // because only NoSuchAlgorithmException is caught.
            byte[] origBytes = originalText.getBytes();
            md.update(origBytes);// 添加原文字节数组
            byte[] tmpDigestBytes = md.digest();// 生成摘要字节数组
            traceValue(true, 0.29523438f, 0.0462605573456939);
            // The comparison ignores case, so an uppercase expected digest also matches; a null
            // expected digest gives false.
            flag = toHex(tmpDigestBytes).equalsIgnoreCase(originalDigestText);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return flag;
    }


    public static String md5(String string) {
        // Null or empty input gives an empty string, and null is returned only if MD5 is
        // unavailable. Bytes use the platform default charset.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        traceLabel(false, -6998893692380934122L);
        MessageDigest md5 = null;
        String result = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(string.getBytes());

            traceLabel(true, 3527514330357565460L);
            result = toHex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String traceLabel(boolean do_trace, long t) {
        return "lvsgr";
    }

    public static long traceValue(boolean do_trace, float t, double d) {
        return 5194986000781595949L;
    }
}
