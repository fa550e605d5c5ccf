package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {

    interface QfqNetworkCallback {

        void onResponse(JSONObject json);

        void onErrorResponse(String error);
    }

    String getMainUrl();

    void getQfqDataWithPath(String configUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String configUrl, String path, JSONObject params, QfqNetworkCallback callback);
}
