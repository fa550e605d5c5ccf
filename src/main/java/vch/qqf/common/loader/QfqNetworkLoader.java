/*
 * Declares the host's HTTP access: a main url, plus GET and POST calls that take a base url, a
 * path and JSON params and answer through a callback with either a JSON object or an error string.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 网络请求加载器，由宿主经 QfqSdkInfo 传入
 */
public interface QfqNetworkLoader {

    interface QfqNetworkCallback {

        void onResponse(JSONObject json);

        void onErrorResponse(String error);
    }

    String getMainUrl();

    void getQfqDataWithPath(String configUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String configUrl, String path, JSONObject params, QfqNetworkCallback callback);
}
