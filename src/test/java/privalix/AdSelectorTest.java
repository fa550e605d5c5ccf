/*
 * Checks that AdSelector takes an ad type's id and channel from the ad config that AdManagerHolder
 * loads from AppServer. The test writes an ad section into the server's config state and reloads
 * until the loaded model carries it. It then asks for a reward ad and a feed ad.
 */
package privalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ad.sdk.config.model.AdConfigResponse;
import appserver.AppServer;
import sdk.ads.mediation.core.bean.AdItem;

/** The ad selection: the channel and id of an ad type come from the ad config loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class AdSelectorTest {

    @Test
    public void picksTheNetworkAndIdOfAnEnabledAdTypeFromTheLoadedConfig() throws Exception {
        // Reward is switched on with 1 and feed off with 0, so the asserts below expect an ad for
        // the first and null for the second.
        JSONObject enabled = new JSONObject().put("rewardEnable", 1).put("feedEnable", 0);
        JSONObject network = new JSONObject().put("channel", "").put("id", "5100009")
                .put("reward", "952000005").put("feed", "952000001");
        AppServer.start().state.getJSONObject("config").put("ad", new JSONObject()
                .put("top_unEnable", enabled).put("platform", new JSONArray().put(network)));
        // a load from before the change (the Application's own) may land after this one: load until it holds
        for (int i = 0; i < 5 && !loaded(); i++) {
            // Each try reloads, sleeps 500 ms and idles the main looper. After five tries, about
            // 2.5 s, the assert below fails with "config loaded".
            AdManagerHolder.appHolder.getAdConfigHolder().load();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("config loaded", loaded());

        AdItem reward = AdSelector.getAd("any_reward_code", 4);
        assertEquals("952000005", reward.getAdId());
        assertEquals("", reward.getChannel());
        assertNull("a switched-off ad type gets no ad", AdSelector.getAd("any_feed_code", 0));
    }

    /**
     * The config counts as this test's only when its first platform entry has the reward id
     * written above, so an older config keeps the loop going.
     */
    private static boolean loaded() {
        AdConfigResponse.AdConfigModel model = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
        return model != null && model.getPlatform() != null && !model.getPlatform().isEmpty()
                && "952000005".equals(model.getPlatform().get(0).getReward());
    }
}
