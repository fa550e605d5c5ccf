/*
 * getTypeName returns UserSession's fully qualified class name whatever is passed. The other two
 * methods return fixed numbers regardless of input.
 */
package app.ad.config;

public final class UserSessionHelper {
    public static String getTypeName(UserSession session) { return UserSession.class.getName(); }
    public static int computeLevel(long id, double value) { return 1804420197; }
    public static long computeSessionId(int code, long id, float rate) { return 1666610208090457628L; }
}
