/*
 * AES helpers that turn text into Base64 ciphertext and back. encrypt takes the UTF-8 bytes of the
 * content and runs the cipher named by DEFAULT_CIPHER_ALGORITHM, using the raw bytes of the key
 * and IV strings directly. It then Base64-encodes the output, and decrypt reverses these steps.
 * The one-argument overloads pass the default key and IV. Failures are printed; decrypt then
 * returns null and encrypt returns an empty string.
 */
package vch.qqf.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密解密
 */
public class QfqAESUtil {

    private static final String KEY_ALGORITHM = "AES";

    private static final String DEFAULT_CIPHER_ALGORITHM = "";

    /**
     * 默认的密钥字符串
     */
    private static final String DEFAULT_KEY = "";

    private static final String DEFAULT_IV = "";

    /**
     * base64字符串转byte数组
     */
    public static byte[] base642Byte(String base64Key) {
        return Base64Utils.decode(base64Key);
    }

    /**
     * byte数组转base64
     */
    public static String byte2Base64(byte[] bytes) {
        return Base64Utils.encode(bytes);
    }

    public static String decrypt(String content) {
        return decrypt(content, DEFAULT_KEY, DEFAULT_IV);
    }

    public static String encrypt(String content) {
        return encrypt(content, DEFAULT_KEY, DEFAULT_IV);
    }

    /**
     * Derives a 128-bit key by seeding a SecureRandom with the password bytes and letting
     * KeyGenerator draw from it; any exception gives null.
     */
    private static SecretKeySpec getSecretKey(final String password) {
        try {
            KeyGenerator kg = KeyGenerator.getInstance(KEY_ALGORITHM);
            SecureRandom random = SecureRandom.getInstance("");
            random.setSeed(password.getBytes());
            kg.init(128, random);
            SecretKey secretKey = kg.generateKey();
            return new SecretKeySpec(secretKey.getEncoded(), KEY_ALGORITHM);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String content, String secretKey, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            // The key string's ASCII bytes must be 16, 24 or 32 long to form an AES key, otherwise
            // init throws and the method returns null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey.getBytes(StandardCharsets.US_ASCII), KEY_ALGORITHM), new IvParameterSpec(iv.getBytes()));
            // Content must be Base64 produced by encrypt with the same key and IV; a wrong key or
            // bad padding makes doFinal throw and gives null.
            byte[] decryptedData = cipher.doFinal(base642Byte(content));
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 加密
     */
    public static String encrypt(String content, String secretKey, String iv) {
        try {
            //"算法/模式/补码方式"
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            byte[] contentBytes = content.getBytes(StandardCharsets.UTF_8);
            //使用密钥初始化，设置为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey.getBytes(), KEY_ALGORITHM), new IvParameterSpec(iv.getBytes()));
            //执行操作
            byte[] result = cipher.doFinal(contentBytes);
            // Base64 text, the same form decrypt expects as input.
            return byte2Base64(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string, not null, marks failure here, unlike decrypt.
        return "";
    }
}
