/*
 * Sends one ad event to the server's ad/report endpoint. submit serialises the event with Gson,
 * copies each top-level field into a request parameter, then executes the request with a callback
 * that ignores the answer. A single shared instance serves all callers.
 */
package report;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.RequestBuilder;
import app.ads.sdk.core.bean.event.ReportEvent;

/**
 * 把广告事件上报给服务器（ad/report）
 * Sends ad events to the server (ad/report).
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void submit(ReportEvent event) {
        RequestBuilder request = RequestBuilder.ofUrl(ServiceManager.getInstance().getBaseUrl(), "ad/report");
        try {
            // A default Gson leaves null fields out, so they add no parameter; nested objects come
            // back from get as JSONObject or JSONArray values.
            JSONObject fields = new JSONObject(new Gson().toJson(event));
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                request.addParam(key, fields.get(key));
            }
        } catch (JSONException e) {
            // If the JSON can't be parsed, the request is dropped and nothing is sent.
            return;
        }
        request.execute(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
            }
        });
    }
}
