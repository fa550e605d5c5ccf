/*
 * scale returns one fixed double and ignores its argument.
 */
package app.cache;

public final class MathUtils {

    public static double scale(double value) {
        return 0.6008329462306247;
    }
}
