package app.listener;

import org.json.JSONObject;

/** The answer of a JSON fetch: the JSON, or null when there is none. */
public interface ResponseListener {

    void onResponse(JSONObject response);
}
