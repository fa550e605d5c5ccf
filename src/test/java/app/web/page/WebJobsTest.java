/*
 * Tests the H5 web tab and the web module page, each hosted in a bare FragmentActivity and loading
 * pages from a local AppServer. The tests call the pages' JS bridge objects directly, as a page's
 * script would. setUp signs out and hosts a fresh tab for each test. After each test the ad config
 * is restored and AppHolder's loggedOut flag is cleared. Most checks read what the web view last
 * loaded, because the bridges answer a page by loading a "javascript:" URL. The static helpers
 * await, lastLoaded, hostTab and button are public so other tests can share them.
 */
package app.web.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ad.feed.view.AdViewsTest;
import ads.sdk.AdSdk;
import app.ads.sdk.core.bean.WebPageParams;
import app.jsbridge.WebJsBridge;
import app.redpacket.RedPacketRewardManager;
import app.sdk.web.core.activity.BrowserActivity;
import app.webview.ExtWebViewFragment;
import appserver.AppServer;
import com.app.sdk.core.ui.web.WebViewFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.velnelin.sdk.core.ui.dialog.AdRedirectActivity;
import core.AppHolder;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** An H5 tab: it loads its module's page from the server, and the page's calls into its JS bridges reach the app. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    /**
     * Hosted by setUp while signed out, so by default each test starts with a tab that has not
     * loaded pageUrl.
     */
    private WebFragment tab;
    private String pageUrl;

    /**
     * Polls up to 1500 rounds. Each round advances the main looper by 50 ms of fake time and
     * sleeps 10 ms of real time, so work on other threads, such as network calls, can make
     * progress. At most that is 75 s of looper time and at least 15 s of real time before the
     * final assertion fails with "timed out".
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** What the page was last given to load (a page or a script). */
    public static String lastLoaded(WebViewFragment tab) {
        // The WebView is the first child of the container the fragment exposes. Its shadow records
        // the last loadUrl argument, whether a page address or a "javascript:" call.
        return shadowOf((android.webkit.WebView) tab.getWebViewInstance().getChildAt(0)).getLastLoadedUrl();
    }

    /** Hosts the H5 tab of a module whose page is the server's, with the arguments ExtWebViewFragment stores. */
    public static WebFragment hostTab(String url) {
        Bundle args = new Bundle();
        // hostTab(null) stores a null link, the case where the tab has to fall back to a link it
        // saved earlier.
        args.putString("ext_webView_from_url", url);
        WebFragment tab = new WebFragment();
        tab.setArguments(args);
        return host(tab);
    }

    private static <T extends WebFragment> T host(T tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the window manager tells the window that it is shown, as Android does once the activity is visible
        ReflectionHelpers.callInstanceMethod(host.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // commitNow creates the view at once, and the idle that follows runs whatever the tab
        // posted while starting up, such as its first load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    @Before
    public void setUp() throws Exception {
        // The title query is shown in the server's page, which the first test checks by fetching
        // the page directly.
        pageUrl = AppServer.start().getBaseUrl() + "web/page?title=Rewards";
        // signed out, as at a first start (another test may have left a user signed in)
        AdSdk.getSettings().logout();
        tab = hostTab(pageUrl);
    }

    @After
    public void restoreAdConfig() throws Exception {
        AdViewsTest.restoreAdConfig();
        // a new process's holder is not signed out, so the risk checks that a sign-out holds back run again
        ReflectionHelpers.setField(core.AppHolder.getInstance(), "loggedOut", false);
    }

    @Test
    public void tabLoadsItsModulesPageFromTheServerForASignedInUser() throws Exception {
        // signed out, the page waits for the user's profile
        assertNotEquals(pageUrl, lastLoaded(tab));
        // A one-element array lets the login callback lambda set a flag that await() can poll.
        boolean[] signedIn = {false};
        AdSdk.getSettings().postLogin(null, new JSONObject().put("phone", "13800000002"),
                (profile, response) -> signedIn[0] = true);
        await(() -> signedIn[0]);
        try {
            // A new tab is hosted after sign-in because setUp's tab was created signed out and is
            // still waiting.
            WebFragment signedInTab = hostTab(pageUrl);
            assertEquals(pageUrl, lastLoaded(signedInTab));
        } finally {
            // Signing out in finally keeps a failed assertion from leaving a signed-in user for
            // later tests.
            AdSdk.getSettings().logout();
        }
        // Fetches the page over HTTP to confirm the server puts the title query into the page's
        // title tag.
        try (InputStream in = new URL(pageUrl).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>Rewards</title>"));
        }
    }

    @Test
    public void tabWithoutALinkLoadsTheLinkSavedEarlier() throws Exception {
        // setUp's tab saved pageUrl
        boolean[] signedIn = {false};
        AdSdk.getSettings().postLogin(null, new JSONObject().put("phone", "13800000002"),
                (profile, response) -> signedIn[0] = true);
        await(() -> signedIn[0]);
        try {
            // With no link in its arguments, the tab loads pageUrl, which setUp's tab stored.
            assertEquals(pageUrl, lastLoaded(hostTab(null)));
        } finally {
            AdSdk.getSettings().logout();
        }
    }

    @Test
    public void rewardAdAskedByThePageRewardsThePage() throws Exception {
        // Configures a fullscreen ad source for the reward request below.
        AdViewsTest.adConfig("fullscreen", "951000006");
        WebJsBridge bridge = WebViewFragment.getAdManager(tab);
        bridge.showVideoAdWithType(5, "reward_code", null);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The ad shows as a dialog, and tapping its "关闭" (close) button ends it. That lets the
        // bridge report back to the page.
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").performClick();
        // The page is answered by a "javascript:" load once the ad closes, and this waits for it.
        await(() -> lastLoaded(tab).startsWith("javascript:"));
    }

    @Test
    public void rewardAdAskedByThePageWithNoRewardSourceHandsThePageItsRefresh() throws Exception {
        // a network that serves only banners: neither the reward video nor its fallback can be made
        AdViewsTest.adConfig("banner", "951000002");
        WebViewFragment.getAdManager(tab).showVideoAdWithType(5, "reward_code", null);
        shadowOf(Looper.getMainLooper()).idle();
        // With no ad that can be shown, the bridge tells the page to refresh, and this happens
        // without any background wait.
        assertEquals("javascript:onPageRefresh()", lastLoaded(tab));
    }

    @Test
    public void eventThatThePageReportsDirectlyKeepsItsProperties() throws Exception {
        // the bridge hands a page's object on as its JSON text
        WebViewFragment.getAdManager(tab).trackStrict("page_click", "{\"button\":\"sign_in\"}");
        // Reads the most recent event recorded by the analytics API, which keeps its tracked
        // events in a list.
        List<JSONObject> events = SensorsDataAPI.sharedInstance().events;
        JSONObject reported = events.get(events.size() - 1);
        assertEquals("page_click", reported.getString("event"));
        assertEquals("sign_in", reported.getJSONObject("properties").getString("button"));
    }

    @Test
    public void dialogOpenedByThePageClosesWhenThePageAsks() {
        WebJsBridge bridge = WebViewFragment.getAdManager(tab);
        // The type number 3 is also the key closeDialog takes, passed as the string "3".
        bridge.openDialogWithType(3, "Sign in bonus", "Come back tomorrow");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Come back tomorrow", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        bridge.closeDialog("3");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingTipAskedByThePageCoversThePageUntilThePageHidesIt() {
        WebJsBridge bridge = WebViewFragment.getAdManager(tab);
        ViewGroup content = tab.requireActivity().findViewById(android.R.id.content);
        bridge.showLoading("Loading rewards", null);
        shadowOf(Looper.getMainLooper()).idle();
        TextView tip = content.findViewById(com.qfq.core.R.id.tip);
        assertEquals("Loading rewards", tip.getText().toString());
        assertTrue(tip.isShown());
        bridge.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        // hideLoading removes the tip view from the content frame rather than hiding it, so the
        // lookup returns null.
        assertNull(content.findViewById(com.qfq.core.R.id.tip));
    }

    @Test
    public void aSecondLoadingTipStaysItsOwnSixSeconds() {
        WebJsBridge bridge = WebViewFragment.getAdManager(tab);
        ViewGroup content = tab.requireActivity().findViewById(android.R.id.content);
        bridge.showLoading("Loading rewards", null);
        // Timeline: the first tip appears at 0 s, the second at 4 s, and the check comes at 7 s.
        // That is past six seconds for the first tip but only three for the second, so the first
        // tip's timeout must not remove the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        bridge.showLoading("Loading coins", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView tip = content.findViewById(com.qfq.core.R.id.tip);
        assertNotNull("the second tip is still shown", tip);
        assertEquals("Loading coins", tip.getText().toString());
    }

    @Test
    public void interstitialAskedByThePageWithoutTheActivityFlagOpensTheAdScreen() {
        WebJsBridge bridge = WebViewFragment.getAdManager(tab);
        bridge.openInteractionDialog("interaction_code", 1, "{\"taskId\":\"7\"}");
        // The interstitial is opened as a separate AdRedirectActivity started from the tab's
        // activity, not as a dialog.
        android.content.Intent started = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(AdRedirectActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pageWithACertificateErrorDoesNotLoadWhenTheConfigSaysIgnore() {
        AppHolder.WebConfig config = new AppHolder.WebConfig();
        // The flag is set by reflection on a fresh config, and the finally block clears the config
        // so later tests run without it.
        ReflectionHelpers.setField(config, "sslErrorIgnored", true);
        AppHolder.getInstance().config = config;
        String[] answer = {"none"};
        try {
            android.webkit.WebView view = (android.webkit.WebView) tab.getWebViewInstance().getChildAt(0);
            // The handler records which choice the web view client makes. The SslError itself is
            // passed as null.
            shadowOf(view).getWebViewClient().onReceivedSslError(view, new SslErrorHandler() {
                @Override
                public void proceed() {
                    answer[0] = "proceed";
                }

                @Override
                public void cancel() {
                    answer[0] = "cancel";
                }
            }, null);
        } finally {
            AppHolder.getInstance().config = null;
        }
        // With the ignore flag on, the client cancels, so the page with the bad certificate is not
        // loaded.
        assertEquals("cancel", answer[0]);
    }

    @Test
    public void webModulePageClosesItsScreenThroughItsBridge() throws Exception {
        // The module config is parsed from JSON the same way the app reads it, with the module
        // name and the server page as its url.
        QfqModuleConfig config = QfqStringUtil.fromJson(
                new JSONObject().put("name", "QFQ_WEB").put("url", pageUrl).toString(), QfqModuleConfig.class);
        ExtWebViewFragment page = host(ExtWebViewFragment.newInstance(config));
        // The module page registers its bridge on the WebView under the name "DRQFQ", and the test
        // takes it back from the shadow's registered interfaces.
        bridge.JsInterface pageBridge = (bridge.JsInterface) shadowOf(
                (android.webkit.WebView) page.getWebViewInstance().getChildAt(0)).getJavascriptInterface("DRQFQ");
        assertFalse(page.requireActivity().isFinishing());
        pageBridge.onClose();
        // Idling runs the finish that onClose posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.requireActivity().isFinishing());
    }

    @Test
    public void rewardDialogAskedByAWebModulePageSendsItsResultToThePage() throws Exception {
        QfqModuleConfig config = QfqStringUtil.fromJson(
                new JSONObject().put("name", "QFQ_WEB").put("url", pageUrl).toString(), QfqModuleConfig.class);
        ExtWebViewFragment page = host(ExtWebViewFragment.newInstance(config));
        bridge.JsInterface pageBridge = (bridge.JsInterface) shadowOf(
                (android.webkit.WebView) page.getWebViewInstance().getChildAt(0)).getJavascriptInterface("DRQFQ");
        pageBridge.onRewardDialog();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // as the reward dialog ends, with the code this page opened it with
            RedPacketRewardManager.getInstance().finishReward(false, true, ExtWebViewFragment.getCachedToken(page));
            shadowOf(Looper.getMainLooper()).idle();
            // The page receives the reward outcome as a call to openSpeedupRoundRedpacketResult.
            assertEquals("javascript:openSpeedupRoundRedpacketResult(0, 1)", lastLoaded(page));
        } finally {
            // RedPacketRewardManager is a singleton that outlives this test, so the page's
            // listener is removed even when an assertion fails.
            RedPacketRewardManager.getInstance().removeProgressListener(ExtWebViewFragment.getRewardListener(page));
        }
    }

    @Test
    public void pageParamsWithoutStatusBarColourLeaveTheNextParcelledValue() {
        Parcel parcel = Parcel.obtain();
        // Writes params that have no status bar colour set, then a marker string after them. The
        // marker only reads back if createFromParcel consumes exactly the bytes writeToParcel
        // wrote.
        new WebPageParams.Builder().url(pageUrl).build().writeToParcel(parcel, 0);
        parcel.writeString("next");
        parcel.setDataPosition(0);
        assertEquals(pageUrl, WebPageParams.CREATOR.createFromParcel(parcel).getUrl());
        assertEquals("next", parcel.readString());
        parcel.recycle();
    }

    @Test
    public void aBrowserPageThatStopsItsRefreshDoesNotThrow() {
        // the browser screen's bridge is never handed a fragment
        new WebJsBridge(Robolectric.buildActivity(BrowserActivity.class).get()).stopPullToRefresh();
    }

    @Test
    public void aBrowserPageStopsItsRefreshFromTheBridgeThread() throws Exception {
        // the page's link and config share one (hidden) extra key: "{}" serves as both
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new android.content.Intent().putExtra("", "{}")).setup().get();
        page.getRefreshLayout().setRefreshing(true);
        Throwable[] thrown = {null};
        // Calls the bridge on its own thread, as a page's script calls arrive off the main thread.
        // Any throwable is caught and kept for the assertion. After join, idling runs whatever the
        // call posted to the main thread.
        Thread bridgeThread = new Thread(() -> {
            try {
                new WebJsBridge(page).stopPullToRefresh();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(thrown[0]);
        assertFalse(page.getRefreshLayout().isRefreshing());
    }

    @Test
    public void volumeKeyOnAPageThatHandlesBackIsLeftToTheSystem() {
        WebActivity page = Robolectric.buildActivity(WebActivity.class).setup().get();
        // Once back handling is enabled, a volume key returns false and is left to the system,
        // while the back key returns true and is consumed.
        page.enableBackHandling();
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void tabWhoseViewIsGoneNoLongerListensForDownloadsAndShares() {
        // The receivers are read by reflection, as is LocalBroadcastManager's mReceivers map,
        // which is keyed by registered receiver.
        Object download = ReflectionHelpers.getField(tab, "downloadReceiver");
        Object share = ReflectionHelpers.getField(tab, "wxShareResultReceiver");
        Map<?, ?> receivers = ReflectionHelpers.getField(
                LocalBroadcastManager.getInstance(tab.requireContext()), "mReceivers");
        assertTrue(receivers.containsKey(download));
        // Removing the tab destroys its view, which must unregister both receivers.
        tab.getParentFragmentManager().beginTransaction().remove(tab).commitNow();
        assertFalse(receivers.containsKey(download));
        assertFalse(receivers.containsKey(share));
    }

    /**
     * Searches depth-first and returns the first Button whose text equals the given word, or null.
     * For a view that is not a ViewGroup, the loop condition fails at once, so the search stops
     * there.
     */
    public static Button button(View view, String word) {
        if (view instanceof Button && word.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
