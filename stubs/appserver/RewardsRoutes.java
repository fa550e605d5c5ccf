/*
 * Part of the server stand-in (see AppServer): the coin withdraw and the round red packet's reward amount.
 * The withdraw list is the catalogue's rewards.withdrawItems; a withdraw takes the item's coins from the user's
 * coins (refused when they are too few or the item is not offered). Answers put their fields at the envelope's
 * top level, where their callers read them.
 */
package appserver;

import org.json.JSONArray;
import org.json.JSONObject;

final class RewardsRoutes {
    private RewardsRoutes() {
    }

    static void register(AppServer server) {
        server.route("Withdraw/WithdrawList2", RewardsRoutes::list);
        server.route("Withdraw/Withdraw2", RewardsRoutes::withdraw);
        server.route("redpacket/reward-amount", call -> {
            call.setTopLevel();
            return new JSONObject().put("amount", rewards(call).getInt("roundRewardAmount"));
        });
    }

    private static Object list(AppServer.Call call) throws Exception {
        call.setTopLevel();
        UserRoutes.withExt(call, UserRoutes.user(call));
        return new JSONObject().put("items", new JSONArray(rewards(call).getJSONArray("withdrawItems").toString()));
    }

    private static Object withdraw(AppServer.Call call) throws Exception {
        call.setTopLevel();
        JSONObject user = UserRoutes.user(call);
        int coin = call.params.optInt("coin");
        JSONArray items = rewards(call).getJSONArray("withdrawItems");
        boolean offered = false;
        for (int i = 0; i < items.length(); i++) {
            offered |= coin > 0 && items.getJSONObject(i).getInt("coin") == coin;
        }
        if (!offered) {
            throw new AppServer.Failure(400, "no such withdraw amount: " + coin);
        }
        if (user.optInt("coin") < coin) {
            throw new AppServer.Failure(402, "not enough coins");
        }
        user.put("coin", user.optInt("coin") - coin);
        UserRoutes.withExt(call, user);
        return new JSONObject().put("coin", user.getInt("coin")).put("drawtype", call.params.optInt("drawtype"));
    }

    private static JSONObject rewards(AppServer.Call call) throws Exception {
        return call.server.catalogue.getJSONObject("rewards");
    }
}
