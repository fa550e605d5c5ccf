/*
 * Robolectric tests of the daily mission list fragment and the reward pages, run against the
 * in-process AppServer, whose JSON state the tests edit directly to set mission progress and read
 * coin balances. The helpers log in a phone number, put the fragment into an activity's content
 * and wait by idling the main looper until a condition holds; other test classes reuse await,
 * logIn and row. The ad tests first switch the served ad config to full-screen ads, then watch the
 * ad dialog until it closes. The server is reset only once per class, so each logged-in test uses
 * its own phone number to get a fresh user.
 */
package app.drama.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ad.feed.view.AdViewsTest;
import app.ad.config.ServiceManager;
import app.web.page.WebJobsTest;
import app.withdraw.WithdrawTest;
import appserver.AppServer;
import privalix.AdManagerHolder;

/** The daily missions against the server stand-in: the list, a claim, the reward pages. */
@RunWith(RobolectricTestRunner.class)
public class MissionJobsTest {

    @BeforeClass
    public static void startServer() {
        // Resetting once per class means server state carries from one test to the next, which is
        // why each test logs in a different phone number.
        AppServer.start().reset();
    }

    @After
    public void restore() throws Exception {
        // fullScreenAds rewrites the served ad config, so it is put back after every test whether
        // or not that test used it.
        AdViewsTest.restoreAdConfig();
        // the buttons' throttle ends on the main looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The ad config serves the CSJ stand-in's full-screen video under the channel the hidden names compare with, for
     * every ad code: the catalogue's positions go, which name their networks under other channels. The activity's
     * window is told that it shows, as Android does once the activity is visible.
     */
    private static void fullScreenAds(Activity activity) throws Exception {
        AdViewsTest.adConfig("fullscreen", "951000006");
        // With the "position" entry gone from the server's ad config, the next load yields a
        // config model with no positions.
        AppServer.start().state.getJSONObject("config").getJSONObject("ad").remove("position");
        // The config loads asynchronously, so it is reloaded up to five times, 500 ms apart, with
        // the looper idled each time; the loop stops as soon as the position is null, and the
        // assertion below fails the test if it never is.
        for (int i = 0; i < 5 && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPosition() != null; i++) {
            AdManagerHolder.appHolder.getAdConfigHolder().load();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPosition());
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    /** Watches the stand-in's full-screen ad to its close. */
    private static void watchAd() throws InterruptedException {
        // The ad shows as a dialog; the click goes to the first view in it whose text is "关闭"
        // (close).
        WebJobsTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        WebJobsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").performClick();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper and sleeps 10 ms, up to 1000 rounds, so the wait is
        // about ten seconds plus idle time; the condition is checked once more afterwards so the
        // assertion reports its final state.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static JSONObject logIn(String phone) throws Exception {
        // Logs in with only a phone number, then waits for the session to report a login before
        // fetching the server's record for that phone, which the tests edit to change what the
        // server answers.
        ServiceManager.getAccountService().login(null, phone, null);
        await(() -> ServiceManager.getUserSession().isLoggedIn());
        return WithdrawTest.serverUser(phone);
    }

    public static View row(RecyclerView list, int position) {
        // A RecyclerView outside a real window is never laid out, so it is measured at exactly
        // 1080 by 1920 and laid out here; only then does the layout manager hold row views, and a
        // position outside the laid-out rows gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The list in the activity's content, once it shows the server's three missions. */
    private static RecyclerView show(FragmentActivity activity, MissionListFragment fragment) throws InterruptedException {
        // commitNow attaches the fragment synchronously, so its list view can be found on the next
        // line; replace means a second call swaps out the fragment shown before.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_mission_list);
        // The server serves three missions; the wait ends once the adapter holds all of them.
        await(() -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    @Test
    public void finishedMissionIsClaimedOnceAndItsCoinsLandInTheBalance() throws Exception {
        JSONObject user = logIn("13900000031");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = show(activity, MissionListFragment.newInstance());

        View watchDrama = row(list, 0);
        assertEquals("今日观看1集短剧", ((TextView) watchDrama.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已完成0/1", ((TextView) watchDrama.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("去完成", ((TextView) watchDrama.findViewById(R.id.btn_positive)).getText().toString());

        // the drama was watched: the mission is finished, and the list shows it claimable
        user.getJSONObject("missions").getJSONObject("1").put("progress", 1);
        // A new fragment is shown so the list is fetched again at once; the fragment shown before
        // would wait out its one-minute throttle, as the next test checks.
        RecyclerView list2 = show(activity, MissionListFragment.newInstance());
        TextView claim = row(list2, 0).findViewById(R.id.btn_positive);
        assertEquals("领取", claim.getText().toString());

        int coins = user.getInt("coin");
        claim.performClick();
        // The claim answers asynchronously; the wait ends once an activity start is recorded.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardResultActivity.class.getName(), result.getComponent().getClassName());
        // The mission's reward is 100 coins: it reaches the result page as the rewardCoin extra
        // and is added to the server balance, and the row switches to 已领取 (claimed).
        assertEquals(100, result.getIntExtra("rewardCoin", 0));
        assertEquals(coins + 100, user.getInt("coin"));
        assertEquals("已领取", ((TextView) row(list2, 0).findViewById(R.id.btn_positive)).getText().toString());

        // The result page is built from the very intent the claim started, so it shows the coins
        // that were passed to it.
        RewardResultActivity page = Robolectric.buildActivity(RewardResultActivity.class, result).setup().get();
        assertEquals("+100", ((TextView) page.findViewById(R.id.tv_coin)).getText().toString());
    }

    /** The fragment reads the wall clock, which no test can move: the minute passes by moving its next load time back. */
    @Test
    public void missionListShownAgainAsksTheServerAtMostOnceAMinute() throws Exception {
        JSONObject user = logIn("13900000032");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MissionListFragment fragment = MissionListFragment.newInstance();
        RecyclerView list = show(activity, fragment);
        user.getJSONObject("missions").getJSONObject("1").put("progress", 1);

        // The hide and show happen within a minute of the first load, so no new request is made
        // and the row still shows 去完成 even though the server's progress has changed.
        showAgain(fragment);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("去完成", ((TextView) row(list, 0).findViewById(R.id.btn_positive)).getText().toString());
        // The next allowed load lies about a minute after the last one; the lower bound of 55 s
        // leaves room for the time the test has already spent.
        long wait = ReflectionHelpers.<Long>getField(fragment, "nextLoadTime") - System.currentTimeMillis();
        assertTrue("waits " + wait + " ms", wait > 55_000 && wait <= 60_000);

        // Moving nextLoadTime into the past stands in for the minute passing, so the next show
        // fetches and the row turns to 领取.
        ReflectionHelpers.setField(fragment, "nextLoadTime", System.currentTimeMillis() - 1);
        showAgain(fragment);
        await(() -> "领取".equals(((TextView) row(list, 0).findViewById(R.id.btn_positive)).getText().toString()));
    }

    private static void showAgain(MissionListFragment fragment) {
        // Each transaction runs synchronously, so the fragment goes through a hidden-then-shown
        // change before this method returns.
        fragment.getParentFragmentManager().beginTransaction().hide(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().show(fragment).commitNow();
    }

    @Test
    public void adMissionPaysItsShareOnceItsRewardAdWasWatched() throws Exception {
        JSONObject user = logIn("13900000033");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = show(activity, MissionListFragment.newInstance());
        // The ad config is switched after the list is shown, so the list's own load is unaffected.
        fullScreenAds(activity);

        int coins = user.getInt("coin");
        // Position 2 is the third mission, the one paid for watching a reward ad.
        row(list, 2).findViewById(R.id.btn_positive).performClick();
        watchAd();
        WebJobsTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardResultActivity.class.getName(), result.getComponent().getClassName());
        // The ad mission pays 1000 coins, and the server records its progress as 1.
        assertEquals(1000, result.getIntExtra("rewardCoin", 0));
        assertEquals(coins + 1000, user.getInt("coin"));
        assertEquals(1, user.getJSONObject("missions").getJSONObject("3").getInt("progress"));
    }

    /** The page's button shows the interstitial; the page closes once it has. */
    @Test
    public void signInRewardPageShowsTheCoinsPassedToItThenItsInterstitial() throws Exception {
        // The sign-in reward page takes its coin count from the rewardCoin extra; 58 shows as
        // "+58".
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DaySignRewardActivity.class).putExtra("rewardCoin", 58);
        DaySignRewardActivity page = Robolectric.buildActivity(DaySignRewardActivity.class, intent).setup().get();
        assertEquals("+58", ((TextView) page.findViewById(R.id.tv_coin)).getText().toString());

        fullScreenAds(page);
        page.findViewById(R.id.btn_positive).performClick();
        // The click only starts the interstitial; the page stays open until the ad is closed.
        assertFalse(page.isFinishing());
        watchAd();
        WebJobsTest.await(page::isFinishing);
    }
}
