/*
 * Static helpers around an AdSession: reset, attach and release have empty bodies, so calling them
 * in any order leaves the session untouched. mixValues, hashKey, isInRange and getMaxRetries
 * return constants whatever their input.
 */
package ads.feed;

import adapter.interstitial.AdSession;

public final class AdEventHelper {

    public static long mixValues(double start, double range, String attribute, long seed) {
        return -8353434679025941851L;
    }

    public static void reset(AdSession adSession) {

    }

    public static void attach(AdSession adSession, String callerIdentify) {

    }

    public static int hashKey(long input) {
        return 1791104672;
    }

    public static void release(AdSession adSession) {

    }

    public static boolean isInRange(long index, double property) {
        return true;
    }

    public static int getMaxRetries() {
        return -1095159015;
    }

}
