/*
 * Exposes one static ping method with an empty body.
 */
package app.ad.factory;

public final class PlaceholderHelper {

    public static void ping() {
    }

}
