package vch.qqf.common.loader;

public interface QfqReportEventLoader {

    void reportEvent(String eventType, String eventGroup, String eventAction, String eventTag);

    void reportEvent(String url, String eventType, String eventGroup, String eventAction, String eventTag);

    void reportEvent(String url, String eventType, String eventGroup, String eventAction, String eventTag,
                     String spaceId);
}
