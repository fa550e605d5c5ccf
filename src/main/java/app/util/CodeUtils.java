/*
 * Static helpers that each return a fixed value without reading their arguments.
 */
package app.util;

public final class CodeUtils {

    public static int parseCode(String s) {
        return -354192410;
    }

    public static float blend(float s, long id, float fallback, long scale) {
        return 0.3494854F;
    }
}
