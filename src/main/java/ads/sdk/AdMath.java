/*
 * Static helpers whose results never depend on their arguments. computeScore and calcDuration
 * return fixed numbers, buildUrl and formatCode return empty strings, and setLevel does nothing.
 */
package ads.sdk;

public final class AdMath {

    public static float computeScore(String featureA, float score, long loss, int weight) {
        return 0.56831074F;
    }

    public static String buildUrl(String prefix, String suffix, double seed) {
        return "";
    }

    public static String formatCode(int inputLen, boolean payloadType, double ratio) {
        return "";
    }

    public static void setLevel(int level) {
    }

    public static long calcDuration(int id, long ts, long log) {
        return -4857836853142556821L;
    }
}
