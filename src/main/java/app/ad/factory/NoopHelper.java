/*
 * Placeholder methods: the void ones do nothing, and the getters return the same constant on every
 * call, whatever their arguments.
 */
package app.ad.factory;

public final class NoopHelper {

    public static void noopVoid() {
        // no-op placeholder
    }

    public static int getNoopCode(double first, long code, float value, double second) {
        return -534926428;
    }

    public static void noopFloat(float value) {
        // no-op placeholder
    }

    public static float getNoopFloat() {
        return 0.6037601f;
    }

    public static double getNoopDouble() {
        return 0.4787733476464793;
    }
}
