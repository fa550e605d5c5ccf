package network;

import com.google.gson.Gson;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdSdk;
import app.ad.config.ServiceManager;
import core.AppHolder;
import sdk.core.ads.feature.config.RiskRequest;

/** RiskManager's requests at the app's server (the risk/* paths), sent through AdSdk's session. */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private static final ResponseCallback IGNORED = new ResponseCallback() {
        @Override
        public void onSuccess(String response) {
        }

        @Override
        public void onError(int code, String message, String response) {
        }
    };

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    private static void post(String path, JSONObject params, ResponseCallback callback) {
        try {
            params.put("uid", AppHolder.getInstance().getUserId());
        } catch (JSONException e) {
            callback.onError(-1, e.getMessage(), null);
            return;
        }
        AdSdk.getRewardManager().postRequest(ServiceManager.getInstance().getBaseUrl(), path, params, callback);
    }

    private static JSONObject json(Object bean) {
        try {
            return new JSONObject(new Gson().toJson(bean));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Reports the user's risk state (after a check the user failed or passed). */
    public void postRiskStatus(JSONObject data, ResponseCallback callback) {
        post("risk/status", data, callback);
    }

    /** Has the server confirm the device id that the device report gave. */
    public void confirmReport(String deviceId, ResponseCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("deviceId", deviceId);
        } catch (JSONException e) {
            callback.onError(-1, e.getMessage(), null);
            return;
        }
        post("risk/confirm", params, callback);
    }

    /** Reports a limited user; the answer carries how often the warning was shown. */
    public void postLimitedReport(JSONObject data, ResponseCallback callback) {
        post("risk/limit", data, callback);
    }

    public void uploadEvent(String event, JSONObject extra) {
        JSONObject params = extra == null ? new JSONObject() : extra;
        try {
            params.put("event", event);
        } catch (JSONException e) {
            return;
        }
        post("risk/event", params, IGNORED);
    }

    /** Asks whether the device is flagged. */
    public void fetchRiskStatus(JSONObject request, ResponseCallback callback) {
        post("risk/check", request, callback);
    }

    /** Reports the device's daily use; the answer carries the warning count and its day. */
    public void submitDeviceReport(JSONObject request, ResponseCallback callback) {
        post("risk/daily", request, callback);
    }

    /** Sends the device state and gets whether (and how often) the device must be verified. */
    public void fetchRiskConfig(RiskRequest request, ResponseCallback callback) {
        post("risk/config", json(request), callback);
    }

    /** Has the server verify the device token of the risk SDK. */
    public void verifyDeviceToken(SecurityToken token, ResponseCallback callback) {
        post("risk/verify", json(token), callback);
    }
}
