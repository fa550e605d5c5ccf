/*
 * Wraps android.util.Base64: decoding uses the default flags, and encoding uses NO_WRAP so the
 * output has no line breaks.
 */
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编解码
 */
public class Base64Utils {

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }

    /**
     * Base64 文本解码为 UTF-8 字符串
     */
    public static String decodeStr(String str) {
        // Decodes to bytes, then reads them as UTF-8; text that is not valid Base64 makes decode
        // throw IllegalArgumentException.
        return new String(decode(str), StandardCharsets.UTF_8);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
