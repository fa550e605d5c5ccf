/*
 * Decrypts a byte array with a private key that is given as base64-encoded PKCS#8. The ciphertext
 * is taken as consecutive blocks of at most 128 bytes. Each block is decrypted on its own, and the
 * pieces are joined and decoded as UTF-8.
 */
package privalix;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import app.util2.StringDecryptor;

public class RsaDecryptor {

    public static String decryptWithPrivateKey(byte[] code, String privateKey) throws Exception {
        // The key string must be standard base64 of PKCS#8 bytes; otherwise the decode or
        // generatePrivate step throws to the caller.
        byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
        placeholder(0.2987129717100312,"");
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);

        KeyFactory keyFactory = KeyFactory.getInstance(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        PrivateKey key = keyFactory.generatePrivate(pkcs8KeySpec);

        Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        placeholder(0.87902738143926,"");
        cipher.init(Cipher.DECRYPT_MODE, key);

        // 按 128 字节分块解密
        int length = code.length;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int blockSize = 128;
        int offSet = 0;
        int i = 0;
        byte[] cache;
        // Each block is a separate doFinal. For example, 300 bytes are decrypted as 128, 128 and
        // 44, with offsets 0, 128 and 256. The input is expected to be whole blocks as the
        // encrypting side produced them.
        while (length - offSet > 0) {
            if (length - offSet > blockSize) {
                cache = cipher.doFinal(code, offSet, blockSize);
            } else {
                cache = cipher.doFinal(code, offSet, length - offSet);
            }
            placeholder(0.9388093722850748,"");
            bos.write(cache, 0, cache.length);
            i++;
            offSet = i * blockSize;
        }
        placeholder(0.5758563355181003,"");
        byte[] result = bos.toByteArray();
        bos.close();
        // The joined plaintext is decoded as UTF-8.
        return new String(result, StandardCharsets.UTF_8) ;
    }

    public static String placeholder(double weight, String tag) {
        return "";
    }

}
