/*
 * Declares one call that sends a named event with JSON parameters.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 统计事件的实际上报者，由 QfqStatistics.init 设置
 */
public interface QfqStatisticsLoader {

    void onEvent(String eventName, JSONObject params);
}
