/*
 * Reports ad shows and clicks to the analytics tracker as AdShow and AdClick events with
 * request_id, ad_type, ecpm and sdk_name properties. A show is also counted in AdShowStore by its
 * ad type before it is tracked.
 */
package reporters;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.SensorsTracker;
import stats.AdShowStore;

/**
 * 广告展示与点击的统计上报
 * Reports ad shows and clicks to the analytics tracker.
 */
public class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void reportShow(String requestId, int adType, String ecpm, String sdkName) {
        AdShowStore.getInstance().record(adType);
        SensorsTracker.trackEvent2("AdShow", properties(requestId, adType, ecpm, sdkName));
    }

    public void reportClick(String requestId, int adType, String sdkName) {
        // Clicks pass no ecpm, so that key is left out.
        SensorsTracker.trackEvent2("AdClick", properties(requestId, adType, null, sdkName));
    }

    private static JSONObject properties(String requestId, int adType, String ecpm, String sdkName) {
        JSONObject props = new JSONObject();
        try {
            // putOpt skips null values, so a missing request id, ecpm or SDK name is omitted
            // rather than written as null.
            props.putOpt("request_id", requestId).put("ad_type", adType).putOpt("ecpm", ecpm).putOpt("sdk_name", sdkName);
        } catch (JSONException ignored) {
        }
        return props;
    }
}
