/*
 * Declares event reporting with four describing strings, in three overloads that add a target url
 * and then a slot id.
 */
package vch.qqf.common.loader;

/**
 * 事件上报加载器，由宿主经 QfqReportEvent.init 传入
 */
public interface QfqReportEventLoader {

    void reportEvent(String eventType, String eventGroup, String eventAction, String eventTag);

    void reportEvent(String url, String eventType, String eventGroup, String eventAction, String eventTag);

    void reportEvent(String url, String eventType, String eventGroup, String eventAction, String eventTag,
                     String spaceId);
}
