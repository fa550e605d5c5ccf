/*
 * Builds one event as a name plus a JSON params object, and send passes both to the static loader
 * set by init. Until init runs, every event is discarded.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 统计事件：QfqStatistics.create(事件名).params(键, 值).send()
 */
public class QfqStatistics {

    /**
     * Static and unsynchronized; the last init call wins for every later send.
     */
    private static QfqStatisticsLoader sLoader;

    private final String eventName;

    private final JSONObject params = new JSONObject();

    private QfqStatistics(String eventName) {
        this.eventName = eventName;
    }

    public static void init(QfqStatisticsLoader loader) {
        sLoader = loader;
    }

    public static QfqStatistics create(String eventName) {
        return new QfqStatistics(eventName);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            // A null value removes the key. A JSONException, for example from a non-finite number,
            // is printed and chaining continues.
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 发送事件，未设置加载器时丢弃
     */
    public void send() {
        if (sLoader != null) {
            sLoader.onEvent(eventName, params);
        }
    }
}
