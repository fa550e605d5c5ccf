/*
 * Adapts the event-reporting interface to EventReporter.report, filling in null for any url or
 * spaceId the caller leaves out.
 */
package ad.loader.impl;

import app.analytics.EventReporter;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String eventType, String eventGroup, String eventAction, String eventTag) {
        // A null url goes to the five-argument form, which in turn adds a null spaceId.
        reportEvent(null, eventType,
                eventGroup, eventAction, eventTag);
    }

    @Override
    public void reportEvent(String url, String eventType, String eventGroup, String eventAction, String eventTag) {
        EventReporter.report(url, eventType, eventGroup
                , eventAction, eventTag, null);
    }

    @Override
    public void reportEvent(String url, String eventType, String eventGroup, String eventAction,
                            String eventTag, String spaceId) {
        EventReporter.report(url, eventType, eventGroup
                , eventAction, eventTag, spaceId);
    }
}
