/*
 * Part of the server stand-in (see AppServer): the ad events that report.SessionManager sends (ad/report, kept in
 * the state's "adEvents" in the order they came) and the risk check's paths (risk/*) that app.risk.RiskManager posts
 * through network.SessionManager, with the device reports of report.DeviceReporter (risk/device, kept by device id
 * in "reported"). The rest of the state, under "risk", is kept by the request's uid: the device report that
 * risk/config got ("devices"), whether that report flags the device ("flagged": rooted, hooked or an emulator),
 * the warnings counted by day ("warnings"), the last reported risk state ("status") and the events ("events").
 */
package appserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class AdcoreRoutes {
    private AdcoreRoutes() {
    }

    static void register(AppServer server) throws JSONException {
        server.state.put("adEvents", new JSONArray());
        server.route("POST", "ad/report", call -> {
            call.server.state.getJSONArray("adEvents").put(call.params);
            return null;
        });
        server.state.put("risk", new JSONObject().put("devices", new JSONObject()).put("flagged", new JSONObject())
                .put("warnings", new JSONObject()).put("status", new JSONObject()).put("events", new JSONArray())
                .put("reported", new JSONObject()));
        server.route("POST", "risk/device", call -> {
            risk(call, "reported").put(call.params.optString("deviceId"), call.params);
            return null;
        });
        server.route("POST", "risk/config", AdcoreRoutes::config);
        server.route("POST", "risk/verify", AdcoreRoutes::verify);
        server.route("POST", "risk/check", call -> flagged(call));
        server.route("POST", "risk/confirm", call -> flagged(call));
        server.route("POST", "risk/daily", AdcoreRoutes::warn);
        server.route("POST", "risk/limit", AdcoreRoutes::warn);
        server.route("POST", "risk/status", call -> {
            risk(call, "status").put(call.params.optString("uid"), call.params);
            return null;
        });
        server.route("POST", "risk/event", call -> {
            call.server.state.getJSONObject("risk").getJSONArray("events").put(call.params);
            return null;
        });
    }

    private static JSONObject risk(AppServer.Call call, String part) throws JSONException {
        return call.server.state.getJSONObject("risk").getJSONObject(part);
    }

    /** Keeps the device's report; the device must be verified when the report flags it (-1: no limit on checks). */
    private static Object config(AppServer.Call call) throws JSONException {
        String uid = call.params.optString("uid");
        boolean flagged = call.params.optBoolean("root") || call.params.optBoolean("hook")
                || call.params.optBoolean("simulator");
        risk(call, "devices").put(uid, call.params);
        risk(call, "flagged").put(uid, flagged);
        return new JSONObject().put("check", flagged).put("limit", -1);
    }

    /** A device token of the risk SDK is needed; the answer is whether the device's report flagged it. */
    private static Object verify(AppServer.Call call) throws Exception {
        if (call.params.optString("token").isEmpty()) {
            throw new AppServer.Failure(400, "no device token");
        }
        return flagged(call);
    }

    private static Object flagged(AppServer.Call call) throws JSONException {
        return new JSONObject().put("risk", risk(call, "flagged").optBoolean(call.params.optString("uid")));
    }

    /** Counts one more warning for the user today and answers the day's count. */
    private static Object warn(AppServer.Call call) throws JSONException {
        String uid = call.params.optString("uid");
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JSONObject warnings = risk(call, "warnings").optJSONObject(uid);
        int count = warnings != null && day.equals(warnings.optString("day")) ? warnings.optInt("count") + 1 : 1;
        risk(call, "warnings").put(uid, new JSONObject().put("day", day).put("count", count));
        return new JSONObject().put("count", count).put("time", System.currentTimeMillis());
    }
}
