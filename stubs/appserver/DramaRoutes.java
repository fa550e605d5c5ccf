/*
 * Part of the server stand-in (see AppServer): the drama ("ellatia") paths. The dramas are those
 * of the content stand-ins' catalogue (content/drama_catalogue.json on the class path), each with
 * its source (1 CDP, 2 CSJ, 3 KS); play counts and follows are kept in the server's state
 * ("dramas", and "follows" by user, "guest" without a token). Lists answer {"list": [...]}; each answer's
 * fields are also at the envelope's top level, where the app's readers parse the whole answer.
 * The CDP content paths (cdp/serverapi/*) answer from the catalogue itself, as the content stand-ins do,
 * not from the stored dramas.
 */
package appserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class DramaRoutes {
    private DramaRoutes() {
    }

    static void register(AppServer server) throws JSONException, IOException {
        server.state.put("dramas", catalogue());
        server.state.put("follows", new JSONObject());
        route(server, "ellatia/choiceness", DramaRoutes::choiceness);
        route(server, "ellatia2/choiceness", DramaRoutes::choiceness);
        route(server, "ellatia/ellatia-query", DramaRoutes::query);
        route(server, "ellatia/binge-watch", DramaRoutes::bingeWatch);
        route(server, "ellatia/binge-watch-list", DramaRoutes::bingeWatchList);
        route(server, "ellatia/number-of-plays-acc", DramaRoutes::playCount);
        route(server, "ellatia/member-info", DramaRoutes::memberInfo);
        route(server, "ellatia/random-ellatia-query", DramaRoutes::random);
        route(server, "ellatia/top-search", DramaRoutes::topSearch);
        route(server, "ellatia/to-search", DramaRoutes::search);
        route(server, "ellatia/recharge-index", DramaRoutes::rechargeIndex);
        route(server, "question/unlock-has-yuan-bao-award", DramaRoutes::unlockAward);
        route(server, "cdp/serverapi/compilation_info", DramaRoutes::cdpCompilation);
        route(server, "cdp/serverapi/dramas", DramaRoutes::cdpEpisodes);
        route(server, "cdp/serverapi/compilations", DramaRoutes::cdpCompilations);
    }

    /** The content catalogue's dramas, each in the form the server stores. */
    private static JSONArray catalogue() throws JSONException, IOException {
        JSONArray dramas = new JSONArray();
        JSONArray catalogue = com.bytedance.sdk.dp.DramaCatalogue.read();
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject d = catalogue.getJSONObject(i);
            dramas.put(new JSONObject().put("compilationsId", String.valueOf(d.getLong("id")))
                    .put("title", d.optString("title")).put("introduce", d.optString("desc"))
                    .put("totalOfEpisodes", d.optInt("total")).put("classifyId", d.optString("type"))
                    .put("source", d.optInt("source", 1)).put("status", d.optInt("status"))
                    .put("viewCount", d.optInt("playCount")).put("coverImgUrl", ""));
        }
        return dramas;
    }

    private static void route(AppServer server, String path, AppServer.Handler handler) {
        server.route(path, call -> {
            call.setTopLevel();
            return handler.handle(call);
        });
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
        call.setTopLevel();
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
        call.setTopLevel();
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
        return drama(call.server.state.getJSONArray("dramas"), id);
    }

    private static JSONObject drama(JSONArray dramas, String id) throws Exception {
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

    /** The catalogue's "recharge": the options on offer and the yuanbao an unlock gives. */
    private static JSONObject recharge(AppServer.Call call) throws JSONException {
        return call.server.catalogue.getJSONObject("recharge");
    }

    /** The membership and recharge options of the catalogue's recharge, of one optionType when asked. */
    private static Object rechargeIndex(AppServer.Call call) throws JSONException {
        call.setTopLevel();
        JSONArray all = recharge(call).getJSONArray("options");
        JSONArray options = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (!call.params.has("optionType") || all.getJSONObject(i).optInt("optionType") == call.params.optInt("optionType")) {
                options.put(all.getJSONObject(i));
            }
        }
        return new JSONObject().put("options", options);
    }

    /** The yuanbao a logged-in user is given for an unlock (the recharge's "unlockYuanbao"), added to the user. */
    private static Object unlockAward(AppServer.Call call) throws Exception {
        JSONObject user = UserRoutes.user(call);
        int award = recharge(call).optInt("unlockYuanbao");
        user.put("yuanbao", user.optInt("yuanbao") + award);
        return new JSONObject().put("yuanbao", award);
    }

    /** The CDP content API's answers: {"code": 0, "data": ...} (the CDP detail page reads those keys). */
    private static JSONObject cdp(AppServer.Call call, Object data) throws JSONException {
        call.setTopLevel();
        return new JSONObject().put("code", 0).put("data", data);
    }

    private static Object cdpCompilation(AppServer.Call call) throws Exception {
        JSONObject d = drama(catalogue(), call.params.optString("compilationsId"));
        return cdp(call, new JSONObject().put("id", d.getString("compilationsId")).put("title", d.optString("title"))
                .put("subtitle", d.optString("introduce")).put("type", d.optString("classifyId"))
                .put("typeCode", d.optInt("source")).put("coverImage", d.optString("coverImgUrl"))
                .put("total", d.optInt("totalOfEpisodes")));
    }

    /** A page of a drama's episodes (pageNum from 1; pageSize 0: all of them). */
    private static Object cdpEpisodes(AppServer.Call call) throws Exception {
        JSONObject d = drama(catalogue(), call.params.optString("compilationsId"));
        int total = d.optInt("totalOfEpisodes");
        int size = call.params.optInt("pageSize") > 0 ? call.params.optInt("pageSize") : total;
        int from = (Math.max(call.params.optInt("pageNum", 1), 1) - 1) * size;
        JSONArray blocks = new JSONArray();
        for (int i = from; i < Math.min(from + size, total); i++) {
            String url = call.server.getBaseUrl() + "cdp/video/" + d.getString("compilationsId") + "/" + (i + 1);
            blocks.put(new JSONObject().put("title", d.optString("title") + " " + (i + 1))
                    .put("coverImage", d.optString("coverImgUrl")).put("url", url)
                    .put("id", d.getString("compilationsId") + "-" + (i + 1)).put("sequence", i)
                    .put("coverImgUrl", d.optString("coverImgUrl")).put("originalVideoUrl", url));
        }
        // the detail page reads the episodes as "blocks", the upload tool as "episodes"
        return cdp(call, new JSONObject().put("blocks", blocks).put("episodes", blocks));
    }

    /**
     * The content catalogue's CDP dramas (source 1), all of them or those of one category (categoryId 0 or more),
     * with the CDP names the list screens read (id, name, key, coverUrl, episodeCount, ...) beside the stored
     * form's own; the upload tool reads them as "dramas" (and compares them with the server's), the CDP home as "items".
     */
    private static Object cdpCompilations(AppServer.Call call) throws Exception {
        JSONArray dramas = catalogue();
        int categoryId = call.params.optInt("categoryId", -1);
        JSONArray list = new JSONArray();
        for (int i = 0; i < dramas.length(); i++) {
            JSONObject d = dramas.getJSONObject(i);
            if (d.getInt("source") != 1 || categoryId >= 0 && !String.valueOf(categoryId).equals(d.optString("classifyId"))) {
                continue;
            }
            String id = d.getString("compilationsId");
            list.put(new JSONObject(d.toString()).put("id", id).put("dramaId", id).put("key", d.optString("title"))
                    .put("name", d.optString("title")).put("subtitle", d.optString("introduce"))
                    .put("coverImage", d.optString("coverImgUrl")).put("coverUrl", d.optString("coverImgUrl"))
                    .put("total", d.optInt("totalOfEpisodes")).put("episodeCount", d.optInt("totalOfEpisodes"))
                    .put("sortOrder", i));
        }
        return cdp(call, new JSONObject().put("dramas", list).put("items", list));
    }
}
