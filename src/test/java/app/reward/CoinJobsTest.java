package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ad.config.ServiceManager;
import app.ad.service.UserAccount;
import app.base.R;
import app.reward.ui.NewcomerRewardActivity;
import app.reward.ui.UserCenterFragment;
import appserver.AppServer;

/** The coin jobs against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoinJobsTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }


    public static void logIn(String phone) throws InterruptedException {
        ServiceManager.getAccountService().login(null, phone, null);
        await(() -> ServiceManager.getUserSession().isLoggedIn());
    }

    /**
     * Signs the process's account out again, as a first start finds it, so no later test finds a user signed in; the
     * answers still on their way land first.
     */
    public static void logOut() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ((UserAccount) ServiceManager.getAccountService()).setUser(new JSONObject());
    }

    /**
     * Has the server answer the app's requests whose paths are hidden strings ("", which it does not serve) with the
     * user's account, as the app's own server would answer a coin-account path, until forgetHiddenPaths.
     */
    public static void serveHiddenPaths(JSONObject user) {
        AppServer.start().route("", call -> {
            call.setTopLevel();
            return user;
        });
    }

    public static void forgetHiddenPaths() {
        ((Map<?, ?>) ReflectionHelpers.getField(AppServer.start(), "routes")).remove("");
    }

    @After
    public void signOut() throws InterruptedException {
        logOut();
    }

    @Test
    public void newcomerScreenOpensWhileTheFirstRewardIsUnclaimedAndReturnsItsClaim() throws Exception {
        logIn("13900000021");
        // the screen shows a feed ad, which an earlier test's ad of another kind in the shared ad queue would break
        ad.feed.view.AdViewsTest.forgetAdQueues();
        android.app.Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        app.checkin.CoinManager.getInstance().launchActivityForResult(host, 7);
        await(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals(NewcomerRewardActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3000, app.checkin.CoinManager.getInstance().getPageLiveData().getValue().getFirstReward());

        NewcomerRewardActivity screen = Robolectric.buildActivity(NewcomerRewardActivity.class, started.intent).setup().get();
        screen.findViewById(R.id.ll_action).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * The account's ext part reaches CoinManager.updateUserExt (HttpRequest hands it on under a hidden key, so here
     * the test hands on the server's account as HttpRequest would).
     */
    @Test
    public void userCentreShowsCoinsCashAndTodaysCoinsOfTheAccount() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, UserCenterFragment.newInstance()).commitNow();
        app.checkin.CoinManager.getInstance().updateUserExt(vch.qqf.common.utils.QfqStringUtil.fromJson(
                "{\"coin\":1000,\"cash\":0.5,\"today\":30}", app.reward.model.UserInfo.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1000", ((TextView) activity.findViewById(R.id.totalBeanTv)).getText().toString());
        assertEquals("0.5", ((TextView) activity.findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("30", ((TextView) activity.findViewById(R.id.dailyBeanTv)).getText().toString());
    }

    /** The status sits under a hidden key (""), as HttpRequest reads it. */
    @Test
    public void replyWhoseStatusIsNotANumberIsReportedAsAnError() {
        java.util.List<String> results = new java.util.ArrayList<>();
        new app.http.request.HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                results.add("success");
            }

            @Override
            public void onError(String error) {
                results.add("error");
            }
        }.onSuccess("{\"\":\"busy\"}");
        assertEquals(java.util.Collections.singletonList("error"), results);
    }

    /** A check-in the server refuses (its answer to a second one the same day) opens no result crediting coins. */
    @Test
    public void refusedCheckInOpensNoResult() throws Exception {
        app.reward.dialog.CheckinRewardDialog dialog = Robolectric.buildActivity(app.reward.dialog.CheckinRewardDialog.class).setup().get();
        dialog.onCheckinResponse(false, new JSONObject().put("result", false).put("coin", 0));
        assertNull(shadowOf(dialog).getNextStartedActivity());
        assertTrue(dialog.isFinishing());
    }
}
