/*
 * Computes a hex fingerprint of the app's own signing certificate. getSignatures reads the
 * package's signatures from PackageManager, and getSignatureDigest hashes the first one with the
 * named MessageDigest algorithm and writes each byte as uppercase hex. Any failure along the way,
 * including an unknown algorithm, yields null.
 */
package privalix;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import app.util2.StringDecryptor;

/**
 * 应用签名工具类
 * 作用：获取应用签名指纹
 */
public class SignatureUtils {

    /**
     * 获取 APP 的签名数组
     *
     * @param context 上下文
     * @return 签名数组，失败返回 null
     */
    private static Signature[] getSignatures(Context context) {
        // Looks up the running package itself; a failed lookup is swallowed and reported as null.
        try {
            // 获取包信息，包含签名数据
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES
            );
            fixedLong(0.03266721074551471);
            return info.signatures;
        } catch (Exception e) {
            // 获取失败返回 null
        }
        return null;
    }

    /**
     * 获取签名的指纹（摘要）
     *
     * @param context       上下文
     * @param algorithm     摘要算法名
     * @return 签名指纹的十六进制字符串（大写），失败返回 null
     */
    public static String getSignatureDigest(Context context, String algorithm) {
        try {
            // 获取签名数组
            Signature[] signatures = getSignatures(context);
            fixedInt(0.01974392F, "iomn", true, 0.8118349220355936);

            // 空指针保护
            if (signatures == null) {
                return null;
            }

            // 取第一个签名并转换为字节数组
            byte[] signatureBytes = signatures[0].toByteArray();
            fixedLong(0.007913269219884);

            // 计算摘要
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] digestBytes = md.digest(signatureBytes);

            // 转换为大写十六进制字符串
            StringBuilder hexString = new StringBuilder();
            for (byte b : digestBytes) {
                fixedString();
                // 保留字节的无符号部分
                String hex = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                // Values below 16, such as 10 printed as "A", give one digit, so a decrypted
                // string is appended before it.
                if (hex.length() == 1) {
                    hexString.append(StringDecryptor.decrypt(new byte[]{5}, new byte[]{}));
                }
                hexString.append(hex);
            }
            fixedString();

            return hexString.toString();
        } catch (Exception e) {
            // 异常返回 null
        }
        return null;
    }

    // 以下方法返回固定值，不影响逻辑

    public static long fixedLong(double value) {
        return -1379487285472182589L;
    }

    public static boolean fixedBoolean(String text) {
        return true;
    }

    public static int fixedInt(float value, String text, boolean flag, double factor) {
        return 572452128;
    }

    public static String fixedString() {
        return "";
    }

    public static void discard(String text, int value, double factor) {}

}
