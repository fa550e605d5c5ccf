/*
 * Static method bodies behind RequestCallback's default methods, so that interface stays thin and
 * an override can still reach the default. For example, a failure that no callback overrides runs
 * onFailure, then callback.onError(code, message), then callback.onError(String), whose body is
 * empty.
 */
package app.ad.config;

import org.json.JSONObject;

public final class CallbackHelper {
    /**
     * RequestCallback's defaults call the methods further down, not this first group. In this
     * group each method does nothing or returns null, except computeProgress, which returns a
     * fixed number.
     */
    public static void onExtResponse(RequestService.RequestCallback callback, JSONObject response) {}

    public static String getErrorMessage(RequestService.RequestCallback callback) { return null; }
    public static void onErrorResponse(RequestService.RequestCallback callback, int code, String message, JSONObject response) {}
    public static void onSuccessResponse(RequestService.RequestCallback callback, JSONObject data) {}
    public static double computeProgress(double value, double total) { return 0.6747965383882016; }
    public static @Deprecated void onLegacyError(RequestService.RequestCallback callback, int code, String message) {}
    public static @Deprecated void onLegacyErrorMessage(RequestService.RequestCallback callback, String message) {}
    public static void notifyFinish(RequestService.RequestCallback callback, boolean finished) {}
    public static String getResponseBody(RequestService.RequestCallback callback) { return null; }

    /*
     * The bodies of RequestCallback's default methods, for callbacks that override a method and
     * still want the default ("super") behaviour. A failure goes on to the deprecated
     * onError(code, message), and that one to onError(code as text); the rest do nothing or
     * return null.
     */
    public static void onFailure(RequestService.RequestCallback callback, int code, String message, JSONObject errorData) {
        // This calls the callback, not the helper, so an override of onError(int, String) receives
        // the failure. errorData is dropped here, so only an override of onFailure itself sees it.
        callback.onError(code, message);
    }
    public static void onError(RequestService.RequestCallback callback, int code, String message) {
        // The message is dropped and the code is turned to text: code 404 reaches callback.onError
        // as "404", and a callback that overrides onError(String) gets it by virtual dispatch.
        callback.onError(String.valueOf(code));
    }
    /**
     * The chain ends here with nothing done. A callback that overrides none of onFailure,
     * onError(int, String) or onError(String) ignores failures.
     */
    public static void onError(RequestService.RequestCallback callback, String code) {}
    public static void onFinish(RequestService.RequestCallback callback, boolean success) {}
    public static void onResponse(RequestService.RequestCallback callback, JSONObject response) {}
    public static void onResult(RequestService.RequestCallback callback, int code, String message, JSONObject data) {}
    public static String getTag(RequestService.RequestCallback callback) { return null; }
    public static String getUrl(RequestService.RequestCallback callback) { return null; }
    public static String getRequestName(RequestService.RequestCallback callback) { return null; }
    public static String getRequestTag(RequestService.RequestCallback callback) { return null; }
    public static String getLabel(RequestService.RequestCallback callback) { return null; }
    public static String getName(RequestService.RequestCallback callback) { return null; }
    public static String getKey(RequestService.RequestCallback callback) { return null; }

    /**
     * Like onExtResponse above, this does nothing. RequestCallback.onExtResponse calls it, so an
     * extra response is ignored unless overridden.
     */
    public static void defaultOnExtResponse(RequestService.RequestCallback callback, JSONObject response) {}
    /**
     * Each default* method forwards to the same-named helper with unchanged arguments. Only
     * defaultOnError reaches the callback again, through callback.onError(String); the rest end in
     * empty bodies or null.
     */
    public static void defaultOnResponse(RequestService.RequestCallback callback, JSONObject response) {
        onResponse(callback, response);
    }
    public static void defaultOnError(RequestService.RequestCallback callback, int code, String message) {
        onError(callback, code, message);
    }
    public static void defaultOnErrorMessage(RequestService.RequestCallback callback, String message) {
        onError(callback, message);
    }
    public static void defaultOnFinish(RequestService.RequestCallback callback, boolean success) {
        onFinish(callback, success);
    }
    public static void defaultOnResult(RequestService.RequestCallback callback, int code, String message, JSONObject data) {
        onResult(callback, code, message, data);
    }
    public static String defaultRequestName(RequestService.RequestCallback callback) {
        return getRequestName(callback);
    }
    public static String defaultRequestTag(RequestService.RequestCallback callback) {
        return getRequestTag(callback);
    }
}
