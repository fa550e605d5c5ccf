/*
 * Tests the screens built on the content SDKs with the SDK started and a fresh database for each
 * test. They cover the TT_DRAMA_HOME_V1 module's grid with its theatre entry, AdTipsActivity's
 * reward ad leading to DramaListActivity, and unlocking a locked theatre episode after a reward
 * video. Before the class, the server config gets theatre id 1006 and a fullscreen ad slot, so any
 * Application that loads the config sees them; after the class, the server is reset. configLoaded,
 * visible and watchTheAd are the steps that the ad-driven tests share: they load the config with a
 * cleared ad cache, mark a window visible, and close the reward video.
 */
package melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.adtips;

import static app.drama.home.DramaHomesTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.SdkConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adapter.interstitial.RequestQueue;
import app.ad.config.ServiceManager;
import app.checkin.CoinManager;
import app.checkin.ResultHandler;
import app.web.page.WebJobsTest;

import app.drama.home.DramaHomesTest;
import app.drama.module.core.ui.detail.CsjDramaDetailActivity;
import appserver.AppServer;
import drama.search.CsjSearchTest;
import privalix.AdManagerHolder;
import melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.drama.DramaListActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The content SDKs' screens: the API home (TT_DRAMA_HOME_V1) and its KS theatre entry, the tips screen's reward ad,
 * the theatre's locked episode. The reward videos are the full-screen ads of the ad config's network.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /** The config names a KS theatre before any Application of this class loads it. */
    /** Set before any Application of this class loads the config. */
    @BeforeClass
    public static void theatreAndAdsInConfig() throws Exception {
        // Resets the server first, then edits its config. kstheatricalID is the string "1006",
        // which the tips and list intents later carry as the long 1006.
        JSONObject config = AppServer.start().reset().state.getJSONObject("config");
        config.getJSONObject("app").put("kstheatricalID", "1006");
        // The ad config turns the fullscreen ad on and names one platform with a fullscreen slot;
        // the reward videos that watchTheAd closes come from this slot.
        config.put("ad", new JSONObject().put("top_unEnable", new JSONObject().put("fullscreenEnable", 1))
                .put("platform", new JSONArray().put(new JSONObject().put("channel", "").put("id", "5100001")
                        .put("fullscreen", "951000006"))));
    }

    @AfterClass
    public static void restoreTheServer() {
        // Resets the server so that later test classes see its default config again.
        AppServer.start().reset();
    }

    /** The config as the app loads it (the KS page reads its free and unlock counts at once), its ads uncached. */
    private static void configLoaded() throws Exception {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(RequestQueue.class, "CACHE")).clear();
        // A one-element array lets the callback lambda hand back the loaded JSON.
        JSONObject[] config = new JSONObject[1];
        ServiceManager.getConfigService().loadConfig(json -> config[0] = json);
        // Waits for both the callback and the parsed ad model with its top_unEnable part, because
        // the KS page reads its free and unlock counts as soon as it opens.
        await(() -> config[0] != null && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null
                && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getTop_unEnable() != null);
    }

    private static void visible(Activity activity) {
        // Calls dispatchAppVisibility(true) by reflection on the decor view's parent, so the
        // window reports itself as visible to the views that play ads.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    /** Watches the reward video to its end: its page is closed. */
    private static void watchTheAd() throws InterruptedException {
        // Waits until the latest dialog holds a button with the text "关闭", then clicks it;
        // WebJobsTest.button finds a view under the decor view by its text.
        await(() -> ShadowDialog.getLatestDialog() != null
                && WebJobsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭") != null);
        WebJobsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").performClick();
    }

    @Before
    public void startSdk() throws Exception {
        // Uses the same setup as CsjSearchTest: a fresh database, then the content SDK marked
        // ready.
        DramaHomesTest.openFreshDatabase();
        CsjSearchTest.startContentSdk();
    }

    @After
    public void forgetSdk() throws Exception {
        CsjSearchTest.forgetContentSdk();
        DramaHomesTest.forgetDatabase();
    }

    @Test
    public void theApiHomeShowsTheGridWithTheTheatreEntryAndOpensADrama() throws Exception {
        // Registers the module classes into moduleMap by name, so that TT_DRAMA_HOME_V1 can be
        // instantiated and initialised with a config naming itself.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get("TT_DRAMA_HOME_V1").newInstance();
        module.init(RuntimeEnvironment.getApplication(), QfqStringUtil.fromJson("{\"name\":\"TT_DRAMA_HOME_V1\"}", QfqModuleConfig.class));
        FragmentActivity activity = DramaHomesTest.show(module.getFragment());
        View list = activity.findViewById(R.id.view_drama_list);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // Seven rows are six SDK dramas plus the theatre entry.
        await(() -> grid.getAdapter().getItemCount() == 7);
        DramaHomesTest.layout(activity.getWindow().getDecorView());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.tv_drama_title);
            // View type 1 is the theatre row, which has no drama title to read, so it is recorded
            // as "theatre".
            titles.add(grid.getAdapter().getItemViewType(i) == 1 ? "theatre" : title.getText().toString());
        }
        // the SDK's dramas newest first, the theatre last
        assertEquals(List.of("The Lantern Maker", "Night Shift Detective", "Second Chance Bakery", "Snow on the Pass",
                "The Tea House Heir", "Harbour Lights", "theatre"), titles);

        // Clears earlier launches, so the next read returns the one from this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Row 1 is "Night Shift Detective", expected to open the CSJ detail screen with id 1005,
        // as in the search test.
        grid.getChildAt(1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CsjDramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1005", detail.getStringExtra("drama_id"));

        // Row 6 is the theatre. Its launch is recorded on the hosting activity, not the
        // application, and carries the configured id as ksContentId 1006.
        grid.getChildAt(6).performClick();
        Intent tips = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdTipsActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals(1006L, tips.getLongExtra("ksContentId", 0));
    }

    @Test
    public void theTipsScreenPlaysItsRewardAdAndOpensTheTheatre() throws Exception {
        // The tips screen's reward ad needs the ad config loaded first.
        configLoaded();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start only records the intent on the host, so the test builds the tips activity from
        // that intent itself.
        AdTipsActivity.start(host, 1006L);
        AdTipsActivity tips = Robolectric.buildActivity(AdTipsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        visible(tips);
        // The unlock click plays the reward video; once it is closed, the tips screen finishes and
        // opens DramaListActivity with the same theatre id.
        tips.findViewById(R.id.tv_unlock).performClick();
        watchTheAd();
        await(tips::isFinishing);
        Intent page = shadowOf(tips).getNextStartedActivity();
        assertEquals(DramaListActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1006L, page.getLongExtra("ksContentId", 0));
    }

    @Test
    public void aLockedEpisodeOfTheTheatreUnlocksAfterTheRewardVideo() throws Exception {
        configLoaded();
        // the KS content SDK, started by the ad mediation's KS network, plays for the logged-in user
        Object loadManager = ReflectionHelpers.getStaticField(KsAdSDK.class, "loadManager");
        Object ksConfig = ReflectionHelpers.getStaticField(KsAdSDK.class, "config");
        ResultHandler before = CoinManager.getInstance().getHandler();
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().build());
        ResultHandler user = new ResultHandler();
        user.userId = "u1";
        user.userName = "viewer";
        // A handler with a user id and name makes the theatre play for a logged-in user.
        CoinManager.getInstance().setHandler(user);
        try {
            unlockAfterTheRewardVideo();
        } finally {
            CoinManager.getInstance().setHandler(before);
            ReflectionHelpers.setStaticField(KsAdSDK.class, "loadManager", loadManager);
            ReflectionHelpers.setStaticField(KsAdSDK.class, "config", ksConfig);
        }
    }

    private void unlockAfterTheRewardVideo() throws Exception {
        // Opens the theatre list for id 1006, the id placed in the config.
        DramaListActivity page = Robolectric.buildActivity(DramaListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DramaListActivity.class).putExtra("ksContentId", 1006L)).setup().get();
        visible(page);
        shadowOf(Looper.getMainLooper()).idle();
        // The button text is the drama's title and its episode count, as the page shows it.
        WebJobsTest.button(page.getWindow().getDecorView(), "The Lantern Maker · 12").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // past the five free episodes: the sixth is locked
        ((KsTubePage) ReflectionHelpers.getField(page, "tubePage")).playSelectPage(5);
        // Running the looper lets the page react to the locked episode and show its blocking
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment block = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("TestDialogFragment");
        assertTrue(block.isVisible());
        // The dialog's positive button starts the reward video that watchTheAd then closes.
        block.getView().findViewById(cn.zalrefen.sdk.R.id.btn_positive).performClick();
        watchTheAd();
        await(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // The toast is expected to show exactly this text once the reward is granted.
        assertEquals("恭喜解锁2集剧集", toast.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the episodes are unlocked, the blocking dialog is removed from the fragment
        // manager.
        assertFalse(block.isAdded());
    }
}
