// Part of the Kuaishou content SDK stand-in (com.kwad.sdk.api): reads the catalogue data file that ships with it
// (content/drama_catalogue.json on the class path) into tube records.
package com.kwad.sdk.api.tube;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class TubeCatalogue {
    static final String PATH = "content/drama_catalogue.json";

    private TubeCatalogue() {
    }

    /** Fresh records each time, so callers may change them. */
    public static List<KSTubeChannelData> load() throws IOException, JSONException {
        try (InputStream in = TubeCatalogue.class.getClassLoader().getResourceAsStream(PATH)) {
            if (in == null) {
                throw new IOException(PATH + " is missing");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray items = new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getJSONArray("dramas");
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
}
