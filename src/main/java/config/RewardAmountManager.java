/*
 * A single shared instance sends a GET to the ad service's base URL with the reward-amount path.
 * The caller gets exactly one number back for each request.
 */
package config;

import org.json.JSONObject;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.RequestBuilder;

/**
 * The coins the round red packet's reward is worth, as the server sets them
 * (redpacket/reward-amount); 0 when it can't be had.
 */
public class RewardAmountManager {
    private static final RewardAmountManager INSTANCE = new RewardAmountManager();

    public interface AmountCallback {
        void onAmount(int amount);
    }

    public static RewardAmountManager getInstance() {
        return INSTANCE;
    }

    public void loadRewardAmount(AmountCallback callback) {
        RequestBuilder.ofGetUrl(ServiceManager.getAdService().getBaseUrl(), "redpacket/reward-amount")
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body, or a body with no numeric amount, gives 0 through optInt.
                        callback.onAmount(data == null ? 0 : data.optInt("amount"));
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        // Failure also gives 0, so the caller cannot tell a failed request from a
                        // zero reward. The callback must not be null.
                        callback.onAmount(0);
                    }
                });
    }
}
