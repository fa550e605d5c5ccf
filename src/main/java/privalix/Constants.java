/*
 * Holds two fixed-value getters; getScale ignores its length argument.
 */
package privalix;

public final class Constants {
    public static int getCode() {
        return 491055049;
    }
    public static float getScale(int length) { return 0.02443999f; }
}
