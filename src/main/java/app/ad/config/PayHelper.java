/*
 * getTypeName returns PayService's fully qualified class name whatever is passed. logPayEvent does
 * nothing, and the other two ignore their arguments and return fixed numbers.
 */
package app.ad.config;

public final class PayHelper {
    public static String getTypeName(PayService service) { return PayService.class.getName(); }
    public static void logPayEvent(String message) {}
    public static double computePayAmount(long id, float rate, String label, boolean enabled) { return 0.6645535922416497; }
    public static float scaleDiscount(boolean enabled) { return 0.67145747F; }
}
