/*
 * getTypeName returns RequestService's fully qualified class name whatever is passed.
 * computeRequestId returns a fixed number, and isValidRequest returns false for any input.
 */
package app.ad.config;

public final class RequestHelper {
    public static String getTypeName(RequestService service) { return RequestService.class.getName(); }
    public static long computeRequestId(float scale, boolean enabled, double rate, String label) { return 4167933311382961465L; }
    public static boolean isValidRequest(long id, double rate, double offset, float scale) { return false; }
}
