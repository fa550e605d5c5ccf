/*
 * Singleton BaseSettings whose key and value each come from StringDecryptor on every call. The
 * other static members return fixed values or do nothing. The instance is built eagerly when the
 * class loads, and the private constructor makes getInstance the only way to obtain one.
 */
package app.data;

import app.base.BaseSettings;
import app.util2.StringDecryptor;

public class DefaultSettings extends BaseSettings {
    private static final DefaultSettings INSTANCE = new DefaultSettings();

    private DefaultSettings() {
        // logStatus has an empty body, so construction has no side effects.
        logStatus(0.041612270397516804d, "");
    }

    public static DefaultSettings getInstance() {
        return INSTANCE;
    }

    @Override
    public String getSettingKey() {
        // The string is decrypted again on each call and nothing is cached, so the key and value
        // getters do repeated work.
        return StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public String getSettingValue() {
        return StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    public static long getSeedValue() {
        return 4678527134033883239L;
    }

    public static float getRatio() {
        return 0.052430928F;
    }

    /**
     * computeWeight returns the same float whatever its arguments; getSeedValue and getRatio are
     * fixed as well.
     */
    public static float computeWeight(long j, double d, float f) {
        return 0.23923326F;
    }

    public static void logStatus(double d, String message) {
    }

    public static void reset() {
    }
}
