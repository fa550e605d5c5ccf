/*
 * Part of the server stand-in (see AppServer): the remote config paths. Each answers its document
 * from the server's state, which starts as a copy of the catalogue's "config" part.
 */
package appserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ConfigRoutes {
    private ConfigRoutes() {
    }

    static void register(AppServer server) throws JSONException {
        JSONObject config = new JSONObject(server.catalogue.getJSONObject("config").toString());
        // the operator's tab list: -Dtabs names the modules, in order (the start command passes it through)
        String tabs = System.getProperty("tabs", "");
        if (!tabs.isEmpty()) {
            JSONArray list = new JSONArray();
            for (String name : tabs.split(",")) {
                list.put(new JSONObject().put("name", name.trim()));
            }
            config.getJSONObject("ad").getJSONObject("template")
                    .put("bottomNavigationList", new JSONObject().put("defaultIndex", 0).put("list", list));
        }
        server.state.put("config", config);
        server.route("config/app", call -> document(call, "app"));
        server.route("config/function", call -> document(call, "function"));
        server.route("config/withdraw", call -> document(call, "withdraw"));
        server.route("config/ad", call -> document(call, "ad"));
        server.route("Home/GetAppConfig", call -> document(call, "appConfig"));
    }

    private static Object document(AppServer.Call call, String name) throws AppServer.Failure, JSONException {
        JSONObject doc = call.server.state.getJSONObject("config").optJSONObject(name);
        if (doc == null) {
            throw new AppServer.Failure(404, "no config " + name);
        }
        return doc;
    }
}
