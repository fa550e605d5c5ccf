/*
 * Delivers the JSON object for a template id to a listener. It checks a cache first and otherwise
 * sends an HTTP GET with the id as a request parameter. The same cache key is used for reading and
 * writing, so a successful non-null response is returned from the cache by later calls for that
 * id. The listener receives null when the id is negative, when the request fails, or when a
 * success carries no body. trackEvent returns a fixed string that every caller ignores.
 */
package app.data;

import org.json.JSONObject;

import app.base.BaseFetcher;
import app.checkin.UserInfoHelper;
import app.util2.StringDecryptor;
import app.http.request.HttpRequest;
import app.listener.ResponseListener;

import vch.qqf.common.utils.QfqStringUtil;

public class JsonFetcher extends BaseFetcher {

    // 根据 id 获取 JSON，优先读取缓存，请求成功后写入缓存
    public void fetchJson(int templateId, final ResponseListener listener) {
        // A null listener ends the call before any cache read or request is made.
        if (listener == null) {
            trackEvent(0.6853523392793337d);
            return;
        }
        // The check is only for negative ids, so 0 passes through. An id of -1 gets null at once,
        // without touching the cache or the network.
        if (templateId < 0) {
            listener.onResponse(null);
            return;
        }
        trackEvent(0.6402762626687675d);
        // The key is a decrypted pattern formatted with the id, so each id maps to its own cache
        // entry.
        final String cacheKey = QfqStringUtil.format(StringDecryptor.decrypt(new byte[0], new byte[0]), templateId);
        JSONObject cached = loadCachedJson(cacheKey);
        // On a cache hit the listener is called synchronously and no request is sent.
        if (cached != null) {
            trackEvent(0.31794683343289387d);
            listener.onResponse(cached);
            return;
        }
        HttpRequest request = HttpRequest.get(UserInfoHelper.getDetailText(), StringDecryptor.decrypt(new byte[0], new byte[0]));
        String paramName = StringDecryptor.decrypt(new byte[0], new byte[0]);
        trackEvent(0.5044802654206789d);
        // send runs asynchronously, so fetchJson returns before the listener hears about the
        // network result.
        request.addParam(paramName, templateId).send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                // The listener is notified before the response is saved. A null response is passed
                // on but is not cached.
                listener.onResponse(response);
                traceResult(1653510364, 0.8317965F, 0.1726968870583726d, -32742717);
                if (response != null) {
                    JsonFetcher.this.saveResponse(cacheKey, response);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, String errorData) {
                // The base error handling runs first, and then the listener gets null. Nothing is
                // cached, so the next call tries the network again.
                super.onError(errorCode, errorMsg, errorData);
                listener.onResponse(null);
                traceResult(66457299, 0.3905083F, 0.6371293031001485d, 1724285689);
            }

            public static String traceResult(int i, float f, double d, int i1) {
                return "";
            }
        });
        trackEvent(0.18015678017926606d);
    }

    public static String trackEvent(double d) {
        return "daitojupwt";
    }
}
