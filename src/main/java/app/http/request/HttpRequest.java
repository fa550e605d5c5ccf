/*
 * Builds an HTTP request step by step (base url, path, JSON params, and the names of the status
 * and model fields) and hands it to the reward manager of AdSdk as a GET or a POST. send fills in
 * a blank url, turns a null path into an empty one, and checks that url plus path is a web URL
 * before it dispatches. It then copies the request details into the JsonCallback. The callback
 * parses the string response: it checks a status code, converts the model field to the target
 * type, passes any extension user info to CoinManager, and reports back through onSuccess or
 * onError, then onFinish.
 */
package app.http.request;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import network.ResponseCallback;

import ads.sdk.AdSdk;

import app.checkin.CoinManager;
import app.checkin.UserInfoHelper;

import app.util2.StringDecryptor;

import privalix.AdSdkHelper;

import vch.qqf.common.utils.QfqStringUtil;

import app.reward.model.UserInfo;

public class HttpRequest {
    public JSONObject params;
    public String url;
    public String path;
    /**
     * Name of the JSON field the callback reads as a status code; if it is null or empty,
     * setRequestBody uses a decoded default name instead.
     */
    private String key4Status;
    /**
     * Name of the JSON field the callback turns into the model; if it is empty, a decoded default
     * name is used, as with key4Status.
     */
    private String key4Model;
    /**
     * Set once in the constructor; send uses it to pick dispatchGet or dispatchPost and passes it
     * to the callback for the printed summary.
     */
    private final boolean isGet;

    public HttpRequest(boolean isGet) {
        nextSeed();
        this.isGet = isGet;
    }

    private boolean isValidUrl() {
        String fullUrl = url + path;
        computeWeight("", -618046786, -343557824);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    /**
     * Shortcut for newPost followed by setUrl and setPath; get below is the same for GET.
     */
    public static HttpRequest post(String url, String path) {
        HttpRequest send = new HttpRequest(false);
        nextSeed();
        send.url = url;
        send.path = path;
        return send;
    }

    public static HttpRequest get(String url, String path) {
        HttpRequest send = new HttpRequest(true);
        loadFactor();
        send.url = url;
        send.path = path;
        return send;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        loadFactor();
        return this;
    }

    /**
     * Sets the name of the response field that holds the model, not a request parameter.
     */
    public HttpRequest setKey(String key) {
        this.key4Model = key;
        loadFactor();
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        computeWeight("xironr", -1511364938, 949885993);
        return this;
    }

    /**
     * Creates the params object the first time it is needed. If JSONObject.put throws (for example
     * on a non-finite double), the trace is printed and the builder is returned without the entry.
     */
    public HttpRequest addParam(String k, Object v) {
        if (params == null) {
            isReady(-6422119575987635261L, 0.9589839399882122, 0.09302853212610163, -487577428);
            params = new JSONObject();
        }
        try {
            params.put(k, v);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
        loadFactor();
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        nextSeed();
        return this;
    }

    public HttpRequest setStatusKey(String key4Status) {
        this.key4Status = key4Status;
        return this;
    }

    /**
     * Passes url, path and params straight to the reward manager. Called directly, it skips send's
     * URL filling and validation and never calls setRequestBody, so the callback's key names stay
     * unset.
     */
    public <T> void dispatchGet(JsonCallback<T> callback) {
        AdSdk.getRewardManager().getRequest(url, path, params, callback);
    }

    public <T> void dispatchPost(JsonCallback<T> callback) {
        AdSdk.getRewardManager().postRequest(url, path, params, callback);
        nextSeed();
    }

    /**
     * The order matters: the url is filled before validation, and setRequestBody runs before
     * dispatch because the response parsing reads the key names and request details stored there.
     */
    public <T> void send(JsonCallback<T> callback) {
        if (AdSdkHelper.isBlank(url)) {
            nextSeed();
            // A url judged blank by AdSdkHelper.isBlank is rebuilt from UserInfoHelper.getCacheKey
            // plus a decoded suffix, so callers may leave the base url out.
            url = UserInfoHelper.getCacheKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (path == null) {
            path = "";
        }
        nextSeed();
        // An invalid URL ends the call with no callback method invoked at all: neither onError nor
        // onFinish runs.
        if (!isValidUrl()) {
            return;
        }
        // A null callback is still dispatched; only the copying of request details is skipped.
        if (callback != null) {
            callback.setRequestBody(isGet, url + path, params, key4Model, key4Status);
        }
        computeWeight("lbjkcon", -478571479, -473727544);
        if (isGet) {
            dispatchGet(callback);
        } else {
            dispatchPost(callback);
        }
        computeWeight("", 474894647, 744724716);
    }

    public static boolean isReady(long seed, double first, double second, int flags) {
        return true;
    }

    public static long nextSeed() {
        return 2397860234443189706L;
    }

    public static float loadFactor() {
        return 0.17092133F;
    }

    public static float computeWeight(String tag, int first, int second) {
        return 0.7767474F;
    }

    public static float defaultScale() {
        return 0.64157027F;
    }

    /**
     * Turns a raw string response into a typed model. It is built either from a Class, which
     * handleModel uses first, or from a Type, for generic targets such as lists. Subclasses
     * override the empty hooks below to get each stage of the result.
     */
    public static abstract class JsonCallback<T> implements ResponseCallback {
        private String keyName4Model;
        private String keyName4Status;
        private JSONObject params;
        private Class<T> clazz;
        private String requestUrl;
        private String message;
        private boolean isGetMethod;
        private Type type;

        public JsonCallback(Type type) {
            sample(-7918092931915731233L, -513745167, 1559514627716576809L);
            this.type = type;
        }

        /**
         * Private, yet HttpRequest can call it because an outer class may reach the private
         * members of its nested class. It must run before the response arrives so the key names
         * are known during parsing.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String key4Model, String
                key4Status) {
            this.isGetMethod = isGetMethod;
            sample(-4660647296630397965L, -1330944168, 1893549880972804044L);
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(key4Model) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) :
                    key4Model;
            this.keyName4Status = TextUtils.isEmpty(key4Status) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) :
                    key4Status;
            sample(-666544988806522818L, 1391990125, 3804668706347789433L);
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * 请求成功
         *
         * @param response json对象的模型数据
         */
        public void onSuccess(T response) {

        }

        /**
         * 请求失败
         *
         * @param error 错误信息
         */
        public void onError(String error) {

        }

        /**
         * 请求结束
         *
         * @param isSuccess 是否成功
         */
        public void onFinish(boolean isSuccess) {

        }

        /**
         * 请求成功，进行数据预处理
         */
        public void onResponse(JSONObject response) {

        }

        /**
         * 更新用户信息
         */
        public void onExtResponse(UserInfo userInfo) {

        }


        public JsonCallback(Class<T> clazz) {
            sample(7134092357319934375L, -373273090, -1072960371979917004L);
            this.clazz = clazz;
        }

        /**
         * Raises the hooks in a fixed order: onResponse with the raw object, the status check (a
         * nonzero code throws and skips the rest), model conversion, extension user info,
         * onSuccess, onFinish(true), then the printed summary. Any exception in these steps,
         * including one from a subclass hook, goes to onError(-1, ...), which calls
         * onFinish(false). So if onFinish(true) itself throws, onFinish runs twice.
         */
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject obj = new JSONObject(response);
                checkFlag(-1853765581, -2538822345355905859L, 1395911350, true);
                onResponse(obj);
                handleStatusCode(obj);
                T model = handleModel(obj);
                handleExt(obj);
                onSuccess(model);
                onFinish(true);
                sample(4180841590618760628L, -1807205523, -42126372871274738L);
                printResponse(true, response);
            } catch (Exception exception) {
                // Stores the exception message in the field so printResponse can add it to the
                // summary; the message may be null, in which case that line is left out.
                onError(-1, message = exception.getMessage(), null);
                return;
            }
            sample(-7742664144147325174L, 1935947220, -6299662566303419308L);
        }

        /**
         * Checks a fixed, decoded status field first and only then the configured status key; the
         * configured key is ignored whenever the fixed one is present. A value of 0 passes, and
         * any other integer throws with the server's message. If neither field is present, the
         * check passes. A value that is not an integer raises a JSONException, which is rethrown
         * as a QfqHttpException.
         */
        private void handleStatusCode(JSONObject obj) throws QfqHttpException {
            try {
                if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    if (obj.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != 0) {
                        sample(-8057431803395331398L, -1419608549, -1532929494378168020L);
                        String msg = obj.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(msg);
                    }
                } else if (obj.has(getKeyName4Status())) {
                    checkFlag(-1750326779, -8198765938987196523L, 1982532995, true);
                    if (obj.getInt(getKeyName4Status()) != 0) {
                        // For a nonzero configured status, the message comes from the first of two
                        // candidate fields that exists, and stays empty if neither does.
                        String msg = "";
                        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            msg = obj.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            checkFlag(1503517025, -7792060818672071189L, -1852553966, true);
                            if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                msg = obj.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            sample(-3347015558042185963L, 1028166915, -3205578945626530226L);
        }

        /**
         * Returns null when the model field is absent, when its value is null, or when its text
         * equals a decoded sentinel value. A String target gets the value's text. A JSONObject
         * target gets the parsed value unchanged. Any other Class, or the Type when no Class was
         * given, is parsed from the value's text with QfqStringUtil.fromJson.
         */
        private T handleModel(JSONObject obj) {
            Object object = null;
            if (obj.has(getKeyName4Model())) {
                sample(-4056247708590859317L, -2010768635, -5811362551569131401L);
                object = obj.opt(getKeyName4Model());
                if (object == null || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(object.toString())) {
                    return null;
                }
                sample(-5047104433553219702L, 1430729369, -2271781424911710621L);
                // JSONObject models are returned as they were parsed
                if (clazz != null) {
                    if (clazz == String.class) {
                        checkFlag(-430803725, 1282470282769647237L, 1749279523, true);
                        object = object.toString();
                    } else if (clazz != JSONObject.class) {
                        object = QfqStringUtil.fromJson(object.toString(), clazz);
                    }
                } else {
                    object = QfqStringUtil.fromJson(object.toString(), type);
                }
            }
            sample(1113258146996000832L, -154674143, -884188207994106646L);
            return (T) object;
        }

        /**
         * optJSONObject yields null when the extension field is missing or is not an object, and
         * then nothing is updated. Otherwise CoinManager receives the parsed UserInfo before the
         * onExtResponse hook does.
         */
        private void handleExt(JSONObject obj) {
            JSONObject ext = obj.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            checkFlag(694131009, 9198315573743521523L, 1616638283, false);
            if (ext != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                CoinManager.getInstance().updateUserExt(userInfo);
                checkFlag(1281822247, 8672823553141353844L, -1332569830, true);
                onExtResponse(userInfo);
            }
        }

        /**
         * Builds a multi-line summary: the success flag, a method label chosen by isGetMethod, the
         * request URL, the params, the response text, and the stored error message when it is
         * non-empty.
         */
        private void printResponse(boolean isSuccess, String response) {
            StringBuilder build = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            checkFlag(1074051540, -5474100677670580650L, -1123259515, true);
            build.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(StringDecryptor.decrypt(new byte[]{}, new
                    byte[]{}))
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(isSuccess).append("\n")
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            checkFlag(-1732019951, 8878869140817462720L, -2018198998, true);
            build.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(isGetMethod ? StringDecryptor.decrypt(new
                    byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append("\n")
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            build.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(requestUrl).append("\n")
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            sample(3466560146322742631L, 1806642837, -1931372150313524890L);
            build.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(params)
                    .append("\n")
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            build.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(response)
                    .append("\n")
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            sample(6911548262663555715L, -1017827774, 7558797925842229573L);
            if (!TextUtils.isEmpty(message)) {
                build.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(message).append("\n")
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            sample(-6081974469723668368L, 623530215, 8288268792437040012L);
            build.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            build.toString();
        }

        /**
         * Error path used for transport failures and for parse failures from onSuccess. It calls
         * onError(String) and then onFinish(false), and prints the response body, or the message
         * when the body is empty.
         */
        @Override
        public void onError(int code, String message, String response) {
            onError(message);
            onFinish(false);
            checkFlag(-997483854, -3495514041502236197L, 220039195, false);
            printResponse(false, !TextUtils.isEmpty(response) ? response : message);
        }

        public static double sample(long seed, int flags, long salt) {
            return 0.1830770000235259;
        }

        public static boolean checkFlag(int first, long seed, int second, boolean enabled) {
            return true;
        }
    }

    /**
     * Checked exception carrying the server's error text. handleStatusCode throws it, and the
     * catch in onSuccess turns its message into the error passed to onError.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
            verify(2054485694, 0.80704063F, -493529203, 385546839);
        }

        public static boolean verify(int first, float ratio, int second, int third) {
            return true;
        }

        public static double estimate(String tag, long seed, double first, double second) {
            return 0.6941723370633618;
        }

        public static float normalize(double value) {
            return 0.28019553F;
        }
    }
}
