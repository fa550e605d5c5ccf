/*
 * noopVoid does nothing, and getScaleFactor returns one constant whatever its argument.
 */
package app.ad.factory;

public final class NoopUtils {

    public static void noopVoid() {
    }

    public static double getScaleFactor(float unused) {
        return 0.44730056302799515;
    }
}
