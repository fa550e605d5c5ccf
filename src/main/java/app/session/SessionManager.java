package app.session;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ad.config.ServiceManager;
import app.analytics.ProviderRegistry;
import app.auth.flow.TokenHolder;
import network.ResponseCallback;

/**
 * The session of the one-tap phone login: the app server's token and scene id that the carrier SDK is started with
 * (issued at user/auth-token: no path for it survives in the code), kept until the token expires, and the
 * exchange of the carrier's token for the user's log-in at the app server.
 */
public final class SessionManager {

    private static final String KEY_TOKEN = "session_auth_token";
    private static final String KEY_EXPIRY = "session_auth_token_expiry";
    private static final String KEY_SCENE_ID = "session_auth_scene_id";
    private static final long ISSUE_TIMEOUT_SECONDS = 15;

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The saved token with its scene id; when none is saved or it has expired, the one the app server issues (null
     * when it issues none). Waits for the server's answer, so it is called off the main thread.
     */
    public TokenHolder getTokenHolder() {
        refresh();
        String token = MMKV.defaultMMKV().decodeString(KEY_TOKEN);
        if (token == null || token.isEmpty()) {
            token = issueToken();
        }
        if (token == null || token.isEmpty()) {
            return null;
        }
        TokenHolder holder = new TokenHolder();
        holder.setAuthToken(token);
        holder.setSceneId(MMKV.defaultMMKV().decodeString(KEY_SCENE_ID));
        return holder;
    }

    /** Gets the user's token, its scene id and lifetime from the app server and saves them; returns the saved token. */
    private String issueToken() {
        CountDownLatch answered = new CountDownLatch(1);
        ProviderRegistry.getPrimaryProvider().getRequest(ServiceManager.getInstance().getBaseUrl(), "user/auth-token",
                new JSONObject(), new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject model = new JSONObject(response).getJSONObject("model");
                            MMKV.defaultMMKV().encode(KEY_SCENE_ID, model.optString("sceneId"));
                            saveToken(model.optString("authToken"), model.optInt("ttlInSeconds"));
                        } catch (JSONException ignored) {
                        }
                        answered.countDown();
                    }

                    @Override
                    public void onError(int code, String msg, String data) {
                        answered.countDown();
                    }
                });
        try {
            answered.await(ISSUE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return MMKV.defaultMMKV().decodeString(KEY_TOKEN);
    }

    public void saveToken(String token, int ttlInSeconds) {
        MMKV.defaultMMKV().encode(KEY_TOKEN, token);
        MMKV.defaultMMKV().encode(KEY_EXPIRY, System.currentTimeMillis() + ttlInSeconds * 1000L);
    }

    /** Drops the saved token once it has expired. */
    public void refresh() {
        if (MMKV.defaultMMKV().decodeLong(KEY_EXPIRY, 0L) < System.currentTimeMillis()) {
            MMKV.defaultMMKV().encode(KEY_TOKEN, "");
        }
    }

    /** Logs the user in at the app server with the carrier's token. */
    public void exchangeToken(String carrierToken, ResponseCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", carrierToken);
        } catch (JSONException ignored) {
        }
        ProviderRegistry.getPrimaryProvider().postRequest(ServiceManager.getInstance().getBaseUrl(), "user/login",
                params, callback);
    }
}
