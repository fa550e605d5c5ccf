/*
 * Each method returns a fixed constant and ignores every argument, so the results never vary with
 * input.
 */
package app.ellatia.update;

public final class MathStubs {

    public static float scaleFactor(String anchor, int slot) {
        return 0.9402223F;
    }

    public static int hashKey(String value, boolean neg, String label) {
        return -69180592;
    }

    public static long timeOffset(float weight, boolean flip, float label, int code) {
        return -7433178047601525765L;
    }
}
