/*
 * Part of the server stand-in (see AppServer): the paths of the drama homes. The custom categories of the mixed
 * home are the catalogue's drama types, numbered from 1 in the order they first appear; ellatia2/choiceness takes
 * such a number as its classifyId. The promotion banner shows the most played dramas of the asked sources.
 */
package appserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class DramaScreensRoutes {
    private static final int PROMOTIONS = 5;

    private DramaScreensRoutes() {
    }

    static void register(AppServer server) {
        server.route("ellatia2/custom-classify-list", DramaScreensRoutes::customClassify);
        server.route("ellatia2/promotion-list", DramaScreensRoutes::promotions);
        AppServer.Handler choiceness = server.routeOf("ellatia2/choiceness");
        server.route("ellatia2/choiceness", call -> {
            int custom = call.params.optInt("classifyId", -1);
            List<String> types = types(call.server);
            if (custom >= 1 && custom <= types.size()) {
                call.params.put("classifyId", types.get(custom - 1));
            }
            return choiceness.handle(call);
        });
    }

    private static List<String> types(AppServer server) throws JSONException {
        JSONArray dramas = server.state.getJSONArray("dramas");
        List<String> types = new ArrayList<>();
        for (int i = 0; i < dramas.length(); i++) {
            String type = dramas.getJSONObject(i).optString("classifyId");
            if (!type.isEmpty() && !types.contains(type)) {
                types.add(type);
            }
        }
        return types;
    }

    private static Object customClassify(AppServer.Call call) throws JSONException {
        JSONArray all = new JSONArray();
        List<String> types = types(call.server);
        for (int i = 0; i < types.size(); i++) {
            all.put(new JSONObject().put("name", types.get(i)).put("key", types.get(i)).put("customClassifyId", i + 1));
        }
        call.setTopLevel();
        return new JSONObject().put("allData", all);
    }

    private static Object promotions(AppServer.Call call) throws JSONException {
        List<String> sources = Arrays.asList(call.params.optString("source").split(","));
        JSONArray dramas = call.server.state.getJSONArray("dramas");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < dramas.length(); i++) {
            JSONObject d = dramas.getJSONObject(i);
            if (sources.contains(String.valueOf(d.getInt("source")))) {
                found.add(d);
            }
        }
        found.sort((a, b) -> Integer.compare(b.optInt("viewCount"), a.optInt("viewCount")));
        call.setTopLevel();
        return new JSONObject().put("list", new JSONArray(found.subList(0, Math.min(PROMOTIONS, found.size()))));
    }
}
