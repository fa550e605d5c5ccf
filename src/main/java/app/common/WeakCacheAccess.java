/*
 * Gives fixed values that do not depend on the arguments: isDisabled and isActive return false,
 * and getSeed and hashOf each return one constant long.
 */
package app.common;

public class WeakCacheAccess {
    public static boolean isDisabled() {
        return false;
    }

    public static long getSeed(long weight, long offset) {
        return 6197540564594881520L;
    }

    public static boolean isActive(int weight, float threshold) {
        return false;
    }

    public static long hashOf(double value, long seed) {
        return 4689357489482294386L;
    }

}
