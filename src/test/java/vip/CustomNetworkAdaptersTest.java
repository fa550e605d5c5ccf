/*
 * Each test loads an ad through the TTAdSdk mediation API on a fresh activity, using a code id
 * such as "ks_reward" or "gdt_full". It sets listeners that append event names to events, then
 * shows or renders the ad and presses a button found by its text. Finally it compares the recorded
 * order. await() runs the main looper until a condition holds. find() and press() search for a
 * Button by its text in the container or in the latest dialog.
 */
package vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Each ad kind loads through the mediation, which creates the custom-network adapter that its settings
 * (assets/mediation_custom_config.json) name for the ad code; the adapter loads and shows its network's ad and its
 * events come back as the mediation's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomNetworkAdaptersTest {
    /**
     * Synchronized because adapter callbacks may add from their own threads while the test thread
     * reads the list in await.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private Activity activity;
    private FrameLayout container;

    /**
     * Each test gets its own Activity to load with and a FrameLayout content view to hold splash,
     * feed and banner views.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void rewardAdsOfKuaishouAndTopOnGiveTheRewardBeforeClose() {
        // events is cleared between the two networks, so each run's order is compared on its own.
        for (String network : Arrays.asList("ks", "topon")) {
            events.clear();
            rewardAdGivesTheRewardBeforeClose(network);
        }
    }

    private void rewardAdGivesTheRewardBeforeClose(String network) {
        // A one-element array lets the anonymous listener hand the ad out, since it can only
        // capture effectively final locals.
        TTRewardVideoAd[] loaded = new TTRewardVideoAd[1];
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot(network + "_reward"), new TTAdNative.RewardVideoAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onRewardVideoAdLoad(TTRewardVideoAd ad) { }
            @Override public void onRewardVideoCached() { }
            // Only the cached callback that carries the ad counts as loaded, so showing waits for
            // caching, not for onRewardVideoAdLoad.
            @Override public void onRewardVideoCached(TTRewardVideoAd ad) { loaded[0] = ad; }
        });
        await(() -> loaded[0] != null);
        // The best ECPM's SDK name is the network that filled the load, for example "ks" for the
        // code "ks_reward". This checks that the mediation chose the adapter set for that code.
        assertEquals(network, loaded[0].getMediationManager().getBestEcpm().getSdkName());

        loaded[0].setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdVideoBarClick() { events.add("click"); }
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onVideoComplete() { events.add("complete"); }
            @Override public void onVideoError() { events.add("error"); }
            @Override public void onRewardVerify(boolean valid, int amount, String name, int code, String msg) { events.add("reward:" + valid); }
            @Override public void onRewardArrived(boolean valid, int type, Bundle extra) { }
            @Override public void onSkippedVideo() { events.add("skip"); }
        });
        loaded[0].showRewardVideoAd(activity);
        await(() -> events.contains("show"));
        // The reward page is the latest dialog, and its close button is what ends it.
        press("关闭");
        await(() -> events.contains("close"));

        // The network name is the failure message. The list must match exactly, so the reward must
        // be valid and arrive before close, with no click, skip or error.
        assertEquals(network, Arrays.asList("show", "complete", "reward:true", "close"), events);
    }

    @Test
    public void fullScreenAdOfGdtAndInterstitialOfKuaishouShowAndClose() {
        for (String code : Arrays.asList("gdt_full", "ks_interstitial")) {
            events.clear();
            TTFullScreenVideoAd ad = loadFullScreen(code);
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override public void onAdShow() { events.add("show"); }
                @Override public void onAdVideoBarClick() { events.add("click"); }
                @Override public void onAdClose() { events.add("close"); }
                @Override public void onVideoComplete() { events.add("complete"); }
                @Override public void onSkippedVideo() { events.add("skip"); }
            });
            ad.showFullScreenVideoAd(activity);
            await(() -> events.contains("show"));
            press("关闭");
            await(() -> events.contains("close"));
            // Only the first and last events are fixed here. Events between them, such as complete
            // or skip, may differ by network.
            assertEquals(code, "show", events.get(0));
            assertEquals(code, "close", events.get(events.size() - 1));
        }
    }

    @Test
    public void splashAdOfKuaishouShowsInTheContainerAndSkipCloses() {
        CSJSplashAd[] loaded = new CSJSplashAd[1];
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot("ks_splash"), new TTAdNative.CSJSplashAdListener() {
            @Override public void onSplashLoadSuccess(CSJSplashAd ad) { }
            @Override public void onSplashLoadFail(CSJAdError error) { events.add("error"); }
            // Render success, not load success, is awaited, so the splash view can be added to the
            // container at once.
            @Override public void onSplashRenderSuccess(CSJSplashAd ad) { loaded[0] = ad; }
            @Override public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) { events.add("error"); }
        }, 3500);
        await(() -> loaded[0] != null);
        loaded[0].setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override public void onSplashAdShow(CSJSplashAd ad) { events.add("show"); }
            @Override public void onSplashAdClick(CSJSplashAd ad) { events.add("click"); }
            @Override public void onSplashAdClose(CSJSplashAd ad, int closeType) { events.add("close:" + closeType); }
        });
        container.addView(loaded[0].getSplashView());
        await(() -> events.contains("show"));
        // The skip button is searched for in the container, where the splash view was added, not
        // in a dialog. If find returns null, performClick throws.
        Button skip = find(container, "跳过");
        skip.performClick();
        // Waits for exactly two events: the show and the close that the skip causes. The close
        // type the adapter reports for skip, 1, is checked below.
        await(() -> events.size() == 2);

        assertEquals(Arrays.asList("show", "close:1"), events);
    }

    @Test
    public void selfRenderFeedAdOfKuaishouShowsAndCountsClicks() {
        TTFeedAd[] loaded = new TTFeedAd[1];
        // One ad at 640x320 is asked for, and the load callback keeps ads.get(0).
        AdSlot slot = new AdSlot.Builder().setCodeId("ks_feed").setImageAcceptedSize(640, 320).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onFeedAdLoad(List<TTFeedAd> ads) { loaded[0] = ads.get(0); }
        });
        await(() -> loaded[0] != null);
        // The ad must be self-render, not express, since the test registers its own views for
        // clicks.
        assertTrue(!loaded[0].getMediationManager().isExpress());

        View title = new View(activity);
        container.addView(title);
        // container is the ad's root and title the only clickable view. The two nulls and a binder
        // built with layout id 0 and the title's id are passed as they are.
        loaded[0].registerViewForInteraction(activity, container, Collections.singletonList(title), null, null,
                new TTNativeAd.AdInteractionListener() {
                    @Override public void onAdClicked(View view, TTNativeAd ad) { events.add("click"); }
                    @Override public void onAdCreativeClick(View view, TTNativeAd ad) { events.add("click"); }
                    @Override public void onAdShow(TTNativeAd ad) { events.add("show"); }
                }, new MediationViewBinder.Builder(0).titleId(title.getId()).build());
        await(() -> events.contains("show"));
        // Both click callbacks add "click", so the final list is the same whichever one the
        // adapter calls.
        title.performClick();
        await(() -> events.contains("click"));

        assertEquals(Arrays.asList("show", "click"), events);
    }

    @Test
    public void bannerOfBaiduRendersShowsAndClosesOnDislike() {
        TTNativeExpressAd[] loaded = new TTNativeExpressAd[1];
        // The code "banner" has no network prefix. Which adapter serves it comes from the
        // mediation settings for that code.
        AdSlot slot = new AdSlot.Builder().setCodeId("banner").setImageAcceptedSize(600, 150).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) { loaded[0] = ads.get(0); }
        });
        await(() -> loaded[0] != null);
        TTNativeExpressAd banner = loaded[0];
        banner.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override public void onAdClicked(View view, int type) { events.add("click"); }
            @Override public void onAdShow(View view, int type) { events.add("show"); }
            @Override public void onRenderFail(View view, String msg, int code) { events.add("renderFail"); }
            @Override public void onRenderSuccess(View view, float width, float height) {
                events.add("render");
                // The rendered view reaches the container only here, so find() below can reach its
                // close button only after render.
                container.addView(view);
            }
        });
        banner.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override public void onShow() { }
            // The dislike selection is what this test counts as the banner's close.
            @Override public void onSelected(int position, String value, boolean enforce) { events.add("close"); }
            @Override public void onCancel() { }
        });
        banner.render();
        await(() -> events.contains("render") && events.contains("show"));
        find(container, "关闭").performClick();
        await(() -> events.contains("close"));

        // Only the order is checked, show before close. await has already made sure both are
        // present, so indexOf never gives -1 here.
        assertTrue(events.toString(), events.indexOf("show") < events.indexOf("close"));
    }

    @Test
    public void adapterThatCannotLoadReachesTheErrorCallback() {
        // The error code is 0 until onError sets it, and the wait below relies on real codes being
        // non-zero.
        int[] error = new int[1];
        // The TopOn reward adapter needs an activity to load with; the application context makes it fail.
        TTAdSdk.getAdManager().createAdNative(RuntimeEnvironment.getApplication()).loadRewardVideoAd(slot("topon_reward"),
                new TTAdNative.RewardVideoAdListener() {
                    @Override public void onError(int code, String message) { error[0] = code; }
                    @Override public void onRewardVideoAdLoad(TTRewardVideoAd ad) { events.add("load"); }
                    @Override public void onRewardVideoCached() { }
                    @Override public void onRewardVideoCached(TTRewardVideoAd ad) { }
                });
        await(() -> error[0] != 0);

        // 12400 is the code reported for this load failure. The empty events list shows that
        // onRewardVideoAdLoad never fired.
        assertEquals(12400, error[0]);
        assertTrue(events.isEmpty());
    }

    @Test
    public void selfRenderFeedOfTopOnEndsItsLoad() {
        // As above, the 0 in error[0] means no callback yet.
        int[] error = new int[1];
        AdSlot slot = new AdSlot.Builder().setCodeId("topon_feed").setImageAcceptedSize(640, 320).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override public void onError(int code, String message) { error[0] = code; }
            @Override public void onFeedAdLoad(List<TTFeedAd> ads) { events.add("load"); }
        });
        await(() -> error[0] != 0);

        // The TopOn self-render feed gives no ad here: its load must end through onError with
        // 12000, not hang, or await times out.
        assertEquals(12000, error[0]);
    }

    /**
     * Blocks until the cached callback hands over the ad. A load error is only logged with its
     * message and does not end the wait, so it surfaces as a timeout.
     */
    private TTFullScreenVideoAd loadFullScreen(String code) {
        TTFullScreenVideoAd[] loaded = new TTFullScreenVideoAd[1];
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot(code), new TTAdNative.FullScreenVideoAdListener() {
            @Override public void onError(int c, String message) { events.add("error " + message); }
            @Override public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) { }
            @Override public void onFullScreenVideoCached() { }
            @Override public void onFullScreenVideoCached(TTFullScreenVideoAd ad) { loaded[0] = ad; }
        });
        await(() -> loaded[0] != null);
        return loaded[0];
    }

    private static AdSlot slot(String code) {
        // Every slot shares the user id and orientation 1, and only the code id differs between
        // tests.
        return new AdSlot.Builder().setCodeId(code).setUserID("user-1").setOrientation(1).build();
    }

    /** Runs the main Looper (the adapters also work on their own threads) until done, for at most 5 s. */
    private static void await(BooleanSupplier done) {
        // The deadline is wall-clock, 5000 ms from the call. Each pass idles the main looper for
        // 50 ms and then sleeps 5 ms, so adapter threads get time to post their results.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt during the sleep fails the test at once, not after the deadline.
                throw new AssertionError(e);
            }
        }
    }

    private static void press(String word) {
        // The ad's page is taken to be the newest dialog. With no dialog, getLatestDialog gives
        // null and this line throws.
        Dialog page = ShadowDialog.getLatestDialog();
        find(page.getWindow().getDecorView(), word).performClick();
    }

    private static Button find(View view, String word) {
        // Searches depth-first and returns the first Button whose text equals word exactly, or
        // null if none. contentEquals compares word with the CharSequence text without converting
        // it.
        if (view instanceof Button && word.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button b = find(group.getChildAt(i), word);
                if (b != null) return b;
            }
        }
        return null;
    }
}
