/*
 * Drives CheckInMissionView against AppServer with a user logged in through CoinJobsTest's
 * helpers, and logs out after each test. The tests expect a shown strip to fetch the check-in
 * list. When today is unchecked, the strip should check in and open DaySignRewardActivity with the
 * day's coins. The tests read the started intents, the coin balance and the tiles' coin labels.
 * The second test swaps the checkin-list route and resets the server in finally.
 */
package app.checkin.mission;

import static app.reward.CoinJobsTest.await;
import static app.reward.CoinJobsTest.logIn;
import static app.reward.CoinJobsTest.logOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ad.config.ServiceManager;
import cn.braretro.content.R;
import app.drama.mission.DaySignRewardActivity;
import appserver.AppServer;

/** The check-in strip against the server stand-in: today's tile checks in once and shows the day's coins. */
@RunWith(RobolectricTestRunner.class)
public class CheckInStripTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    @After
    public void signOut() throws InterruptedException {
        logOut();
    }

    /** Robolectric leaves the activity window GONE to views set on it, so the test tells them it shows, as Android does. */
    @Test
    public void checkingInFromTheStripCreditsTheDaysCoinsOnceAndMarksTheDay() throws Exception {
        logIn("13900000051");
        // The balance is read before the strip shows, so the credit can be checked as an exact +88
        // rather than against a fixed total.
        int before = ServiceManager.getAccountService().getCoins();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInMissionView strip = new CheckInMissionView(activity);
        activity.setContentView(strip);
        strip.dispatchWindowVisibilityChanged(View.VISIBLE);

        // The reward screen opens only after the check-in answer arrives, so the test waits for
        // it. getNextStartedActivity then removes that intent from the queue.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertEquals(DaySignRewardActivity.class.getName(), reward.getComponent().getClassName());
        // 88 is the coin amount AppServer gives for the day being checked in.
        assertEquals(88, reward.getIntExtra("rewardCoin", 0));
        // The balance is updated apart from the intent, so it is awaited rather than asserted at
        // once.
        await(() -> ServiceManager.getAccountService().getCoins() == before + 88);
        View firstDay = ((ViewGroup) strip.findViewById(R.id.ll_container)).getChildAt(0);
        // On a checked day the tile's coin label is hidden.
        assertEquals(View.GONE, firstDay.findViewById(cn.app_dialer.library.R.id.tv_coin).getVisibility());

        // A strip shown again the same day shows the day checked and sends no second check-in.
        Activity again = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInMissionView second = new CheckInMissionView(again);
        again.setContentView(second);
        second.dispatchWindowVisibilityChanged(View.VISIBLE);
        ViewGroup days = second.findViewById(R.id.ll_container);
        // Seven tiles mean the list has arrived and the strip is built. Idling the looper
        // afterwards lets any check-in the strip would post run before the null check.
        await(() -> days.getChildCount() == 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).peekNextStartedActivity());
        assertEquals(View.GONE, days.getChildAt(0).findViewById(cn.app_dialer.library.R.id.tv_coin).getVisibility());
        assertEquals(View.VISIBLE, days.getChildAt(1).findViewById(cn.app_dialer.library.R.id.tv_coin).getVisibility());
        // The balance is unchanged, so no second credit reached the server.
        assertEquals(before + 88, ServiceManager.getAccountService().getCoins());
    }

    /** A list of days that ends before today still builds the strip; today's state is unknown, so nothing is sent. */
    @Test
    public void aListOfDaysEndingBeforeTodayShowsTheStripWithoutACheckIn() throws Exception {
        logIn("13900000052");
        // The route answers with a single day, already claimed, while currentDay is 1, so the list
        // holds no entry for today.
        AppServer.start().route("application/checkin-list", call -> {
            call.setTopLevel();
            return new JSONObject().put("currentDay", 1)
                    .put("days", new JSONArray().put(new JSONObject().put("claimed", true).put("coin", 88)));
        });
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            CheckInMissionView strip = new CheckInMissionView(activity);
            activity.setContentView(strip);
            strip.dispatchWindowVisibilityChanged(View.VISIBLE);
            ViewGroup days = strip.findViewById(R.id.ll_container);
            // Seven tiles are still built from a list of one day.
            await(() -> days.getChildCount() == 7);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(activity).peekNextStartedActivity());
        } finally {
            AppServer.start().reset();
        }
    }
}
