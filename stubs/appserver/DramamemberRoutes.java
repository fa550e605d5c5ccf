/*
 * Part of the server stand-in (see AppServer): the paths of the membership purchase, the daily
 * missions and the admin upload tools. Their seed data (the missions, the records' page size) is
 * stubs/appserver/dramamember.json, beside the catalogue. Each answer's fields stand at the envelope's
 * top level too, where their callers read them.
 * - pay/pay-record makes an unpaid order ("payments" by user); pay/pay-callback asks the payment
 *   stand-in whether the order was paid and only then marks it paid and makes the user a member;
 *   pay/pay-records pages the user's orders, newest first ("page" from 1).
 * - application/mission-list answers today's missions with the user's progress and status
 *   ("missions" on the user, started again each day); application/mission-complte pays a finished
 *   mission's coins once; video/video-award counts one watched ad of an ad mission and pays its share.
 * - ellatia/in-storage adds or replaces dramas (and keeps their episodes), ellatia/ellatia-delete
 *   removes dramas of a source; ellatia2/to-update-ellatia-store-list replaces a source's dramas
 *   and ellatia2/to-get-source-update-status tells whether that was done today.
 * - ellatia2/recommend-list recommends the dramas of the given sources (a comma list), most played first.
 */
package appserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

final class DramamemberRoutes {
    private DramamemberRoutes() {
    }

    static void register(AppServer server) throws java.io.IOException, JSONException {
        String catalogue = System.getProperty("app.server.catalogue", "stubs/appserver/catalogue.json");
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get(catalogue).resolveSibling("dramamember.json")), StandardCharsets.UTF_8));
        server.state.put("dramamember", seed);
        server.state.put("payments", new JSONObject());
        server.state.put("episodes", new JSONObject());
        server.state.put("sourceUpdates", new JSONObject());
        server.route("pay/pay-record", DramamemberRoutes::payRecord);
        server.route("pay/pay-callback", DramamemberRoutes::payCallback);
        server.route("pay/pay-records", DramamemberRoutes::payRecords);
        server.route("application/mission-list", DramamemberRoutes::missionList);
        server.route("application/mission-complte", DramamemberRoutes::missionComplete);
        server.route("video/video-award", DramamemberRoutes::videoAward);
        server.route("ellatia/in-storage", DramamemberRoutes::inStorage);
        server.route("ellatia/ellatia-delete", DramamemberRoutes::delete);
        server.route("ellatia2/to-update-ellatia-store-list", DramamemberRoutes::updateStoreList);
        server.route("ellatia2/to-get-source-update-status", DramamemberRoutes::updateStatus);
        server.route("ellatia2/recommend-list", DramamemberRoutes::recommendList);
    }

    private static JSONArray payments(AppServer.Call call, JSONObject user) throws JSONException {
        JSONObject all = call.server.state.getJSONObject("payments");
        if (!all.has(user.getString("uid"))) {
            all.put(user.getString("uid"), new JSONArray());
        }
        return all.getJSONArray(user.getString("uid"));
    }

    /** A new unpaid order; its id goes to the payment SDK as the order id. */
    private static Object payRecord(AppServer.Call call) throws Exception {
        call.setTopLevel();
        JSONObject user = UserRoutes.user(call);
        JSONArray payments = payments(call, user);
        long id = System.currentTimeMillis() * 100 + payments.length();
        JSONObject record = new JSONObject().put("id", id).put("info", call.params.optString("paysource"))
                .put("amount", call.params.optDouble("amount", 0)).put("channel", call.params.optString("channel"))
                .put("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                .put("status", "unpaid").put("free", false);
        payments.put(record);
        return new JSONObject().put("id", String.valueOf(id)).put("addPayRecordResult",
                new JSONObject().put("data", new JSONObject().put("order_id", String.valueOf(id)).put("amount", record.get("amount"))));
    }

    /** The payment stand-in is asked about the order: only a paid one makes the user a member. */
    private static Object payCallback(AppServer.Call call) throws Exception {
        call.setTopLevel();
        JSONObject user = UserRoutes.user(call);
        String tradeNo = call.params.optString("in_trade_no");
        JSONArray payments = payments(call, user);
        for (int i = 0; i < payments.length(); i++) {
            JSONObject record = payments.getJSONObject(i);
            if (String.valueOf(record.getLong("id")).equals(tradeNo)) {
                boolean[] paid = new boolean[1];
                paystub.PayGateway.getInstance().query(tradeNo, (success, message) -> paid[0] = success);
                if (paid[0]) {
                    record.put("status", "paid");
                    user.put("member", true);
                }
                return new JSONObject().put("paid", paid[0]);
            }
        }
        throw new AppServer.Failure(404, "no order " + tradeNo);
    }

    private static Object payRecords(AppServer.Call call) throws Exception {
        call.setTopLevel();
        JSONArray payments = payments(call, UserRoutes.user(call));
        int size = call.server.state.getJSONObject("dramamember").getInt("recordsPageSize");
        int from = (Math.max(call.params.optInt("page", 1), 1) - 1) * size;
        JSONArray list = new JSONArray();
        for (int i = payments.length() - 1 - from; i >= 0 && list.length() < size; i--) {
            list.put(payments.get(i));
        }
        return new JSONObject().put("list", list).put("hasMore", from + size < payments.length());
    }

    /** The user's state of a mission today ({progress, status}). */
    private static JSONObject missionState(JSONObject user, int id) throws JSONException {
        JSONObject missions = user.optJSONObject("missions");
        if (missions == null || !LocalDate.now().toString().equals(missions.optString("date"))) {
            missions = new JSONObject().put("date", LocalDate.now().toString());
            user.put("missions", missions);
        }
        if (!missions.has(String.valueOf(id))) {
            missions.put(String.valueOf(id), new JSONObject().put("progress", 0).put("status", 0));
        }
        return missions.getJSONObject(String.valueOf(id));
    }

    private static JSONObject mission(AppServer.Call call, int id) throws Exception {
        JSONArray missions = call.server.state.getJSONObject("dramamember").getJSONArray("missions");
        for (int i = 0; i < missions.length(); i++) {
            if (missions.getJSONObject(i).getInt("id") == id) {
                return missions.getJSONObject(i);
            }
        }
        throw new AppServer.Failure(404, "no mission " + id);
    }

    private static Object missionList(AppServer.Call call) throws Exception {
        call.setTopLevel();
        JSONObject user = UserRoutes.user(call);
        UserRoutes.withExt(call, user);
        JSONArray missions = call.server.state.getJSONObject("dramamember").getJSONArray("missions");
        JSONArray list = new JSONArray();
        for (int i = 0; i < missions.length(); i++) {
            JSONObject mission = new JSONObject(missions.getJSONObject(i).toString());
            JSONObject state = missionState(user, mission.getInt("id"));
            list.put(mission.put("progress", state.getInt("progress")).put("status", state.getInt("status")));
        }
        return new JSONObject().put("missions", list);
    }

    private static JSONObject pay(AppServer.Call call, JSONObject user, int coin) throws JSONException {
        user.put("coin", user.optInt("coin") + coin);
        UserRoutes.withExt(call, user);
        return new JSONObject().put("result", coin > 0).put("coin", coin);
    }

    /** A finished, unclaimed mission pays its reward once; else result false. */
    private static Object missionComplete(AppServer.Call call) throws Exception {
        call.setTopLevel();
        JSONObject user = UserRoutes.user(call);
        JSONObject mission = mission(call, call.params.optInt("missionId"));
        JSONObject state = missionState(user, mission.getInt("id"));
        if (state.getInt("status") != 0 || state.getInt("progress") < mission.getInt("total")) {
            return pay(call, user, 0);
        }
        state.put("status", 2);
        return pay(call, user, mission.getInt("reward"));
    }

    /** One watched ad of an ad mission: its share of the reward, while ads are left today. */
    private static Object videoAward(AppServer.Call call) throws Exception {
        call.setTopLevel();
        JSONObject user = UserRoutes.user(call);
        JSONObject mission = mission(call, call.params.optInt("missionId"));
        JSONObject state = missionState(user, mission.getInt("id"));
        if (state.getInt("progress") >= mission.getInt("total")) {
            return pay(call, user, 0);
        }
        state.put("progress", state.getInt("progress") + 1);
        if (state.getInt("progress") >= mission.getInt("total")) {
            state.put("status", 2);
        }
        return pay(call, user, mission.getInt("reward"));
    }

    /** Adds each drama of the list (or replaces the one of its id and source). */
    private static int store(AppServer.Call call, JSONArray dramas, int source) throws JSONException {
        JSONArray all = call.server.state.getJSONArray("dramas");
        for (int i = 0; i < dramas.length(); i++) {
            JSONObject d = dramas.getJSONObject(i);
            JSONObject drama = new JSONObject().put("compilationsId", d.optString("compilationsId"))
                    .put("title", d.optString("title")).put("introduce", d.optString("introduce"))
                    .put("totalOfEpisodes", d.optInt("totalOfEpisodes")).put("classifyId", d.optString("classifyId"))
                    .put("source", d.optInt("source", source)).put("status", d.optInt("status"))
                    .put("viewCount", d.optInt("playCount")).put("coverImgUrl", d.optString("coverImgUrl"));
            remove(all, Arrays.asList(drama.getString("compilationsId")), drama.getInt("source"));
            all.put(drama);
        }
        return dramas.length();
    }

    private static int remove(JSONArray all, List<String> ids, int source) throws JSONException {
        int removed = 0;
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject d = all.getJSONObject(i);
            if (d.optInt("source") == source && ids.contains(d.optString("compilationsId"))) {
                all.remove(i);
                removed++;
            }
        }
        return removed;
    }

    private static Object inStorage(AppServer.Call call) throws Exception {
        call.setTopLevel();
        JSONArray dramas = new JSONArray(call.params.optString("ellatiaStoreJson", "[]"));
        JSONArray episodes = new JSONArray(call.params.optString("ellatiaJson", "[]"));
        int stored = store(call, dramas, call.params.optInt("source"));
        JSONObject byDrama = call.server.state.getJSONObject("episodes");
        for (int i = 0; i < episodes.length(); i++) {
            String id = episodes.getJSONObject(i).optString("compilationsId");
            if (!byDrama.has(id)) {
                byDrama.put(id, new JSONArray());
            }
            byDrama.getJSONArray(id).put(episodes.getJSONObject(i));
        }
        return new JSONObject().put("stored", stored).put("episodes", episodes.length());
    }

    private static Object delete(AppServer.Call call) throws Exception {
        call.setTopLevel();
        // the tools join the ids with "|" (after a leading one) or ","
        List<String> ids = Arrays.asList(call.params.optString("compilationsIds").split("[|,]"));
        int removed = remove(call.server.state.getJSONArray("dramas"), ids, call.params.optInt("source"));
        if (removed == 0) {
            throw new AppServer.Failure(404, "no drama " + ids + " of source " + call.params.optString("source"));
        }
        return new JSONObject().put("removed", removed);
    }

    private static Object updateStoreList(AppServer.Call call) throws Exception {
        call.setTopLevel();
        int source = call.params.optInt("source");
        JSONArray dramas = new JSONArray(call.params.optString("ellatiaStoreJson", "[]"));
        int stored = store(call, dramas, source);
        call.server.state.getJSONObject("sourceUpdates").put(String.valueOf(source), LocalDate.now().toString());
        return new JSONObject().put("stored", stored);
    }

    private static Object updateStatus(AppServer.Call call) throws Exception {
        call.setTopLevel();
        String source = call.params.optString("source");
        boolean updated = LocalDate.now().toString().equals(call.server.state.getJSONObject("sourceUpdates").optString(source));
        return new JSONObject().put("source", source).put("isUpdate", updated);
    }

    private static Object recommendList(AppServer.Call call) throws Exception {
        call.setTopLevel();
        List<String> sources = Arrays.asList(call.params.optString("source").split(","));
        JSONArray all = call.server.state.getJSONArray("dramas");
        List<JSONObject> found = new java.util.ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            if (sources.contains(String.valueOf(all.getJSONObject(i).optInt("source")))) {
                found.add(all.getJSONObject(i));
            }
        }
        found.sort((a, b) -> Integer.compare(b.optInt("viewCount"), a.optInt("viewCount")));
        return new JSONObject().put("list", new JSONArray(found));
    }
}
