// Part of the drama content SDK stand-in (com.bytedance.sdk.dp): reads the catalogue data file that ships with it.
package com.bytedance.sdk.dp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class DramaCatalogue {
    static final String PATH = "content/drama_catalogue.json";

    private DramaCatalogue() {
    }

    /** The catalogue's dramas as the data file holds them (the content and server stand-ins all read them here). */
    public static JSONArray read() throws IOException, org.json.JSONException {
        try (InputStream in = DramaCatalogue.class.getClassLoader().getResourceAsStream(PATH)) {
            if (in == null) {
                throw new IOException(PATH + " is missing");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getJSONArray("dramas");
        }
    }

    static List<DPDrama> load() throws IOException, org.json.JSONException {
        JSONArray items = read();
        List<DPDrama> dramas = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            DPDrama drama = new DPDrama();
            drama.id = item.getLong("id");
            drama.title = item.getString("title");
            drama.type = item.optString("type");
            drama.total = item.getInt("total");
            drama.coverImage = item.optString("coverImage");
            drama.status = item.optInt("status");
            drama.createTime = item.optString("createTime");
            drama.desc = item.optString("desc");
            drama.index = 1;
            dramas.add(drama);
        }
        return dramas;
    }

    /** A copy that the caller may change. */
    static DPDrama copy(DPDrama drama) {
        DPDrama copy = new DPDrama();
        copy.id = drama.id;
        copy.title = drama.title;
        copy.type = drama.type;
        copy.total = drama.total;
        copy.coverImage = drama.coverImage;
        copy.status = drama.status;
        copy.createTime = drama.createTime;
        copy.desc = drama.desc;
        copy.index = drama.index;
        return copy;
    }
}
