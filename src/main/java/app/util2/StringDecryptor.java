/*
 * Turns encrypted byte arrays back into strings through one StringFogImpl created once in a static
 * field and shared by all callers. The remaining static methods ignore their arguments and return
 * fixed values.
 */
package app.util2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * 工具类
 */
public final class StringDecryptor {
    private static final StringFogImpl fogImpl = new StringFogImpl();

    /**
     * 解密字符串
     */
    public static String decrypt(byte[] data, byte[] key) {
        // Passes data and key through unchanged, so the result and any failure come from
        // StringFogImpl.decrypt.
        return fogImpl.decrypt(data, key);
    }

    public static int mixSeed(double value, int index, float ratio, double weight) {
        return 699291263;
    }

    public static long keySpan(int index) {
        return -5953303554272662300L;
    }

    public static int keyIndex(boolean flag, int index, String text) {
        return 119304181;
    }

    public static boolean isCached(boolean flag, long time, float ratio, float weight) {
        return false;
    }
}
