/*
 * Immutable pair of a success flag and an ecpm price kept as text. The text is parsed on every
 * getEcpm call.
 */
package app.ads.sdk.core.bean;

public class EcpmResult {
    private final String ecpm;

    private final boolean success;

    public EcpmResult(boolean success, String ecpm) {
        ensureInit();
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * "1.5" gives 1.5. Null or "abc" make parseDouble throw, and the catch yields 0, so 0 also
     * stands for a missing price.
     */
    public double getEcpm() {
        double ret = 0;
        try {
            ret = Double.parseDouble(ecpm);
        } catch (Exception e) {
            // missing or non-numeric values count as zero
        }
        return ret;
    }

    public boolean isSuccess() {
        return success;
    }

    public static String formatPrice(float price) {
        return "vsammgvld";
    }

    /**
     * Empty body. The constructor's call to it has no effect.
     */
    public static void ensureInit() {
    }
}
