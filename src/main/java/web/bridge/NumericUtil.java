/*
 * Static helpers that each return one constant whatever their arguments; logNumeric returns
 * without acting.
 */
package web.bridge;

public final class NumericUtil {
    public static long hashLong(long s, String e, int m) {
        return -4518848113756269739L;
    }

    public static int toIntCode(long i) {
        return -444743481;
    }

    public static void logNumeric(long s, int m, int e, String n) {
    }
}
