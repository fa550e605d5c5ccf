package ad.feed.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import adapter.interstitial.RequestQueue;
import ads.sdk.ChannelHandler;
import app.ad.service.HttpRequestService;
import app.common.base.R;
import app.dialer.callshow.ui.show.WechatBellGuideActivity;
import app.reward.CoinJobsTest;
import app.web.page.WebJobsTest;
import app.wechat.sdk.SdkInitializer;
import appserver.AppServer;
import privalix.AdManagerHolder;

/** The ad views load their ad from the ad SDK as their attributes name it and show it. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    private static JSONObject savedAdConfig;

    /**
     * The server's ad config names the CSJ stand-in's slot of the type under the channel the hidden names compare with
     * (""), beside what it held (the app's template), until restoreAdConfig; the app loads it.
     */
    public static void adConfig(String type, String slot) throws Exception {
        awaitRequests();
        JSONObject config = AppServer.start().state.getJSONObject("config");
        if (savedAdConfig == null) {
            savedAdConfig = new JSONObject(config.getJSONObject("ad").toString());
        }
        JSONObject network = new JSONObject().put("channel", "").put("id", "5100001").put(type, slot);
        config.put("ad", new JSONObject(savedAdConfig.toString())
                .put("top_unEnable", new JSONObject().put(type + "Enable", 1)).put("platform", new JSONArray().put(network)));
        ((Map<?, ?>) ReflectionHelpers.getStaticField(RequestQueue.class, "CACHE")).clear();
        loadAdConfig(true);
    }

    /** Loads the server's ad config; done once the app holds a config that has, or has not, united ad switches. */
    private static void loadAdConfig(boolean switches) throws Exception {
        BooleanSupplier loaded = () -> AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null
                && (AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getTop_unEnable() != null) == switches;
        // a load the Application started may still bring the config from before, even after this one: load again then
        for (int i = 0; i < 5; i++) {
            AdManagerHolder.appHolder.getAdConfigHolder().load();
            WebJobsTest.await(loaded);
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            if (loaded.getAsBoolean()) {
                return;
            }
        }
        assertTrue("the ad config did not load", loaded.getAsBoolean());
    }

    /** Puts back the server's ad config as it was before adConfig, and has the app load it. */
    public static void restoreAdConfig() throws Exception {
        if (savedAdConfig != null) {
            awaitRequests();
            AppServer.start().state.getJSONObject("config").put("ad", savedAdConfig);
            boolean switches = savedAdConfig.has("top_unEnable");
            savedAdConfig = null;
            loadAdConfig(switches);
        }
    }

    /**
     * Waits until the app's requests sent so far (the Application's own start-up loads, and those of a test before)
     * have been answered, so that no answer from before a change of the server's state lands after it.
     */
    public static void awaitRequests() throws InterruptedException {
        ThreadPoolExecutor requests = ReflectionHelpers.getStaticField(HttpRequestService.class, "EXECUTOR");
        // a request just handed to the pool counts as open only once its thread has started
        Thread.sleep(50);
        // done at the first look that finds none open: a background thread may send one more just after
        for (int i = 0; requests.getActiveCount() > 0; i++) {
            assertTrue("timed out", i < 1500);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Forgets the ad queues (RequestQueue's cache, one entry for every queue: its key format is hidden) as a new
     * process starts without them: an earlier test's load that never ended would hold every later ad.
     */
    public static void forgetAdQueues() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(RequestQueue.class, "CACHE")).clear();
    }

    @After
    public void restore() throws Exception {
        restoreAdConfig();
    }

    /** A banner of the CSJ stand-in's slot on the activity's screen, once it has told its listener that it shows. */
    private static BannerAdView showBanner(FragmentActivity activity, List<Boolean> showing) throws Exception {
        adConfig("banner", "951000003");
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.qfq_banner_ad_code, "banner_code").build();
        BannerAdView banner = new BannerAdView(activity, attrs);
        banner.setCallback(showing::add);
        activity.<ViewGroup>findViewById(android.R.id.content).addView(banner, new ViewGroup.LayoutParams(1080, 300));
        banner.loadWhenVisible();
        banner.getViewTreeObserver().dispatchOnGlobalLayout();
        WebJobsTest.await(() -> showing.contains(true));
        return banner;
    }

    @Test
    public void bannerShowsTheNetworksAdAndTellsItsListener() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> showing = new ArrayList<>();
        BannerAdView banner = showBanner(activity, showing);

        assertTrue(banner.getChildCount() > 0);
        assertEquals(Boolean.TRUE, showing.get(showing.size() - 1));
    }

    @Test
    public void bannerTakenOffTheScreenStopsFollowingTheActivityUntilPutBack() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerAdView banner = showBanner(activity, new ArrayList<>());
        ViewGroup content = activity.findViewById(android.R.id.content);
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        int observers = lifecycle.getObserverCount();

        content.removeView(banner);
        assertEquals(observers - 1, lifecycle.getObserverCount());
        content.addView(banner, new ViewGroup.LayoutParams(1080, 300));
        assertEquals(observers, lifecycle.getObserverCount());
    }

    @Test
    public void feedCardShowsTheNetworksAdAndReportsShowAndClick() throws Exception {
        adConfig("feed", "951000001");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.qfq_ad_code, "feed_code")
                .addAttribute(R.attr.qfq_ignore_app_open, "true").addAttribute(R.attr.qfq_auto_load, "false").build();
        FeedAdView card = new FeedAdView(activity, attrs);
        activity.<ViewGroup>findViewById(android.R.id.content).addView(card, new ViewGroup.LayoutParams(1080, 600));
        List<String> events = new ArrayList<>();
        card.setListener(new ChannelHandler.ChannelListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }
        });
        card.loadAd();
        WebJobsTest.await(() -> events.contains("show"));
        card.getChildAt(0).performClick();
        assertEquals("[show, click]", events.toString());
    }

    @Test
    public void bellGuideShowsItsNativeAdInItsTemplateOnceLoggedIn() throws Exception {
        adConfig("feed", "951000001");
        SdkInitializer login = SdkInitializer.getInstance();
        Boolean loggedIn = ReflectionHelpers.getField(login, "loggedIn");
        try {
            login.requestLogin(RuntimeEnvironment.getApplication(), "");
            WebJobsTest.await(login::isLoggedIn);
            WechatBellGuideActivity guide = Robolectric.buildActivity(WechatBellGuideActivity.class).setup().get();
            NativeFeedAdView nativeAd = guide.findViewById(cn.app_dialer.library.R.id.native_feed);
            TextView title = guide.findViewById(cn.app_dialer.library.R.id.pub_call_show_native_feed_title);
            WebJobsTest.await(() -> title.getText().length() > 0);
            assertFalse(guide.isFinishing());
            assertEquals(View.VISIBLE, nativeAd.getVisibility());
            assertSame(nativeAd, title.getParent().getParent().getParent());
        } finally {
            ReflectionHelpers.setField(login, "loggedIn", loggedIn);
            CoinJobsTest.logOut();
        }
    }
}
