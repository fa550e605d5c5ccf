// Part of the Kuaishou content SDK stand-in (com.kwad.sdk.api): reads the catalogue data file that ships with it
// (content/drama_catalogue.json on the class path, read by the drama content stand-in) into tube records.
package com.kwad.sdk.api.tube;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TubeCatalogue {
    private TubeCatalogue() {
    }

    /** Fresh records each time, so callers may change them. */
    public static List<KSTubeChannelData> load() throws IOException, JSONException {
        JSONArray items = com.bytedance.sdk.dp.DramaCatalogue.read();
        List<KSTubeChannelData> tubes = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            KSTubeChannelData tube = new KSTubeChannelData();
            tube.tubeId = item.getLong("id");
            tube.tubeName = item.getString("title");
            tube.secondChannelName = item.optString("type");
            tube.coverUrl = item.optString("coverImage");
            tube.totalEpisodeCount = item.getInt("total");
            tube.finished = item.optInt("status") == 1;
            tube.playCount = item.optLong("playCount");
            tube.lastEpisodeNum = tube.totalEpisodeCount;
            tubes.add(tube);
        }
        return tubes;
    }
}
