/*
 * Runs each ad type end to end against a local app server whose ad config the class fills once. A
 * request built from an ad code goes to AdSdk's provider, and the load is awaited by polling the
 * main looper. Then buttons in the container or in the shown dialog are pressed to close the ad.
 * Each test starts from setUp, which clears the shared ad-queue cache, waits out earlier requests
 * and reloads the config, so an ad or an answer from one test does not reach the next. Listener
 * callbacks append to events, and the assertions compare its exact order.
 */
package adapter.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.adsdk.app.module.widget.RewardBannerView;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ads.sdk.AdSdk;
import ads.sdk.BannerAdApi;
import ads.sdk.ChannelHandler;
import ads.sdk.FeedAdLoader;
import ads.sdk.InteractionAdLoader;
import ads.sdk.PrefUtil;
import ads.sdk.RewardAd;
import ads.sdk.SingleAd;
import ad.feed.view.AdViewsTest;
import ad.loader.impl.AdLoaderImpl;
import ads.sdk.SplashAd;
import app.ads.sdk.core.bean.AdEventBuilder;
import app.ads.sdk.core.bean.AdMaterial;
import app.ads.sdk.core.bean.AdRequest;
import app.reward.RewardVideoAds;
import appserver.AppServer;
import privalix.AdManagerHolder;
import privalix.FloatViewManager;
import stats.AdShowStore;

/**
 * Each ad job as the code requests it through AdSdk's factory: loaded from the CSJ stand-in, shown, closed.
 * The ad config names its network under the channel that the hidden channel names compare with ("").
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /**
     * Rebuilt in setUp for each test; the unlock test calls setUp again and so replaces it partway
     * through.
     */
    private Activity activity;
    /**
     * Fills the activity's content view (-1 is MATCH_PARENT for both sides); the in-container ads
     * are shown here and their buttons are searched here.
     */
    private FrameLayout container;
    /**
     * JUnit creates a new instance for each test, so this starts empty; the string-form assertions
     * rely on its exact order.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Every type gets a "<type>Enable" flag of 1 under top_unEnable, and setUp waits for that
        // object to appear in the loaded config.
        JSONObject enabled = new JSONObject();
        for (String type : new String[]{"feed", "splash", "banner", "interaction", "reward", "fullscreen",
                "interactionfull"}) {
            enabled.put(type + "Enable", 1);
        }
        // One network with one slot for each type; fullscreen is set to a single space, which the
        // unlock test replaces for its run and then puts back.
        JSONObject network = new JSONObject().put("channel", "").put("id", "5100001")
                .put("feed", "951000001").put("splash", "951000002").put("banner", "951000003")
                .put("interaction", "951000004").put("reward", "951000005").put("fullscreen", " ")
                .put("interactionfull", "951000007");
        // The ad entry is written after reset, so it overrides whatever ad config the reset state
        // held.
        AppServer.start().reset().state.getJSONObject("config").put("ad", new JSONObject()
                .put("top_unEnable", enabled).put("platform", new JSONArray().put(network)));
    }

    @Before
    public void setUp() throws Exception {
        // Read by reflection; clearing it drops queued ads, so no test receives an ad that an
        // earlier test loaded.
        Field cache = RequestQueue.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Waits for pending HTTP answers before reloading, so an earlier request's reply cannot
        // arrive after this load and replace its config.
        AdViewsTest.awaitRequests();
        AdManagerHolder.appHolder.getAdConfigHolder().load();
        // Done once the loaded config carries the top_unEnable switches that startServer wrote.
        await(() -> AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null
                && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getTop_unEnable() != null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The window manager tells the window that it is shown, as Android does once the activity is visible.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        container = new FrameLayout(activity);
        activity.<ViewGroup>findViewById(android.R.id.content).addView(container, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Polls up to 500 rounds, each advancing the main looper by 50 ms of fake time and sleeping 10
     * ms so background threads progress. That gives at most 25 s of looper time (500 × 50 ms)
     * before the final assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Asks for ads sized 1080 by 1920; the code selects the slot through the config, as the splash
     * test's show event carrying slot 951000002 for splash_code shows.
     */
    private AdRequest request(String adCode) {
        return new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
    }

    /**
     * Searches depth-first in child order and returns the first Button whose text equals word, or
     * null when nothing under view matches.
     */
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

    /** Presses a button of the stand-in's full-screen ad page. */
    private void pressOnPage(String word) throws InterruptedException {
        // The full-screen page is a Dialog, and waiting for it to be showing also waits out the
        // load before it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog page = ShadowDialog.getLatestDialog();
        button(page.getWindow().getDecorView(), word).performClick();
    }

    private void pressInContainer(String word) throws InterruptedException {
        // Searches twice, once inside the wait and once to click, because the view found in the
        // wait is not kept.
        await(() -> button(container, word) != null);
        button(container, word).performClick();
    }

    @Test
    public void splashShowsInItsContainerAndClosesOnSkip() throws Exception {
        PrefUtil splash = AdSdk.getAdProvider().loadSplash(request("splash_code"), activity);
        splash.show(container, new PrefUtil.AdCallback() {
            @Override
            public void onAdShow(String code, String ecpm) {
                events.add("show " + code);
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }
        }, false);
        // The show event carries the splash slot from the config, which confirms that the code was
        // resolved through it.
        await(() -> events.contains("show 951000002"));
        // This button sits inside the container rather than in a dialog, so the container is
        // searched.
        pressInContainer("跳过");
        await(() -> events.contains("close"));
    }

    @Test
    public void splashShownWithoutAContainerReportsTheError() throws Exception {
        PrefUtil splash = AdSdk.getAdProvider().loadSplash(request("splash_code"), activity);
        // With no container to show into, the only callback expected is onError with code 10004,
        // and no show comes before it.
        splash.show(null, new PrefUtil.AdCallback() {
            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }
        }, false);
        await(() -> !events.isEmpty());
        assertEquals("[error 10004]", events.toString());
    }

    @Test
    public void rewardVideoRewardsAndClosesAfterItRanToItsEnd() throws Exception {
        // No show call is made: the ad loads and appears after the listener is set, as the wait
        // for "show" below relies on.
        SingleAd ad = AdSdk.getAdProvider().createSingleAd(request("reward_code"), activity);
        ad.setListener(new SingleAd.SingleAdListener() {
            @Override
            public void onAdShow(String ecpm) {
                events.add("show");
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }

            @Override
            public void onAdClose(String code) {
                events.add("close " + code);
            }
        });
        await(() -> events.contains("show"));
        pressOnPage("关闭");
        // Exactly three events in order: the reward is verified before the close, and the close
        // reports the reward slot 951000005.
        await(() -> events.size() == 3);
        assertEquals("[show, reward, close 951000005]", events.toString());
    }

    @Test
    public void rewardThatTheNetworkDidNotVerifyIsNotGiven() {
        SingleAd ad = AdSdk.getAdProvider().createSingleAd(request("reward_code"), activity);
        // Calls the private factory directly, with the session's own event builder and an empty
        // AdHolder, so the listener can be given a reward outcome without loading an ad.
        TTRewardVideoAd.RewardAdInteractionListener interaction = ReflectionHelpers.callInstanceMethod(ad,
                "createInteractionListener",
                ReflectionHelpers.ClassParameter.from(AdEventBuilder.class, ((AdSession) ad).event),
                ReflectionHelpers.ClassParameter.from(AdHolder.class, new AdHolder<TTRewardVideoAd>()),
                ReflectionHelpers.ClassParameter.from(SingleAd.SingleAdListener.class, new SingleAd.SingleAdListener() {
                    @Override
                    public void onRewardVerify() {
                        events.add("reward");
                    }
                }));
        // A false verification must not reach onRewardVerify; the call is synchronous, so events
        // can be checked with no wait.
        interaction.onRewardArrived(false, 0, new Bundle());
        assertTrue(events.isEmpty());
    }

    @Test
    public void rewardTipLeavesTheAdScreenThatClosedAndIsNotReusedOnTheNext() {
        // Started before the next activity is created, so the manager adds its tip to that
        // activity's content as the last child.
        FloatViewManager tips = new FloatViewManager(activity);
        tips.start();
        ActivityController<Activity> adScreen = Robolectric.buildActivity(Activity.class).setup();
        ViewGroup content = adScreen.get().findViewById(android.R.id.content);
        View tip = content.getChildAt(content.getChildCount() - 1);
        assertTrue(tip instanceof RewardBannerView);
        // Destroying the screen must detach the tip, which is checked by its parent becoming null.
        adScreen.destroy();
        assertNull(tip.getParent());
        // Started again, so the next screen must receive a view built with its own context, not
        // the detached one.
        tips.start();
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup nextContent = next.findViewById(android.R.id.content);
        assertEquals(next, nextContent.getChildAt(nextContent.getChildCount() - 1).getContext());
        tips.stop();
    }

    @Test
    public void unlockVideoThroughTheAdLoaderServiceRewardsTheDrama() throws Exception {
        // This object is the server's live state, so editing it changes what later config loads
        // return.
        JSONObject network = AppServer.start().state.getJSONObject("config").getJSONObject("ad")
                .getJSONArray("platform").getJSONObject(0);
        // Pending answers are awaited before the edit, so none computed from the old state
        // overwrites the new one.
        AdViewsTest.awaitRequests();
        network.put("fullscreen", "951000006");
        try {
            // Re-runs setUp to clear the ad cache and reload; its own wait passes on the switches
            // alone, so the loop below checks the slot itself.
            setUp();
            // a load from before the change (the Application's own) may land after this one: load until it holds
            BooleanSupplier changed = () -> "951000006".equals(AdManagerHolder.appHolder.getAdConfigHolder()
                    .getConfigModel().getPlatform().get(0).getFullscreen());
            // Up to five loads, each followed by 500 ms and a looper idle, until the first network
            // in the config names the new slot.
            for (int i = 0; i < 5 && !changed.getAsBoolean(); i++) {
                AdManagerHolder.appHolder.getAdConfigHolder().load();
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(changed.getAsBoolean());
            // The callback records success as text, and closing the page must report true.
            RewardVideoAds.getInstance().showUnlockVideo(activity, 0, (success, tranId) -> events.add(success + ""));
            pressOnPage("关闭");
            await(() -> !events.isEmpty());
            assertEquals("[true]", events.toString());
        } finally {
            // Puts the single-space slot back so the later tests see the class config again.
            network.put("fullscreen", " ");
        }
    }

    @Test
    public void adLoaderPreloadsTheCodesAdOfItsTypeWithoutShowingIt() throws Exception {
        // The cache starts empty because setUp cleared the queues, so type 4 with reward_code is
        // absent before cacheAd and present after it.
        AdLoaderImpl loader = new AdLoaderImpl();
        assertFalse(loader.isAdCached(activity, 4, "reward_code"));
        loader.cacheAd(activity, 4, "reward_code");
        await(() -> loader.isAdCached(activity, 4, "reward_code"));
        // No dialog has appeared, so caching loaded the ad without showing it.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void interstitialShowsAndIsDismissed() throws Exception {
        InteractionAdLoader loader = AdSdk.getAdProvider().loadInteraction(request("interaction_code"), activity);
        loader.setAdListener(new InteractionAdLoader.InteractionAdListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }
        });
        await(() -> events.contains("show"));
        // The dismiss comes from pressing the close button on the page.
        pressOnPage("关闭");
        await(() -> events.contains("dismiss"));
    }

    @Test
    public void fullScreenVideoShowsAndItsCloseIsTheResult() throws Exception {
        SplashAd ad = AdSdk.getAdProvider().createSplash(request("fullscreen_code"), activity);
        ad.show(new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow(String ecpm) {
                events.add("show");
            }

            @Override
            public void onSkip() {
                events.add("skip");
            }

            @Override
            public void onLoaded(String code) {
                events.add("result");
            }
        });
        await(() -> events.contains("show"));
        pressOnPage("跳过");
        await(() -> events.contains("result"));
        // onLoaded, recorded as "result", arrives after the skip, so the order is show, skip,
        // result.
        assertEquals("[show, skip, result]", events.toString());
    }

    @Test
    public void bannerShowsInItsContainerAndIsRemovedWhenClosed() throws Exception {
        BannerAdApi banner = AdSdk.getAdProvider().createBannerAd(request("banner_code"), activity);
        banner.show(container, new BannerAdApi.AdLoadCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }
        });
        await(() -> events.contains("show"));
        pressInContainer("关闭");
        await(() -> events.contains("close"));
        // The closed banner removes itself, which leaves the container with no children.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void expressFeedRendersInItsContainerAndIsRemovedWhenClosed() throws Exception {
        ChannelHandler feed = AdSdk.getAdProvider().loadAd(request("feed_code"), activity);
        feed.show(container, new ChannelHandler.ChannelListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }
        }, false);
        await(() -> events.contains("show"));
        pressInContainer("关闭");
        // No close callback is registered, so the removal is detected by the container becoming
        // empty.
        await(() -> container.getChildCount() == 0);
    }

    @Test
    public void nativeFeedIsHandedToTheCallerAndItsShowIsCountedOnceBound() throws Exception {
        FeedAdLoader feed = AdSdk.getAdProvider().createDownloadAd(request("native_code"), activity);
        List<TTNativeAd> loaded = new ArrayList<>();
        // The listener receives the loaded native ad itself, which the test keeps so it can bind
        // the ad's title.
        feed.setFeedListener(new FeedAdLoader.FeedAdListener() {
            @Override
            public void onAdShow(TTNativeAd ad) {
                loaded.add(ad);
            }
        });
        await(() -> !loaded.isEmpty());
        // The two bounds are 0 and Long.MAX_VALUE as strings; the test needs only that the count
        // under the same bounds rises by one.
        String[] today = {"0", String.valueOf(Long.MAX_VALUE)};
        int before = AdShowStore.getInstance().countFeedShows(today[0], today[1]);
        TextView title = new TextView(activity);
        title.setText(loaded.get(0).getTitle());
        container.addView(title);
        // Registers the container with the title as its one clickable view, and the remaining
        // arguments are null; the show count is awaited only after this binding.
        feed.registerViewForInteraction(activity, container, Collections.singletonList(title), null, null, null, null);
        await(() -> AdShowStore.getInstance().countFeedShows(today[0], today[1]) == before + 1);
    }

    @Test
    public void loadFailureOfTheNetworkReachesTheCallersErrorPath() throws Exception {
        // Here the load fails, and the only callback is onError with code 40001, so neither a show
        // nor a reward is recorded.
        RewardAd ad = AdSdk.getAdProvider().createReward(request("fullscreen_code"), activity);
        ad.showAd(new RewardAd.RewardAdListener() {
            @Override
            public void onAdShow(String ecpm) {
                events.add("show");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onReward(String orderId) {
                events.add("reward");
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }
        });
        await(() -> !events.isEmpty());
        assertEquals("[error 40001]", events.toString());
    }

    @Test
    public void materialOfAnAdWithoutAppInfoPrints() {
        AdMaterial material = new AdMaterial();
        material.title = "title";
        // Passes as long as toString does not throw for a material whose only set field is the
        // title.
        material.toString();
    }
}
