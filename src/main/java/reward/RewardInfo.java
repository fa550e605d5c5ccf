package reward;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pending newcomer reward held by the splash manager: the amount in cents, whether a bonus (reward ad) is open to
 * the user, whether its video shows by itself, and the ad id to play.
 */
public class RewardInfo {

    public boolean bonusEligible;

    public int amount;

    public boolean autoShow;

    public boolean requireInfo;

    public int adId;

    public boolean isValid() {
        return amount > 0;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("bonusEligible", bonusEligible).put("amount", amount).put("autoShow", autoShow)
                    .put("requireInfo", requireInfo).put("adId", adId).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
