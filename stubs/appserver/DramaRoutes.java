/*
 * Part of the server stand-in (see AppServer): the drama ("ellatia") paths. The dramas are those
 * of the content stand-ins' catalogue (content/drama_catalogue.json on the class path), each with
 * its source (1 CDP, 2 CSJ, 3 KS); play counts and follows are kept in the server's state
 * ("dramas", and "follows" by user, "guest" without a token). Lists answer {"list": [...]}.
 */
package appserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class DramaRoutes {
    private DramaRoutes() {
    }

    static void register(AppServer server) throws JSONException, IOException {
        JSONArray dramas = new JSONArray();
        JSONArray catalogue = readCatalogue().getJSONArray("dramas");
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject d = catalogue.getJSONObject(i);
            dramas.put(new JSONObject().put("compilationsId", String.valueOf(d.getLong("id")))
                    .put("title", d.optString("title")).put("introduce", d.optString("desc"))
                    .put("totalOfEpisodes", d.optInt("total")).put("classifyId", d.optString("type"))
                    .put("source", d.optInt("source", 1)).put("status", d.optInt("status"))
                    .put("viewCount", d.optInt("playCount")).put("coverImgUrl", ""));
        }
        server.state.put("dramas", dramas);
        server.state.put("follows", new JSONObject());
        server.route("ellatia/choiceness", DramaRoutes::choiceness);
        server.route("ellatia2/choiceness", DramaRoutes::choiceness);
        server.route("ellatia/ellatia-query", DramaRoutes::query);
        server.route("ellatia/binge-watch", DramaRoutes::bingeWatch);
        server.route("ellatia/binge-watch-list", DramaRoutes::bingeWatchList);
        server.route("ellatia/number-of-plays-acc", DramaRoutes::playCount);
        server.route("ellatia/member-info", DramaRoutes::memberInfo);
        server.route("ellatia/random-ellatia-query", DramaRoutes::random);
        server.route("ellatia/top-search", DramaRoutes::topSearch);
        server.route("ellatia/to-search", DramaRoutes::search);
    }

    private static JSONObject readCatalogue() throws IOException, JSONException {
        try (InputStream in = DramaRoutes.class.getClassLoader().getResourceAsStream("content/drama_catalogue.json")) {
            if (in == null) {
                throw new IOException("content/drama_catalogue.json is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8));
        }
    }

    /** The dramas of the "source" parameter (one type or a comma list; none given: all). */
    private static List<JSONObject> ofSource(AppServer.Call call) throws JSONException {
        List<String> sources = Arrays.asList(call.params.optString("source").split(","));
        JSONArray dramas = call.server.state.getJSONArray("dramas");
        JSONObject follows = follows(call);
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < dramas.length(); i++) {
            JSONObject d = dramas.getJSONObject(i);
            if (call.params.optString("source").isEmpty() || sources.contains(String.valueOf(d.getInt("source")))) {
                found.add(new JSONObject(d.toString()).put("isBingeWatch", follows.optBoolean(d.getString("compilationsId"))));
            }
        }
        return found;
    }

    /** Page pn (from 1) of ps items; no ps: all. */
    private static JSONObject page(AppServer.Call call, List<JSONObject> items) throws JSONException {
        int ps = call.params.optInt("ps", items.size());
        int from = Math.max(0, (call.params.optInt("pn", 1) - 1) * ps);
        JSONArray list = new JSONArray();
        for (int i = from; i < Math.min(items.size(), from + ps); i++) {
            list.put(items.get(i));
        }
        return new JSONObject().put("list", list);
    }

    /** Featured dramas of a source; a classifyId of 0 or more keeps that category only. */
    private static Object choiceness(AppServer.Call call) throws JSONException {
        String classifyId = call.params.optString("classifyId", "-1");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject d : ofSource(call)) {
            if (classifyId.startsWith("-") || classifyId.equals(d.optString("classifyId"))) {
                items.add(d);
            }
        }
        return page(call, items);
    }

    private static Object query(AppServer.Call call) throws JSONException {
        List<String> ids = Arrays.asList(call.params.optString("compilationsIds").split(","));
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject d : ofSource(call)) {
            if (ids.contains(d.getString("compilationsId"))) {
                items.add(d);
            }
        }
        return page(call, items);
    }

    private static Object bingeWatch(AppServer.Call call) throws Exception {
        drama(call, call.params.optString("compilationsId"));
        follows(call).put(call.params.optString("compilationsId"), call.params.optInt("isfocus") == 1);
        return new JSONObject().put("message", "success");
    }

    private static Object bingeWatchList(AppServer.Call call) throws JSONException {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject d : ofSource(call)) {
            if (d.getBoolean("isBingeWatch")) {
                items.add(d);
            }
        }
        return page(call, items);
    }

    private static Object playCount(AppServer.Call call) throws Exception {
        JSONObject drama = drama(call, call.params.optString("compilationsId"));
        drama.put("viewCount", drama.optInt("viewCount") + 1);
        return new JSONObject().put("viewCount", drama.getInt("viewCount"));
    }

    /** A user is no member until a payment makes one; without a token, no member either. */
    private static Object memberInfo(AppServer.Call call) throws JSONException {
        JSONObject user = null;
        try {
            user = UserRoutes.user(call);
        } catch (Exception notLoggedIn) {
            // answered as a non-member below
        }
        boolean member = user != null && user.optBoolean("member");
        return new JSONObject().put("member", member).put("active", member)
                .put("expireSeconds", 300).put("remainingDays", 0).put("levelName", "").put("expireDate", "")
                .put("trial", false).put("renewalPrice", 0);
    }

    private static Object random(AppServer.Call call) throws JSONException {
        List<JSONObject> items = ofSource(call);
        Collections.shuffle(items);
        call.params.put("pn", 1);
        return page(call, items);
    }

    /** The most played dramas first. */
    private static Object topSearch(AppServer.Call call) throws JSONException {
        List<JSONObject> items = ofSource(call);
        items.sort((a, b) -> Integer.compare(b.optInt("viewCount"), a.optInt("viewCount")));
        return page(call, items);
    }

    /** Dramas whose title holds the "title" parameter, in any case. */
    private static Object search(AppServer.Call call) throws JSONException {
        String title = call.params.optString("title").toLowerCase();
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject d : ofSource(call)) {
            if (d.optString("title").toLowerCase().contains(title)) {
                items.add(d);
            }
        }
        return page(call, items);
    }

    private static JSONObject drama(AppServer.Call call, String id) throws Exception {
        JSONArray dramas = call.server.state.getJSONArray("dramas");
        for (int i = 0; i < dramas.length(); i++) {
            if (dramas.getJSONObject(i).getString("compilationsId").equals(id)) {
                return dramas.getJSONObject(i);
            }
        }
        throw new AppServer.Failure(404, "no drama " + id);
    }

    /** The follows of the request's user ("guest" without a valid token). */
    private static JSONObject follows(AppServer.Call call) throws JSONException {
        String uid = "guest";
        try {
            uid = UserRoutes.user(call).optString("uid");
        } catch (Exception notLoggedIn) {
            // a guest's follows
        }
        JSONObject all = call.server.state.getJSONObject("follows");
        if (!all.has(uid)) {
            all.put(uid, new JSONObject());
        }
        return all.getJSONObject(uid);
    }
}
