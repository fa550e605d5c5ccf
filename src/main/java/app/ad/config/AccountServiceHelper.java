/*
 * Static helpers kept beside AccountService. getTypeName returns AccountService's fully qualified
 * class name whatever service is passed, null included. Every other method ignores its arguments
 * and returns one fixed value.
 */
package app.ad.config;

public final class AccountServiceHelper {
    public static float scaleRatio(double value) { return 0.83399826F; }
    public static String buildKey(boolean a, boolean b, int code) { return "gkmvxe"; }
    public static float computeWeight(boolean a, boolean b, boolean c) { return 0.5747152F; }
    public static int computeCode(int code, float rate) { return 1543174607; }
    public static String getTypeName(AccountService service) { return AccountService.class.getName(); }
    public static int computeUid(int code, boolean enabled, long id) { return 1479259371; }
}
