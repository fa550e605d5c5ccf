package app.session;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.config.ServiceManager;
import app.analytics.ProviderRegistry;
import app.auth.flow.TokenHolder;
import network.ResponseCallback;

/**
 * The session of the one-tap phone login: the app server's token that the carrier SDK is started with, kept until
 * it expires, and the exchange of the carrier's token for the user's log-in at the app server.
 */
public final class SessionManager {

    private static final String KEY_TOKEN = "session_auth_token";
    private static final String KEY_EXPIRY = "session_auth_token_expiry";

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** The saved token, or null once it has expired. */
    public TokenHolder getTokenHolder() {
        refresh();
        String token = MMKV.defaultMMKV().decodeString(KEY_TOKEN);
        if (token == null || token.isEmpty()) {
            return null;
        }
        TokenHolder holder = new TokenHolder();
        holder.setAuthToken(token);
        return holder;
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
