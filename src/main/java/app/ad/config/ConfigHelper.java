/*
 * getTypeName returns ConfigService's fully qualified class name whatever service is passed. The
 * other three methods ignore their arguments and each return one fixed value.
 */
package app.ad.config;

public final class ConfigHelper {
    public static double computeThreshold(float scale) { return 0.3884658281158101; }
    public static String buildConfigKey(boolean enabled, boolean flag) { return "xfr"; }
    public static String getTypeName(ConfigService service) { return ConfigService.class.getName(); }
    public static long computeTimestamp(String label, boolean enabled, long id, float rate) { return 7606440663262018198L; }
}
