/*
 * Runs each request on a shared pool of daemon threads. send() builds and performs the HTTP call,
 * then posts the outcome to the main thread, where deliver() parses the JSON answer and drives the
 * callback. I/O or JSON errors before an answer exists give onFailure with -1. A body that isn't
 * JSON gives onFailure with the HTTP code, and a result that can't be parsed into the requested
 * class gives -2. Each of these outcomes ends with one onFinish call, which is true only after
 * onSuccess.
 */
package app.ad.service;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.config.UserSession;

/**
 * The RequestService: sends the request over HTTP off the main thread (GET with the params in the
 * query, POST with them as a JSON body; the logged-in user's token is added to both) and calls the
 * callback back on the main thread: onResponse with the answer, then onExtResponse with its "ext"
 * part, then onSuccess with the answer parsed into getClazz() when its "status" is 0, else
 * onFailure; onFinish last. An "ext" part also updates the account's coins and cash.
 */
public class HttpRequestService implements RequestService {
    /**
     * A cached pool makes threads on demand and reuses idle ones, and the daemon flag means a
     * pending request doesn't keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "request");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Every callback call is posted through this handler, so callbacks may touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    @Override
    public <T> void postRequest(String url, String path, JSONObject params, RequestCallback<T> callback) {
        EXECUTOR.execute(() -> send(false, url + path, params, callback));
    }

    @Override
    public <T> void getRequest(String url, String path, JSONObject params, RequestCallback<T> callback) {
        EXECUTOR.execute(() -> send(true, url + path, params, callback));
    }

    private <T> void send(boolean get, String url, JSONObject params, RequestCallback<T> callback) {
        int code;
        String body;
        HttpURLConnection connection = null;
        try {
            // The params are copied by reparsing their text, so adding the token never changes the
            // caller's object; null params become an empty object.
            JSONObject all = new JSONObject(params == null ? "{}" : params.toString());
            UserSession session = ServiceManager.getUserSession();
            // A token the caller already put in params takes precedence over the session's token.
            if (session != null && session.isLoggedIn() && !all.has("token")) {
                all.put("token", session.getToken());
            }
            // For GET the params, token included, go into the query string; for POST the URL is
            // used as is and the params go in the JSON body.
            connection = (HttpURLConnection) new URL(get ? url + query(all) : url).openConnection();
            // Timeouts are in milliseconds: 10 s to connect and 15 s to read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            if (!get) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(all.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            code = connection.getResponseCode();
            // Codes of 400 and above are read from the error stream so the server's error JSON
            // still reaches deliver. A null error stream becomes an empty body in read().
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            body = read(in);
            connection.disconnect();
        } catch (IOException | JSONException e) {
            if (connection != null) {
                connection.disconnect();
            }
            // The failure is posted rather than called directly, so it also runs on the main
            // thread. getMessage may be null, which String.valueOf turns into "null".
            mainHandler.post(() -> {
                callback.onFailure(-1, String.valueOf(e.getMessage()), null);
                callback.onFinish(false);
            });
            return;
        }
        mainHandler.post(() -> deliver(code, body, callback));
    }

    private <T> void deliver(int code, String body, RequestCallback<T> callback) {
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            callback.onFailure(code, "not JSON: " + body, null);
            callback.onFinish(false);
            return;
        }
        callback.onResponse(json);
        // The status comes from the field the callback names. Without that field it defaults to 0
        // on HTTP 200 and to the HTTP code otherwise, so a 200 without it succeeds while a 204
        // without it gets status 204 and fails.
        int status = json.optInt(callback.getCodeKey(), code == HttpURLConnection.HTTP_OK ? 0 : code);
        if (code / 100 != 2 || status != 0) {
            // Reports the server status when it is nonzero, else the HTTP code; for example, HTTP
            // 500 with status 0 reports 500.
            callback.onFailure(status != 0 ? status : code, json.optString("msg"), json);
            callback.onFinish(false);
            return;
        }
        JSONObject ext = json.optJSONObject("ext");
        if (ext != null) {
            // Only a UserAccount has applyExt, so coins and cash are updated only when the
            // registered account service is one. This runs before onSuccess, so the callback
            // already sees the new balance.
            if (ServiceManager.getAccountService() instanceof UserAccount) {
                ((UserAccount) ServiceManager.getAccountService()).applyExt(ext);
            }
            callback.onExtResponse(ext);
        }
        T result;
        try {
            String dataKey = callback.getDataKey();
            // With a data key, only that member is parsed: its JSONObject form for JSON targets,
            // and its text for String and Gson targets. A missing key gives a null object and the
            // text "null".
            result = dataKey == null ? parse(json, body, callback.getClazz())
                    : parse(json.optJSONObject(dataKey), String.valueOf(json.opt(dataKey)), callback.getClazz());
        } catch (RuntimeException e) {
            callback.onFailure(-2, String.valueOf(e.getMessage()), json);
            callback.onFinish(false);
            return;
        }
        callback.onSuccess(result);
        callback.onFinish(true);
    }

    @SuppressWarnings("unchecked")
    private <T> T parse(JSONObject json, String body, Class<T> clazz) {
        // No class, JSONObject or Object means the caller wants the parsed JSON itself; it is null
        // when the data key holds no object.
        if (clazz == null || clazz == JSONObject.class || clazz == Object.class) {
            return (T) json;
        }
        if (clazz == String.class) {
            return (T) body;
        }
        return gson.fromJson(body, clazz);
    }

    private static String query(JSONObject params) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // The first pair opens with '?' and later pairs with '&'. Keys and values are
            // URL-encoded as UTF-8, with each value first turned into its text.
            query.append(query.length() == 0 ? '?' : '&').append(URLEncoder.encode(key, "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(params.opt(key)), "UTF-8"));
        }
        return query.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toString("UTF-8");
    }

    @Override
    public String getName() {
        return "request";
    }

    @Override
    public String getVersion() {
        return "1";
    }
}
