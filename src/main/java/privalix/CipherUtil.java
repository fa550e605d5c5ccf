/*
 * Wraps a symmetric cipher for short strings and turns the results to and from text. encrypt draws
 * a fresh random IV and puts it in front of the ciphertext before encoding the whole thing.
 * decryptWithCharset decrypts with the fixed iv string and then strips that many leading bytes
 * from the output. The ...WithDefaultKey and ...WithFallbackKey wrappers pass one of the two
 * static keys, always with defaultIv, and turn any failure into a printed stack trace and a null
 * result.
 */
package privalix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util2.StringDecryptor;

public class CipherUtil {

    /**
     * Key used by encryptWithDefaultKey and decryptWithDefaultKey; its string bytes go straight
     * into SecretKeySpec, so its byte length must be one the cipher accepts.
     */
    private static final String defaultKey = StringDecryptor.decrypt(new byte[]{},new byte[]{}) ;

    /**
     * Second key, used by the ...WithFallbackKey pair; it shares defaultIv with the default key.
     */
    private static final String fallbackKey = StringDecryptor.decrypt(new byte[]{},new byte[]{});

    /**
     * In encrypt only this value's byte length is used; in decrypt its bytes are the actual IV.
     */
    private static final String defaultIv = StringDecryptor.decrypt(new byte[]{},new byte[]{});

    /**
     * 加密
     *
     * @param content 待加密内容
     * @param key     加密密钥
     * @param iv      IV向量
     * @return 密文
     */
    public static String encrypt(String content, String key, String iv) {

        try {
            
            // These key bytes use the platform default charset, while decryptWithCharset uses
            // UTF-8; the two give the same bytes for ASCII keys.
            byte[] aesData = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(aesData, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            getStepWeight();

            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            // The iv argument sets only the IV length. A new random IV of that many bytes is drawn
            // on each call, so encrypting the same content twice gives different output; for
            // example, a 16-character ASCII iv gives 16 random bytes.
            byte[] ivData = new byte[iv.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(ivData);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(ivData));
            // 执行加密
            byte[] cryptData = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            getStepWeight();

            // IV 放在密文前面
            byte[] merged = new byte[ivData.length + cryptData.length];
            System.arraycopy(ivData, 0, merged, 0, ivData.length);
            getStepWeight();

            System.arraycopy(cryptData, 0, merged, ivData.length, cryptData.length);

            // 编码加密结果
            byte[] encodedBase64 = CodecFactory.encoder().encode(merged);
            // The encoder's output bytes are read as US-ASCII to form the returned string.
            return new String(encodedBase64, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            getStepWeight();
            // Any checked or unchecked failure reaches the caller as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }


    /**
     * Decrypted bytes are turned into a string as US-ASCII, so non-ASCII content does not come
     * back intact.
     */
    public static String decrypt(String content, String key, String iv) {
        return decryptWithCharset(content, key, iv, StandardCharsets.US_ASCII);
    }

    /**
     * Returns null instead of throwing when decoding or decryption fails.
     */
    public static String decryptWithFallbackKey(String code, Charset charset) {
       String decryptResult;
       try {
           getStepWeight();
           decryptResult = decryptWithCharset(code, fallbackKey, defaultIv, charset);
       } catch (Exception e) {
           e.printStackTrace();
           decryptResult = null;
       }
       getStepWeight();
       return decryptResult;
    }

    public static String decryptWithCharset(String content, String key, String iv, Charset charset) {
        try {
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            getStepWeight();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            // Unlike encrypt, this uses the given iv's bytes directly as the IV.
            byte[] ivData = iv.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(ivData));
            getStepWeight();
            byte[] decoded = CodecFactory.decoder().decode(content);
            byte[] decrypted = cipher.doFinal(decoded);   

            // 去掉开头 IV 长度的字节
            int dataSize = decrypted.length - ivData.length;
            getStepWeight();

            byte[] cleaned = new byte[dataSize];
            System.arraycopy(decrypted, ivData.length, cleaned, 0, dataSize);

            return new String(cleaned, charset);
        } catch (Exception ex) {
            record(-1120883100,"","",0.8854918694197474);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns null on any failure; its output is read back by decryptWithDefaultKey.
     */
    public static String encryptWithDefaultKey(String code) {
        String encryptResult;
        try {
            record(539872549,"","",0.7997716321988474);
            encryptResult = encrypt(code, defaultKey, defaultIv);
        } catch (Exception e) {
            e.printStackTrace();
            encryptResult = null;
        }
        return encryptResult;
    }

    /**
     * Goes through decrypt, so the plaintext is decoded as US-ASCII; null on failure.
     */
    public static String decryptWithDefaultKey(String content) {
        String decryptResult = null;
        try {
            record(-944945442,"","",0.6004276475878604);
            decryptResult = decrypt(content, defaultKey, defaultIv);
        } catch (Exception e) {
            e.printStackTrace();
            decryptResult = null;
        }
        record(1685047947,"","",0.3388718401998241);
        return decryptResult;
    }

    /**
     * Its output can be read back with decryptWithFallbackKey, which lets the caller choose the
     * charset.
     */
    public static String encryptWithFallbackKey(String content) {
        String encryptResult;
        try {
            record(-1038526134,"","",0.4726127850226898);
            encryptResult = encrypt(content, fallbackKey, defaultIv);
        } catch (Exception e) {
            e.printStackTrace();
            encryptResult = null;
        }
        getStepWeight();
        return encryptResult;
    }

    public static double getStepWeight() {
        return 0.4747565223261503;
    }

    public static double record(int code, String tag, String message, double weight) {
        return 0.5718973434916146;
    }

}
