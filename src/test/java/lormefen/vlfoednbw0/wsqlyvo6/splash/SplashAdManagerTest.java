package lormefen.vlfoednbw0.wsqlyvo6.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Iterator;
import java.util.function.BooleanSupplier;

import ad.feed.view.AdViewsTest;
import app.ad.config.ServiceManager;
import app.reward.CoinJobsTest;
import app.reward.dialog.CheckInResultDialog;
import app.reward.dialog.NewcomerRewardDialog;
import app.reward.dialog2.CheckInResultActivity;
import appserver.AppServer;
import model.UserInfo;
import reward.RewardInfo;

/**
 * The pop-up scheduler as the main host starts it, against the user's pop-up state on the server stand-in. Its four
 * queue keys are hidden (all ""), so only one pop-up at a time can wait in its queue: the check-in and then the
 * newcomer bonus that the scheduler shows after each close run; a second queued pop-up cannot.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    @After
    public void release() throws Exception {
        SplashAdManager.getInstance().release();
        CoinJobsTest.forgetHiddenPaths();
        AdViewsTest.restoreAdConfig();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static Intent awaitStarted(Activity host, Class<?> screen) throws InterruptedException {
        await(() -> {
            Intent next = shadowOf(host).peekNextStartedActivity();
            if (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
                shadowOf(host).getNextStartedActivity();
            }
            return next != null && screen.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void showsTheCheckInThenTheNewcomerBonusAndGoesOnAfterEachCloses() throws Exception {
        ReflectionHelpers.setStaticField(SplashAdManager.class, "instance",
                ReflectionHelpers.callConstructor(SplashAdManager.class));
        // what the manifest's start-up provider does in the app
        new ProcessLifecycleInitializer().create(RuntimeEnvironment.getApplication());
        ServiceManager.getAccountService().login(null, "13900000061", null);
        await(() -> ServiceManager.getUserSession().isLoggedIn());
        JSONObject users = AppServer.start().state.getJSONObject("users");
        for (Iterator<String> ids = users.keys(); ids.hasNext(); ) {
            JSONObject user = users.getJSONObject(ids.next());
            if (user.optString("token").equals(ServiceManager.getUserSession().getToken())) {
                user.put("rewardAvailable", true).put("eligible", true).put("bonusCount", 1);
                // the scheduler asks for the user's pop-up state at a path named by a hidden string
                CoinJobsTest.serveHiddenPaths(user);
            }
        }
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] answered = {false};
        SplashAdManager.getInstance().start(host, config -> answered[0] = config != null && config.isRewardAvailable());
        await(() -> answered[0]);

        Intent checkIn = awaitStarted(host, CheckInResultDialog.class);
        // the texts that the scheduler gives the check-in (hidden, so all "") reach the dialog
        assertEquals("", checkIn.getStringExtra(""));
        Robolectric.buildActivity(CheckInResultDialog.class, checkIn).setup().get().finish();
        awaitStarted(host, NewcomerRewardDialog.class);

        // the newcomer dialog's close (its finishReward) while the server still offers a bonus
        SplashAdManager.getInstance().notifyRewardFinished(true);
        awaitStarted(host, NewcomerRewardDialog.class);
        assertEquals(null, SplashAdManager.getInstance().getPendingReward());
    }

    @Test
    public void aSchedulerThatWentToTheBackgroundWithNothingQueuedFollowsTheAppAgainAtItsNextLaunch() {
        SplashAdManager manager = ReflectionHelpers.callConstructor(SplashAdManager.class);
        ReflectionHelpers.setStaticField(SplashAdManager.class, "instance", manager);
        new ProcessLifecycleInitializer().create(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(manager, "activity", Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // the app's process comes to the foreground and goes to the background, as ProcessLifecycleOwner tells it
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // a launch that left pop-ups queued follows the app
        ReflectionHelpers.callInstanceMethod(manager, "registerLifecycle");
        assertTrue(ReflectionHelpers.<Boolean>getField(manager, "inForeground"));
        // in the background with nothing queued, it stops following
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertFalse(ReflectionHelpers.<Boolean>getField(manager, "inForeground"));
        // the next launch that leaves pop-ups queued follows it again
        ReflectionHelpers.callInstanceMethod(manager, "registerLifecycle");
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(ReflectionHelpers.<Boolean>getField(manager, "inForeground"));
    }

    @Test
    public void newcomerBonusWhoseAdFailsIsNotCredited() throws Exception {
        RewardInfo reward = new RewardInfo();
        reward.amount = 100;
        SplashAdManager.getInstance().setRewardInfo(reward);
        // the bonus's full-screen ad: a slot the network does not serve, so it fails
        AdViewsTest.adConfig("interaction", " ");
        // the server would credit the bonus (its amount key is hidden)
        CoinJobsTest.serveHiddenPaths(new JSONObject().put("", 100));
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
        await(dialog::isFinishing);
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }

    @Test
    public void checkInResultPlaysTheAdForTheVideoMultipleAndClosesWithoutOne() throws Exception {
        UserInfo config = new UserInfo();
        config.loggedIn = true;
        ReflectionHelpers.<MutableLiveData<UserInfo>>getField(SplashAdManager.getInstance(), "configLiveData")
                .setValue(config);
        AdViewsTest.adConfig("fullscreen", "951000006");
        // the result's keys are hidden (all ""): a video multiple of 2, whose action is "2"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInResultActivity.class)
                .putExtra("", "{\"\":{\"\":2}}");
        CheckInResultActivity screen = Robolectric.buildActivity(CheckInResultActivity.class, intent).setup().get();

        screen.findViewById(app.core.reward.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        screen.findViewById(app.core.reward.R.id.iv_close).performClick();
        assertTrue(screen.isFinishing());
    }
}
