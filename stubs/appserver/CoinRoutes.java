/*
 * Part of the server stand-in (see AppServer): the coin account's check-in. A user's 7-day round is kept
 * on the user as "checkin" ({claimed: days checked in this round, last: the date of the last check-in});
 * day N of a round credits the catalogue's checkin.coins[N-1] once, to the user's coins and to today's
 * coins ("today", with "todayDate"). Every answer carries the user's coins, cash and today's coins in
 * the envelope's ext part; the check-in paths put their answer's fields at the envelope's top level too, where
 * their callers read them.
 */
package appserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;

final class CoinRoutes {
    private CoinRoutes() {
    }

    static void register(AppServer server) {
        server.route("application/checkin-list", CoinRoutes::list);
        server.route("application/checkin", CoinRoutes::checkIn);
        server.route("checkin/config", CoinRoutes::config);
    }

    /** The round's days (claimed, coin) and today's index in it. */
    private static Object list(AppServer.Call call) throws Exception {
        call.setTopLevel();
        JSONObject user = account(call);
        JSONObject round = round(user);
        JSONArray coins = coins(call);
        JSONArray days = new JSONArray();
        for (int i = 0; i < coins.length(); i++) {
            days.put(new JSONObject().put("claimed", i < round.getInt("claimed")).put("coin", coins.getInt(i)));
        }
        return new JSONObject().put("days", days).put("currentDay", currentDay(round));
    }

    /** Checks today in: credits the day's coins once a day; a second check-in the same day answers result false. */
    private static Object checkIn(AppServer.Call call) throws Exception {
        call.setTopLevel();
        JSONObject user = account(call);
        JSONObject round = round(user);
        if (checkedInToday(round)) {
            return new JSONObject().put("result", false).put("coin", 0);
        }
        int day = round.getInt("claimed");
        int coin = coins(call).getInt(day);
        round.put("claimed", day + 1).put("last", LocalDate.now().toString());
        user.put("coin", user.optInt("coin") + coin).put("today", today(user) + coin);
        withExt(call, user);
        return new JSONObject().put("result", true).put("coin", coin).put("day", day + 1);
    }

    /** The check-in settings and state of the newcomer and 7-day check-in screens. */
    private static Object config(AppServer.Call call) throws Exception {
        call.setTopLevel();
        JSONObject user = account(call);
        JSONObject round = round(user);
        JSONObject config = new JSONObject(call.server.catalogue.getJSONObject("checkin").toString());
        config.remove("coins");
        return config.put("checkinCoinList", coins(call)).put("checkinList", coins(call))
                .put("ischeckin", checkedInToday(round)).put("checkinKeepDays", round.getInt("claimed"))
                .put("checkinRemain", coins(call).length() - round.getInt("claimed"))
                .put("firstStatus", user.optInt("firstStatus"));
    }

    private static JSONObject account(AppServer.Call call) throws Exception {
        return withExt(call, UserRoutes.user(call));
    }

    /** The user's ext as UserRoutes gives it, with today's coins. */
    private static JSONObject withExt(AppServer.Call call, JSONObject user) throws JSONException {
        UserRoutes.withExt(call, user);
        call.ext.put("today", today(user));
        return user;
    }

    private static long today(JSONObject user) {
        return LocalDate.now().toString().equals(user.optString("todayDate")) ? user.optLong("today") : 0;
    }

    /** The user's round; a finished round starts again the next day. */
    private static JSONObject round(JSONObject user) throws JSONException {
        JSONObject round = user.optJSONObject("checkin");
        if (round == null) {
            round = new JSONObject().put("claimed", 0).put("last", "");
            user.put("checkin", round);
        }
        long today = today(user);
        user.put("todayDate", LocalDate.now().toString()).put("today", today);
        if (round.getInt("claimed") >= 7 && !checkedInToday(round)) {
            round.put("claimed", 0);
        }
        return round;
    }

    private static boolean checkedInToday(JSONObject round) {
        return LocalDate.now().toString().equals(round.optString("last"));
    }

    /** Today's index in the round: the day checked in today, else the next one. */
    private static int currentDay(JSONObject round) throws JSONException {
        return checkedInToday(round) ? round.getInt("claimed") - 1 : round.getInt("claimed");
    }

    private static JSONArray coins(AppServer.Call call) throws JSONException {
        return call.server.catalogue.getJSONObject("checkin").getJSONArray("coins");
    }
}
