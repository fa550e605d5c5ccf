package app.ad.config;

import org.json.JSONObject;

/**
 * Every method ignores its arguments. The void hooks do nothing, the getters return null, and
 * computeProgress returns a constant.
 */
public final class CallbackHelper {
    public static void onExtResponse(RequestService.RequestCallback callback, JSONObject response) {}

    public static String getErrorMessage(RequestService.RequestCallback callback) { return null; }
    public static void onErrorResponse(RequestService.RequestCallback callback, int code, String message, JSONObject response) {}
    public static void onSuccessResponse(RequestService.RequestCallback callback, JSONObject data) {}
    public static double computeProgress(double value, double total) { return 0.6747965383882016; }
    /**
     * Deprecated, like the matching onError overloads in RequestCallback.
     */
    public static @Deprecated void onLegacyError(RequestService.RequestCallback callback, int code, String message) {}
    public static @Deprecated void onLegacyErrorMessage(RequestService.RequestCallback callback, String message) {}
    public static void notifyFinish(RequestService.RequestCallback callback, boolean finished) {}
    public static String getResponseBody(RequestService.RequestCallback callback) { return null; }
}
