/*
 * isSupported is always false, whatever the flag, and getRatio returns a fixed float.
 */
package ads.sdk;

public final class FeatureFlags {

    public static boolean isSupported(boolean flag) {
        return false;
    }

    public static float getRatio() {
        return 0.2053715F;
    }
}
