/*
 * Checks the short-video round red packet and its reward dialog on a Robolectric main looper,
 * against a local AppServer started once for the class. The round view listens to the shared
 * RedPacketRewardManager singleton. Each round test feeds that singleton a round count, then
 * advances looper time so the view fills and the dialog opens. Because the singleton, the login
 * state and the dialog's static retryCount outlive a test, each test puts them back in its finally
 * blocks. The last tests build NativeFeedAdView directly, with and without layout attributes.
 */
package clib.core.video.round_redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.feed.view.AdViewsTest;
import app.ad.AdCallbacks;
import app.ad.view.feed.NativeFeedAdView;
import app.redpacket.RedPacketRewardManager;
import app.reward.CoinJobsTest;
import app.web.page.WebJobsTest;
import appserver.AppServer;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;

/** The short-video page's round red packet: it fills round by round, then opens its reward dialog. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest {

    /**
     * Runs once per class; reset() returns the server's state to its start values, so answers set
     * by other test classes don't leak in.
     */
    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    /**
     * Advances the main looper by whole seconds in 100 ms steps: idleFor(12) takes 120 steps and
     * moves the test clock on 12 s. The short real sleep after each step lets work on other
     * threads, such as server calls, move forward and post its results back.
     */
    private static void idleFor(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    @Test
    public void fillsOverItsRoundsThenOpensTheRewardDialog() throws Exception {
        // setup() runs the activity through create, start and resume, so the view below is
        // attached to a live window.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoundRedpacketView view = new RoundRedpacketView(activity);
        activity.setContentView(view);
        view.bindLifecycle(activity);
        // The manager is a process-wide singleton, so the outer finally must clear the rounds it
        // is given here.
        RedPacketRewardManager manager = RedPacketRewardManager.getInstance();
        try {
            // The round count as the round request answers it (its path is a hidden string).
            manager.onRoundsLoaded(true, 2);
            // Right after the rounds load, the packet has not yet reached its last round and no
            // dialog activity has been started.
            assertTrue(manager.getCurrentRound() < 2);
            assertNull(shadowOf(activity).peekNextStartedActivity());

            // Twelve seconds of looper time is enough, in this test, for both rounds to fill the
            // circle to 100.
            idleFor(12);
            assertEquals(100, ((CircleProgressView) view.findViewById(R.id.progress_bar)).getProgress());
            assertTrue(manager.hasCompletedAllRounds());
            // All rounds done: the hand points at the red packet.
            assertEquals(View.VISIBLE, view.findViewById(R.id.lav_hand_click).getVisibility());
            // Ten seconds after the last round the reward dialog opens by itself.
            idleFor(11);
            // getNextStartedActivity removes the intent from the shadow's queue, so it is read
            // only once here.
            Intent dialog = shadowOf(activity).getNextStartedActivity();
            assertEquals(RoundRedpacketRewardDialog.class.getName(), dialog.getComponent().getClassName());
            // It opens with the reward's coins as the server sets them (redpacket/reward-amount).
            RoundRedpacketRewardDialog reward = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, dialog).setup().get();
            try {
                // One second of looper time lets the coin amount come back from the server before
                // the text is read.
                idleFor(1);
                assertEquals("188", ((TextView) reward.findViewById(R.id.tv_coin)).getText().toString());
                // A signed-in user's claim: its path is a hidden string, which the server does not serve, so the
                // claim fails, shows the server's refusal and opens no reward result.
                CoinJobsTest.logIn("13900000091");
                // With a user signed in, the negative button sends the claim request.
                reward.findViewById(R.id.btn_negative).performClick();
                // Polls for up to 50 seconds of looper time; if no toast ever appears, the next
                // line throws and the test fails.
                for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
                    idleFor(1);
                }
                TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
                assertEquals("no such path: ", toast.getText().toString());
                // A failed claim starts no further activity from the dialog.
                assertNull(shadowOf(reward).getNextStartedActivity());
            } finally {
                reward.closeDialog();
                // retryCount is static, so without this reset its value would carry into later
                // tests that open the dialog.
                ReflectionHelpers.setStaticField(RoundRedpacketRewardDialog.class, "retryCount", 0);
                // One more second lets the close finish before the user is signed out.
                idleFor(1);
                CoinJobsTest.logOut();
            }
        } finally {
            // Swapping the content view detaches the round view. Together with
            // onRoundsLoaded(false, 0), this leaves the singleton with no rounds for the next
            // test.
            activity.setContentView(new View(activity));
            manager.onRoundsLoaded(false, 0);
        }
    }

    /**
     * Detaching and reattaching the view must not drop its registration: after the second attach
     * it still turns visible when rounds load.
     */
    @Test
    public void aRoundRedPacketAttachedAgainStillHearsTheRounds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoundRedpacketView view = new RoundRedpacketView(activity);
        activity.setContentView(view);
        activity.setContentView(new View(activity));
        activity.setContentView(view);
        RedPacketRewardManager manager = RedPacketRewardManager.getInstance();
        try {
            manager.onRoundsLoaded(true, 2);
            assertEquals(View.VISIBLE, view.getVisibility());
        } finally {
            activity.setContentView(new View(activity));
            manager.onRoundsLoaded(false, 0);
        }
    }

    @Test
    public void rewardDialogRecreatedOnARotationStillShows() {
        // The controller is kept instead of the activity, because recreate() is called on it.
        ActivityController<RoundRedpacketRewardDialog> reward = Robolectric.buildActivity(RoundRedpacketRewardDialog.class).setup();
        try {
            // recreate() destroys the activity and builds a new one, as on a rotation;
            // reward.get() then returns the new instance.
            reward.recreate();
            assertFalse(reward.get().isFinishing());
        } finally {
            reward.get().closeDialog();
        }
    }

    @Test
    public void rewardDialogShowsItsNativeFeedAd() throws Exception {
        // Points the feed ad slot at a test code; the finally restores the earlier ad config.
        AdViewsTest.adConfig("feed", "951000001");
        CoinJobsTest.logIn("13900000061");
        RoundRedpacketRewardDialog reward = Robolectric.buildActivity(RoundRedpacketRewardDialog.class).setup().get();
        try {
            NativeFeedAdView feed = reward.findViewById(R.id.view_native_feed);
            TextView title = feed.findViewWithTag(reward.getString(R.string.qfq_tag_gm_native_title));
            // Waits until the ad's title view, found by its tag string, has text.
            WebJobsTest.await(() -> title.getText().length() > 0);
            assertEquals(View.VISIBLE, feed.getVisibility());
        } finally {
            CoinJobsTest.logOut();
            reward.closeDialog();
            AdViewsTest.restoreAdConfig();
        }
    }

    @Test
    public void rewardDialogShowsTheProgressTowardsTheNextBigReward() throws Exception {
        CoinJobsTest.logIn("13900000092");
        // The progress path is a hidden string: the server answers it with 2 of 5 steps done.
        CoinJobsTest.serveHiddenPaths(new JSONObject("{\"additional\":{\"progress\":{\"total\":5,\"current\":2}}}"));
        RoundRedpacketRewardDialog reward = Robolectric.buildActivity(RoundRedpacketRewardDialog.class).setup().get();
        try {
            ProgressBar progress = reward.findViewById(R.id.progress_bar);
            WebJobsTest.await(() -> progress.getVisibility() == View.VISIBLE);
            assertEquals(5, progress.getMax());
            assertEquals(2, progress.getProgress());
        } finally {
            reward.closeDialog();
            // Clears the served answer so later tests don't get this progress.
            CoinJobsTest.forgetHiddenPaths();
            CoinJobsTest.logOut();
        }
    }

    @Test
    public void aNativeFeedMadeInCodeWithoutALayoutIsAnEmptyView() {
        // With no attributes no layout id is given, so nothing is inflated and the view has no
        // children.
        NativeFeedAdView feed = new NativeFeedAdView(RuntimeEnvironment.getApplication());
        assertEquals(0, feed.getChildCount());
    }

    @Test
    public void aNativeFeedOutsideAnActivityStillTakesALaterLoad() {
        // Gives a layout, turns auto load off and ignores app-open, so nothing loads until loadAd
        // is called.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.pub_native_ad_layout_id, "@layout/qfq_ad_large_pic")
                .addAttribute(R.attr.pub_native_ad_auto_load, "false").addAttribute(R.attr.pub_native_ad_ignore_app_open, "true").build();
        // The application context is used on purpose, so the view sits outside any activity.
        NativeFeedAdView feed = new NativeFeedAdView(RuntimeEnvironment.getApplication(), attrs);
        List<Integer> errors = new ArrayList<>();
        // Only onError records anything; every error code reported lands in the list.
        feed.setListener(new AdCallbacks.NativeAdCallback() {
            public <T> void onAdShow(T adView) { }
            public void onAdShow(int width, String adId) { }
            public void onError(int code, String msg) { errors.add(code); }
            public void onAdClicked() { }
            public void onDislike() { }
        });
        feed.loadAd(0, 0);
        // The second call checks that a later load is still taken after the first.
        feed.loadAd(0, 0);
        // Comparing the list's string form to "[]" asserts that neither load reported an error.
        assertEquals("[]", errors.toString());
    }
}
