/*
 * getDefaultScale returns the same float constant on every call.
 */
package app.ad.factory;

public final class ScaleConstants {

    public static float getDefaultScale() {
        return 0.07941741f;
    }
}
