package sdk.tracking.data.event.model.entity;

import org.json.JSONObject;

/**
 * One analytics event waiting to be sent: its name and its properties.
 */
public class TrackRecord {
    private String eventName;
    private JSONObject sensorData;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public JSONObject getSensorData() {
        return sensorData;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }
}
