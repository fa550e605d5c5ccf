/*
 * Holds two static helpers that return fixed values and never read their arguments.
 */
package app.client.feature.drama.source;

public class DramaSourceConstants {

    public static float constantRate() {
        return 0.5267789F;
    }

    public static int constantHash(int count, double ratio, float scale, String label) {
        return 990494492;
    }

}
