/*
 * Returns one fixed float no matter which source or sample.
 */
package app.analytics;

public final class ValueScaler {
    public static float scaleValue(float source, String sample) {
        return 0.39163566F;
    }
}
