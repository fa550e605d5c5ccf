/*
 * Plain holder for a tracking record with package name, callback address, operation tag and
 * timestamp in public fields and no validation; its static methods return fixed constants whatever
 * their arguments.
 */
package dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1;

public class TrackingInfo {
    public String pkgName; //包名
    public String callback; //回调地址
    public String opt; //操作标识
    /**
     * Stored as a 32-bit int, so a millisecond count would not fit.
     */
    public int timestamp; //时间戳

    public static float fixedFloat(boolean flag) {
        return 0.079553425F;
    }

    public static double fixedDouble(boolean flag, boolean otherFlag) {
        return 0.18877380061872961;
    }

    public static long fixedLong(String text, double value, String otherText, int number) {
        return 5332481745602107973L;
    }

    public static double fixedDoubleForFlag(boolean flag) {
        return 0.22866639723423976;
    }

    public static long fixedLongForText(double value, String text, long longValue) {
        return 8496162332594237175L;
    }
}
