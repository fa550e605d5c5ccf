/*
 * Stand-in for the analytics SDK (com.sensorsdata.analytics.android.sdk), which is not served:
 * it sends nothing and records what it is given, so the app's tracking can be read back.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The analytics instance: keeps the options it was started with, the distinct id, the super and
 * profile properties, and every tracked event (name and properties) in order; tells its event
 * listeners of each event and identification.
 */
public class SensorsDataAPI {
    private static SensorsDataAPI instance = new SensorsDataAPI(null, null);

    public final Context context;
    public final SAConfigOptions options;
    public final List<JSONObject> events = new ArrayList<>();
    public final JSONObject superProperties = new JSONObject();
    public final JSONObject profile = new JSONObject();
    private final List<SAEventListener> listeners = new ArrayList<>();
    private final String anonymousId = UUID.randomUUID().toString();
    private String loginId;

    private SensorsDataAPI(Context context, SAConfigOptions options) {
        this.context = context;
        this.options = options;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        instance = new SensorsDataAPI(context.getApplicationContext(), options);
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public String getDistinctId() {
        return loginId != null ? loginId : anonymousId;
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public void identify(String distinctId) {
        loginId = distinctId;
        for (SAEventListener listener : new ArrayList<>(listeners)) {
            listener.identify();
        }
    }

    public void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties);
    }

    public void profileSetOnce(JSONObject properties) {
        for (java.util.Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!profile.has(key)) {
                put(profile, key, properties.opt(key));
            }
        }
    }

    public JSONObject getPresetProperties() {
        JSONObject preset = new JSONObject();
        put(preset, "$lib_version", getSDKVersion());
        put(preset, "$os", "Android");
        return preset;
    }

    /**
     * Only keeps the event in memory, unlike the real SDK, which uploads it along with the time
     * and preset properties.
     */
    public void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        put(event, "event", eventName);
        put(event, "distinct_id", getDistinctId());
        JSONObject all = new JSONObject();
        copy(superProperties, all);
        if (properties != null) {
            copy(properties, all);
        }
        put(event, "properties", all);
        events.add(event);
        for (SAEventListener listener : new ArrayList<>(listeners)) {
            listener.trackEvent(event);
        }
    }

    /**
     * Records an event on every call, unlike the real SDK, which records the install only once per
     * device.
     */
    public void trackAppInstall(JSONObject properties) {
        track("$AppInstall", properties);
    }

    /**
     * Tracks one $AppViewScreen event at once, unlike the real SDK, where this call turns on
     * automatic fragment screen tracking.
     */
    public void trackFragmentAppViewScreen() {
        track("$AppViewScreen", null);
    }

    private static void copy(JSONObject from, JSONObject to) {
        for (java.util.Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(to, key, from.opt(key));
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // a null key is never passed here
        }
    }
}
