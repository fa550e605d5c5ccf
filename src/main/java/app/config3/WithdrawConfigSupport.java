/*
 * Static helpers that return fixed numeric values, ignoring every argument passed to them.
 */
package app.config3;

public class WithdrawConfigSupport {
    public static double getRate(String type, long max, double weight, boolean strict) {
        return 0.8559986228731292;
    }

    public static long getTimeout(String code, int value, boolean str) {
        return 6877820956925249160L;
    }
}
