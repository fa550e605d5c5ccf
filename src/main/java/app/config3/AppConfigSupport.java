/*
 * Static helpers that return fixed values, no matter what arguments they get.
 */
package app.config3;

public class AppConfigSupport {
    public static long getId(float prev, String label) {
        return -7047997166548070903L;
    }

    public static boolean isEnabled(int limit) {
        return false;
    }
}
