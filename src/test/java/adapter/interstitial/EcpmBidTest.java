package adapter.interstitial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.feed.view.AdViewsTest;
import ads.sdk.AdBidder;
import ads.sdk.AdRequester;
import ads.sdk.AdSdk;
import app.ads.sdk.core.bean.AdCacheInfo;
import app.web.page.WebJobsTest;
import appserver.AppServer;
import privalix.AdManagerHolder;

/**
 * The eCPM bid between two ad codes (EcpmAdLoader, the requester that the reward-video loaders ask AdSdk for). An
 * offer is the price of the loaded ad's slot (the mediation's settings price ks_full at 1200). The cache key of the ad
 * queues is built from a hidden format string (""), so every queue shares one cache entry: the second code's offer is
 * read from the ad that the first code's load put there, both offers carry the same price and the tie is drawn at
 * random. What runs for sure is a bid where one code has no ad: the first code's reward video finds no ad (its ad id
 * is blank), the second code's full-screen video (ks_full) wins and is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class EcpmBidTest {

    @BeforeClass
    public static void serveTheAdConfig() throws Exception {
        // set before the Application's own config load, so that both loads fetch the same config
        JSONObject network = new JSONObject().put("channel", "").put("id", "5100001")
                .put("reward", " ").put("fullscreen", "ks_full");
        AppServer.start().reset().state.getJSONObject("config").put("ad", new JSONObject()
                .put("top_unEnable", new JSONObject().put("rewardEnable", 1).put("fullscreenEnable", 1))
                .put("platform", new JSONArray().put(network)));
    }

    @AfterClass
    public static void restoreTheServer() {
        AppServer.start().reset();
    }

    @Before
    public void setUp() throws Exception {
        // an answer to an earlier test's request may still bring its config: wait for those, then load this one
        AdViewsTest.awaitRequests();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(RequestQueue.class, "CACHE")).clear();
        AdManagerHolder.appHolder.getAdConfigHolder().load();
        WebJobsTest.await(() -> AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null
                && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform() != null
                && "ks_full".equals(AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform().get(0)
                .getFullscreen()));
    }

    @Test
    public void theOnlyOfferWinsAndIsShownWhenTheOtherCodeHasNoAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        List<String> closes = new ArrayList<>();
        AdRequester requester = AdSdk.getAdProvider().createRequester(activity, "first_code", "second_code");
        requester.start(new AdRequester.AdRequesterListener() {
            @Override
            public void onAdClose(AdCacheInfo info) {
                closes.add(info.getShowAdType() + " " + info.getCacheAdCode() + " " + info.getCacheAdType());
            }

            @Override
            public void onError(int code, String msg) {
                closes.add("error " + code);
            }
        }, false);
        WebJobsTest.await(() -> ShadowDialog.getLatestDialog() != null
                && WebJobsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭") != null);
        Dialog page = ShadowDialog.getLatestDialog();
        WebJobsTest.button(page.getWindow().getDecorView(), "关闭").performClick();
        WebJobsTest.await(() -> !closes.isEmpty());
        // the second code's full-screen side (type 5) was shown; no losing ad stays cached
        assertEquals("[5 null 0]", closes.toString());
    }

    @Test
    public void anOfferIsThePriceOfTheLoadedAdsSlot() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdBidder bidder = AdSdk.getAdProvider().getBidder(activity);
        List<String> loads = new ArrayList<>();
        bidder.requestSecondary("second_code", new AdBidder.AdBidderListener() {
            @Override
            public void onSuccess() {
                loads.add("loaded");
            }

            @Override
            public void onError(int code, String msg) {
                loads.add("error " + code);
            }
        });
        WebJobsTest.await(() -> !loads.isEmpty());
        assertEquals("[loaded]", loads.toString());
        assertEquals(1200, bidder.bid(5, "second_code").getEcpm(), 0);
    }
}
