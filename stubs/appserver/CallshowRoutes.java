/*
 * Part of the server stand-in (see AppServer): the call-show videos and the ringtone store. Seed
 * data (labels, invented shows with their like counts, the store page) is
 * stubs/appserver/callshow.json, beside the catalogue.
 * - show/index pages one label's shows ("labelid", "pn" from 1) with all labels; show/label-group
 *   answers each label with its first page; show/show-list-search finds shows whose title holds
 *   "key", paged by "pn"; show/like-toggle flips the like of "showid" and counts it.
 * - show/video and show/cover send a placeholder file for a show (the URLs the shows carry);
 *   ringtone/store sends the store page, which calls the app's bridge (KuYinExt.setRing) with a
 *   ring of ringtone/file, a placeholder sound named by "name".
 */
package appserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

final class CallshowRoutes {
    private CallshowRoutes() {
    }

    static void register(AppServer server) throws java.io.IOException, JSONException {
        String catalogue = System.getProperty("app.server.catalogue", "stubs/appserver/catalogue.json");
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get(catalogue).resolveSibling("callshow.json")), StandardCharsets.UTF_8));
        server.state.put("callshow", seed);
        server.route("show/index", CallshowRoutes::index);
        server.route("show/label-group", CallshowRoutes::labelGroup);
        server.route("show/show-list-search", CallshowRoutes::search);
        server.route("show/like-toggle", CallshowRoutes::likeToggle);
        server.route("GET", "show/video", call -> new AppServer.Raw("video/mp4", placeholder("video", call)));
        server.route("GET", "show/cover", call -> new AppServer.Raw("image/png", placeholder("cover", call)));
        server.route("GET", "ringtone/file", call -> new AppServer.Raw("audio/aac", placeholder("ring", call)));
        server.route("GET", "ringtone/store", call -> new AppServer.Raw("text/html; charset=utf-8",
                seed(call).getJSONObject("rings").getString("page").getBytes(StandardCharsets.UTF_8)));
    }

    private static JSONObject seed(AppServer.Call call) throws JSONException {
        return call.server.state.getJSONObject("callshow");
    }

    private static Object index(AppServer.Call call) throws JSONException {
        int label = call.params.optInt("labelid", 1);
        JSONArray shows = page(call, matching(call, label, null), call.params.optInt("pn", 1));
        return new JSONObject().put("label", labels(call)).put("show", shows).put("isOpenDetail", false);
    }

    private static Object labelGroup(AppServer.Call call) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray labels = labels(call);
        for (int i = 0; i < labels.length(); i++) {
            JSONObject label = labels.getJSONObject(i);
            list.put(new JSONObject().put("label", label.getString("text")).put("labelid", label.getInt("id"))
                    .put("list", page(call, matching(call, label.getInt("id"), null), 1)));
        }
        return new JSONObject().put("list", list);
    }

    private static Object search(AppServer.Call call) throws JSONException {
        String key = call.params.optString("key").trim();
        int page = call.params.optInt("pn", 1);
        JSONArray found = key.isEmpty() ? new JSONArray() : matching(call, 0, key);
        int size = seed(call).getInt("pageSize");
        return new JSONObject().put("show", page(call, found, page)).put("labellist", new JSONArray())
                .put("searchkeys", seed(call).getJSONArray("searchKeys")).put("nextPage", found.length() > page * size);
    }

    private static Object likeToggle(AppServer.Call call) throws Exception {
        int id = call.params.optInt("showid");
        JSONArray shows = seed(call).getJSONArray("shows");
        for (int i = 0; i < shows.length(); i++) {
            JSONObject show = shows.getJSONObject(i);
            if (show.getInt("id") == id) {
                boolean like = !show.optBoolean("liked");
                show.put("liked", like).put("likes", show.getInt("likes") + (like ? 1 : -1));
                return new JSONObject().put("islike", like).put("count", show.getInt("likes"));
            }
        }
        throw new AppServer.Failure(404, "no show " + id);
    }

    private static JSONArray labels(AppServer.Call call) throws JSONException {
        return seed(call).getJSONArray("labels");
    }

    /** The shows of a label (0: any) whose title holds key (null: any), as the app reads them. */
    private static JSONArray matching(AppServer.Call call, int label, String key) throws JSONException {
        JSONArray shows = seed(call).getJSONArray("shows");
        JSONArray out = new JSONArray();
        String base = call.server.getBaseUrl();
        for (int i = 0; i < shows.length(); i++) {
            JSONObject show = shows.getJSONObject(i);
            if ((label == 0 || show.getInt("labelId") == label) && (key == null || show.getString("title").contains(key))) {
                int id = show.getInt("id");
                out.put(new JSONObject().put("id", id).put("title", show.getString("title"))
                        .put("nickname", show.getString("nickname")).put("labelId", show.getInt("labelId"))
                        .put("cover", base + "show/cover?id=" + id).put("detailcover", base + "show/cover?id=" + id)
                        .put("video", base + "show/video?id=" + id)
                        .put("star", new JSONObject().put("islike", show.optBoolean("liked")).put("count", show.getInt("likes"))));
            }
        }
        return out;
    }

    private static JSONArray page(AppServer.Call call, JSONArray all, int page) throws JSONException {
        int size = seed(call).getInt("pageSize");
        JSONArray out = new JSONArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(all.length(), Math.max(page, 1) * size); i++) {
            out.put(all.get(i));
        }
        return out;
    }

    /** A small file standing for a media file: its kind and the request's id or name, repeated. */
    private static byte[] placeholder(String kind, AppServer.Call call) {
        String text = kind + ":" + call.params.optString("id", call.params.optString("name")) + "\n";
        return text.repeat(64).getBytes(StandardCharsets.UTF_8);
    }
}
