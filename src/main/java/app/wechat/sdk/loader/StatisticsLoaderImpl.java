package app.wechat.sdk.loader;

import org.json.JSONObject;

import app.analytics.SensorsTracker;
import vch.qqf.common.loader.QfqStatisticsLoader;

/** The statistics that {@code QfqStatistics} sends go to the analytics tracker. */
public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void onEvent(String eventName, JSONObject params) {
        SensorsTracker.trackEvent2(eventName, params);
    }
}
