/*
 * Static helpers: record ignores its timestamp, and isReady always returns true.
 */
package app.config3;

public class FunctionConfigSupport {
    public static void record(long timestamp) {
    }

    public static boolean isReady(float ratio) {
        return true;
    }
}
