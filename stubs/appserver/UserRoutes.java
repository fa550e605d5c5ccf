/*
 * Part of the server stand-in (see AppServer): log-in and the user's account. Users are kept in
 * the server's state under "users" (by uid); a new user starts with the catalogue's "user"
 * defaults. Every answer carries the user's coins and cash in the envelope's ext part. user/auth-token issues a
 * user's one-tap login token (with its scene id and lifetime), kept under "authTokens" (by uid).
 */
package appserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

final class UserRoutes {
    /** The one-tap login's scene, as the carrier's console names it for this app. */
    private static final String SCENE_ID = "FC100000000000000";
    private static final int AUTH_TOKEN_SECONDS = 3600;

    private UserRoutes() {
    }

    static void register(AppServer server) throws JSONException {
        server.state.put("users", new JSONObject());
        server.state.put("authTokens", new JSONObject());
        server.route("POST", "user/login", UserRoutes::login);
        server.route("GET", "user/info", call -> withExt(call, user(call)));
        server.route("GET", "user/auth-token", UserRoutes::authToken);
    }

    /**
     * The token of the one-tap login's carrier SDK, one per logged-in user: issued with the scene id for
     * AUTH_TOKEN_SECONDS, and the same one again (with the seconds it has left) until then.
     */
    private static Object authToken(AppServer.Call call) throws Exception {
        String uid = user(call).getString("uid");
        JSONObject tokens = call.server.state.getJSONObject("authTokens");
        long now = System.currentTimeMillis();
        if (tokens.optJSONObject(uid) == null || tokens.getJSONObject(uid).getLong("expiry") <= now) {
            tokens.put(uid, new JSONObject().put("token", UUID.randomUUID().toString())
                    .put("expiry", now + AUTH_TOKEN_SECONDS * 1000L));
        }
        return new JSONObject().put("authToken", tokens.getJSONObject(uid).getString("token")).put("sceneId", SCENE_ID)
                .put("ttlInSeconds", (tokens.getJSONObject(uid).getLong("expiry") - now) / 1000);
    }

    /**
     * Logs in by phone, or else by the OAuth code, or else (the splash's log-in, which sends no credentials) as the
     * visitor of the device: the device id the request names, and the one device of this machine when it names none
     * (the app's signed parameters carry it under hidden names). The first log-in creates the user.
     */
    private static Object login(AppServer.Call call) throws Exception {
        String phone = call.params.optString("phone");
        String code = call.params.optString("code");
        String account = !phone.isEmpty() ? "phone:" + phone : !code.isEmpty() ? "code:" + code
                : "device:" + call.params.optString("deviceId");
        JSONObject users = call.server.state.getJSONObject("users");
        JSONObject user = null;
        for (Iterator<String> ids = users.keys(); ids.hasNext(); ) {
            JSONObject each = users.getJSONObject(ids.next());
            if (account.equals(each.optString("account"))) {
                user = each;
            }
        }
        if (user == null) {
            user = new JSONObject(call.server.catalogue.getJSONObject("user").toString());
            String uid = String.valueOf(100001 + users.length());
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            user.put("uid", uid).put("id", uid).put("time", time).put("account", account)
                    .put("nickname", user.optString("nickname") + uid)
                    .put("invite", call.params.optString("invite"));
            users.put(uid, user);
        }
        user.put("token", UUID.randomUUID().toString());
        return withExt(call, user);
    }

    /** The user of the request's token, or a refusal. */
    static JSONObject user(AppServer.Call call) throws Exception {
        String token = call.params.optString("token");
        JSONObject users = call.server.state.getJSONObject("users");
        for (Iterator<String> ids = users.keys(); ids.hasNext(); ) {
            JSONObject user = users.getJSONObject(ids.next());
            if (!token.isEmpty() && token.equals(user.optString("token"))) {
                return user;
            }
        }
        throw new AppServer.Failure(401, "not logged in");
    }

    static JSONObject withExt(AppServer.Call call, JSONObject user) throws JSONException {
        call.setExt(new JSONObject().put("uid", user.optString("uid")).put("token", user.optString("token"))
                .put("coin", user.optInt("coin")).put("cash", user.optDouble("cash", 0))
                .put("systime", String.valueOf(System.currentTimeMillis())));
        return user;
    }
}
