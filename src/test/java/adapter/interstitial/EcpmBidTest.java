package adapter.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ads.sdk.AdRequester;
import ads.sdk.AdSdk;
import app.ads.sdk.core.bean.AdCacheInfo;
import appserver.AppServer;
import privalix.AdManagerHolder;

/**
 * The eCPM bid between two ad codes (EcpmAdLoader, the requester that the reward-video loaders ask AdSdk for). The
 * cache key of the ad queues is built from a hidden format string (""), so every queue shares one cache entry: the
 * second code's offer is read from the ad that the first code's load put there, both offers carry the same price and
 * the tie is drawn at random. What runs for sure is a bid where one code has no ad: the first code's reward video
 * finds no ad (its ad id is blank), the second code's full-screen video (ks_full) wins and is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class EcpmBidTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static Button button(View view, String word) {
        if (view instanceof Button && word.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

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
        ((Map<?, ?>) ReflectionHelpers.getStaticField(RequestQueue.class, "CACHE")).clear();
        await(() -> AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null
                && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getTop_unEnable() != null);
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
        await(() -> ShadowDialog.getLatestDialog() != null
                && button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭") != null);
        Dialog page = ShadowDialog.getLatestDialog();
        button(page.getWindow().getDecorView(), "关闭").performClick();
        await(() -> !closes.isEmpty());
        // the second code's full-screen side (type 5) was shown; no losing ad stays cached
        assertEquals("[5 null 0]", closes.toString());
    }
}
