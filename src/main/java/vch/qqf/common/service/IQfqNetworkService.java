/*
 * Contract for a named network service that sends GET or POST requests with a URL, an extra string
 * and JSON parameters. Results come back through a callback typed by T, which exposes T's Class
 * through getClazz.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService extends IQfqService {

    interface IQfqNetworkCallback<T> {

        /**
         * 请求结束
         *
         * @param isDebounce 请求是否可以响应
         */
        void onFinish(boolean isDebounce);

        void onSuccess(T t);

        void onError(String err);

        void onExtResponse(JSONObject resp);

        Class<T> getClazz();
    }

    <T> void get(String url, String ext, JSONObject param, IQfqNetworkCallback<T> callback);

    @Override
    String getName();

    <T> void post(String url, String ext, JSONObject param, IQfqNetworkCallback<T> callback);
}
