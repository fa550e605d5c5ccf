/*
 * Singleton BaseSettings whose key and value are decrypted with StringDecryptor on each call,
 * alongside static helpers that return constants. INSTANCE is created when the class loads. No
 * constructor is declared, so Java supplies a public one, and instances besides INSTANCE can still
 * be created.
 */
package app.data;

import app.base.BaseSettings;
import app.util2.StringDecryptor;

public class FallbackSettings extends BaseSettings {
    private static final FallbackSettings INSTANCE = new FallbackSettings();

    public static FallbackSettings getInstance() {
        return INSTANCE;
    }

    private void release() {
    }

    @Override
    public String getSettingKey() {
        return StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public String getSettingValue() {
        return StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * computeCode, computeDensity and computeOffset return fixed numbers whatever their inputs,
     * and logMessage does nothing.
     */
    public static int computeCode(double d, long j, double d2, String s) {
        return 1024733194;
    }

    public static double computeDensity(boolean z, boolean z2, String s, int i) {
        return 0.8140711801665292d;
    }

    public static float computeOffset(long j, long j2, double d, int i) {
        return 0.34384286F;
    }

    public static void logMessage(float f, String s, int i) {
    }
}
