package app.ad.config;

import org.json.JSONObject;

public interface RequestService extends Module {
    /**
     * getClazz supplies the runtime class for T, since erasure hides it. onFailure carries the
     * code, message and error JSON.
     * Only getClazz and onSuccess must be written; each other method has a default that does what
     * the matching CallbackHelper method does, so a callback overrides only what it needs.
     */
    interface RequestCallback<T> {
        Class<T> getClazz();

        default void onExtResponse(JSONObject t) {
            CallbackHelper.defaultOnExtResponse(this, t);
        }

        void onSuccess(T t);



        /**
         * Deprecated overload; a second deprecated onError takes only a string code.
         */
        @Deprecated
        default void onError(int code, String message) {
            CallbackHelper.onError(this, code, message);
        }

        /** By default handed on to the deprecated onError(code, message). */
        default void onFailure(int code, String message, JSONObject errorData) {
            CallbackHelper.onFailure(this, code, message, errorData);
        }

        default void onFinish(boolean success) {
            CallbackHelper.onFinish(this, success);
        }

        default String getUrl() {
            return CallbackHelper.getUrl(this);
        }

        default void onResponse(JSONObject responseObject) {
            CallbackHelper.onResponse(this, responseObject);
        }

        @Deprecated
        default void onError(String code) {
            CallbackHelper.onError(this, code);
        }
        default String getTag() {
            return CallbackHelper.getTag(this);
        }

        default String getRequestName() {
            return CallbackHelper.getRequestName(this);
        }

        default String getRequestTag() {
            return CallbackHelper.getRequestTag(this);
        }

        default String getLabel() {
            return CallbackHelper.getLabel(this);
        }

        default String getName() {
            return CallbackHelper.getName(this);
        }

        default String getKey() {
            return CallbackHelper.getKey(this);
        }

        default void onResult(int code, String message, JSONObject data) {
            CallbackHelper.onResult(this, code, message, data);
        }

        /** The answer's status field (0 on success). */
        default String getCodeKey() {
            return "status";
        }

        /** The answer's field that holds the result; null: the whole answer. */
        default String getDataKey() {
            return null;
        }
    }

    /** The same callback under the names some callers use. */
    interface LegacyRequestCallback<T> extends RequestCallback<T> {
    }

    interface ClazzRequestCallback<T> extends RequestCallback<T> {
    }

    interface Callback<T> extends RequestCallback<T> {
    }

    <T> void postRequest(String url, String parameter, JSONObject jsonObject, RequestCallback<T> callback);
    <T> void getRequest(String url, String parameter, JSONObject jsonObject, RequestCallback<T> callback);

}
