/*
 * Supplies fixed values: isAllowed always returns true and getSeed ignores its arguments.
 */
package app.auth.flow;

public final class FeatureFlags {


    public static boolean isAllowed() {
        return true;
    }

    public static long getSeed(long timeOfDay, double offset) {
        return 3517909228531174333L;
    }



}
