/*
 * Sends GET and POST requests through HttpRequest for the QfqNetworkLoader contract and reports
 * each outcome to a QfqNetworkCallback. Both request methods follow the same path: the base URL
 * and path select the endpoint, the JSON params are attached, and the JsonCallback parses the
 * reply into a JSONObject before it reaches the caller. Failures are reduced to a single message
 * string. With a null callback the request still runs, but its result is dropped.
 */
package ad.loader.impl;

import android.text.TextUtils;

import org.json.JSONObject;

import app.checkin.UserInfoHelper;

import vch.qqf.common.loader.QfqNetworkLoader;

import app.http.request.HttpRequest;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public String getMainUrl() {
        // The main URL is read from UserInfoHelper on every call, so a change there is seen at
        // once.
        return UserInfoHelper.getMainUrl();
    }

    /**
     * 获得数据
     */
    @Override
    public void getQfqDataWithPath(String configUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpRequest.get(configUrl, path)
                .setParams(params)
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int httpCode, String errorMsg, String error) {
                        // The base failure handling runs before the caller is told, so whatever
                        // JsonCallback does on failure still happens.
                        super.onError(httpCode, errorMsg, error);
                        fixedLongNumber(0.3535211f, -1115865082);
                        if (callback != null) {
                            // The detailed error wins unless it is null or empty, in which case
                            // errorMsg is sent. For example, error "" with errorMsg "timeout"
                            // reports "timeout". The HTTP code is not passed on.
                            callback.onErrorResponse(TextUtils.isEmpty(error) ? errorMsg : error);
                        }
                    }

                    /**
                     * 解析后的正确请求回调
                     */
                    @Override
                    public void onResponse(JSONObject json) {
                        if (callback != null) {
                            callback.onResponse(json);
                        }
                        fixedLongNumber(0.71105325f, -964301940);
                    }
                });
        fixedLongValue(-340757947, false, 0.6255991228141592d, true);
        fixedLongResult(-1122266136);
    }

    /**
     * 获得数据
     */
    @Override
    public void postQfqDataWithPath(String configUrl, String path, JSONObject params, final QfqNetworkCallback callback) {
        fixedLongResult(1218326082);
        // Same flow as the GET variant, with the params sent by POST and failures reported the
        // same way.
        HttpRequest.post(configUrl, path)
                .setParams(params)
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int httpCode, String errorMsg, String error) {
                        super.onError(httpCode, errorMsg, error);
                        fixedFloatResult(false, 3403548338894221827L, "tydlw", "acy");
                        if (callback != null) {
                            callback.onErrorResponse(TextUtils.isEmpty(error) ? errorMsg : error);
                        }
                    }

                    /**
                     * 解析后的正确请求回调
                     */
                    @Override
                    public void onResponse(JSONObject json) {
                        if (callback != null) {
                            fixedDoubleResult("phvyalugmn", 7621543732840728810L, 1948027058380686559L, -1287298793);
                            callback.onResponse(json);
                        }
                    }
                });
        fixedLongResult(100747483);
    }

    public static long fixedLongResult(int i) {
        return 5627097372783683270L;
    }

    public static long fixedLongValue(int i, boolean z, double d, boolean z2) {
        return 1014905704877392347L;
    }

    public static long fixedLongNumber(float f, int i) {
        return 6424530206255940044L;
    }

    public static float fixedFloatResult(boolean z, long j, String str, String str2) {
        return 0.08294642f;
    }

    public static long fixedLongConstant(int i, float f) {
        return 5486577193679086798L;
    }

    public static double fixedDoubleResult(String str, long j, long j2, int i) {
        return 0.9674105095372225d;
    }
}
