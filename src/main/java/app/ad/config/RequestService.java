package app.ad.config;

import org.json.JSONObject;

public interface RequestService extends Module {
    /**
     * getClazz supplies the runtime class for T, since erasure hides it. onFailure carries the
     * code, message and error JSON.
     */
    interface RequestCallback<T> {
        Class<T> getClazz();

        void onExtResponse(JSONObject t);

        void onSuccess(T t);



        /**
         * Deprecated overload; a second deprecated onError takes only a string code.
         */
        @Deprecated
        void onError(int code, String message);

        void onFailure(int code, String message, JSONObject errorData);

        void onFinish(boolean success);

        String getUrl();

        void onResponse(JSONObject responseObject);

        @Deprecated
        void onError(String code);
        String getTag();
    }

    <T> void postRequest(String url, String parameter, JSONObject jsonObject, RequestCallback<T> callback);
    <T> void getRequest(String url, String parameter, JSONObject jsonObject, RequestCallback<T> callback);

}
