package events;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import sdk.tracking.data.event.model.entity.TrackRecord;

/**
 * Hands the analytics events on to the analytics SDK, in the order they are enqueued.
 */
public class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void enqueue(TrackRecord record) {
        SensorsDataAPI.sharedInstance().track(record.getEventName(), record.getSensorData());
    }
}
