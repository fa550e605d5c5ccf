/*
 * Tests the coin withdraw screens against AppServer's in-memory state and the PayGateway payment
 * client. Each test signs in with its own phone number and sets the user's coins both in the
 * server's JSON state and in CoinManager. It also sets CoinManager's handler and the gateway's
 * answers, which are singletons, so finally blocks put them back. After each test the user is
 * signed out and the paths served by CoinJobsTest are forgotten.
 */
package app.withdraw;

import static app.reward.CoinJobsTest.await;
import static app.reward.CoinJobsTest.logIn;
import static app.reward.CoinJobsTest.logOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Iterator;

import app.checkin.CoinManager;
import app.checkin.ResultHandler;
import app.reward.CoinJobsTest;
import app.reward.model.UserInfo;
import appserver.AppServer;
import com.finedrama.rainview.R;
import paystub.PayGateway;
import vch.qqf.common.utils.QfqStringUtil;

/** The coin withdraw screen against the server stand-in and the payment stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @BeforeClass
    public static void startServer() {
        // The server is reset once for the whole class. Each test then uses a different phone
        // number, so their users do not collide.
        AppServer.start().reset();
    }

    @After
    public void signOut() throws InterruptedException {
        logOut();
        CoinJobsTest.forgetHiddenPaths();
    }

    /**
     * Returns the live JSONObject held in the server state, matched on an account value of
     * "phone:" plus the number, so puts on it change what the server sees. Fails with an
     * AssertionError when no user matches.
     */
    public static JSONObject serverUser(String phone) throws Exception {
        JSONObject users = AppServer.start().state.getJSONObject("users");
        for (Iterator<String> ids = users.keys(); ids.hasNext(); ) {
            JSONObject user = users.getJSONObject(ids.next());
            if (("phone:" + phone).equals(user.optString("account"))) {
                return user;
            }
        }
        throw new AssertionError("no user " + phone);
    }

    private static void submit(RecyclerView list) {
        // Advances the looper one second, then taps the positive button in the list's last visible
        // child, which is the submit row after the amounts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(list.getChildCount() - 1).findViewById(cn.zalrefen.sdk.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAmountAsksForBindingAndOnceBoundIsWithdrawnFromTheCoins() throws Exception {
        logIn("13900000052");
        JSONObject user = serverUser("13900000052");
        // The server's count and CoinManager's copy are both set to 5000, so the screen and the
        // server agree at the start.
        user.put("coin", 5000);
        // The account's coins as HttpRequest hands its ext part on (under a hidden key) to CoinManager.
        CoinManager.getInstance().updateUserExt(QfqStringUtil.fromJson("{\"coin\":5000}", UserInfo.class));
        CoinManager.getInstance().setHandler(QfqStringUtil.fromJson("{}", ResultHandler.class));
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, WithdrawFragment.newInstance()).commitNow();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            // The server offers three amounts above 0, then the submit row.
            await(() -> list.getAdapter().getItemCount() == 4);
            // Measures and lays out the list at a phone-sized 1080x1920 so its rows exist as
            // children for getChildAt.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("0.3"));

            list.getChildAt(0).performClick();
            submit(list);
            // The payment stand-in has no account to bind: its refusal shows and nothing is withdrawn.
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertTrue(toast.getText().toString().startsWith("refused"));
            assertEquals(5000, user.getInt("coin"));
            assertFalse(activity.isFinishing());

            // With the gateway's answers changed, a second submit goes through: the activity
            // finishes, and the server's count drops from 5000 to 2000, which is 3000 coins for
            // the first amount.
            PayGateway.getInstance().setAnswers(false, true);
            submit(list);
            await(activity::isFinishing);
            assertEquals(2000, user.getInt("coin"));
        } finally {
            // Resetting both singletons in finally keeps one test's payment answers and handler
            // from leaking into the next.
            PayGateway.getInstance().setAnswers(false, false);
            CoinManager.getInstance().setHandler(null);
        }
    }

    @Test
    public void aWithdrawThatSucceedsAfterTheScreenWasLeftDoesNotCrash() throws Exception {
        logIn("13900000054");
        JSONObject user = serverUser("13900000054");
        user.put("coin", 5000);
        CoinManager.getInstance().updateUserExt(QfqStringUtil.fromJson("{\"coin\":5000}", UserInfo.class));
        CoinManager.getInstance().setHandler(QfqStringUtil.fromJson("{}", ResultHandler.class));
        PayGateway.getInstance().setAnswers(false, true);
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            WithdrawFragment screen = WithdrawFragment.newInstance();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            await(() -> list.getAdapter().getItemCount() == 4);
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            list.getChildAt(list.getChildCount() - 1).findViewById(cn.zalrefen.sdk.R.id.btn_positive).performClick();
            // the user leaves the screen while the request is under way
            activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
            // Waiting for the server's count to reach 2000 shows the request finished after the
            // fragment was gone. The extra second lets any late callbacks run against the removed
            // fragment, and the test passes if nothing throws.
            await(() -> user.optInt("coin") == 2000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            PayGateway.getInstance().setAnswers(false, false);
            CoinManager.getInstance().setHandler(null);
        }
    }

    @Test
    public void theYuanbaoTabLoadsItsAmountsForTheAccount() throws Exception {
        logIn("13900000053");
        // the tab asks for the account at a path named by a hidden string
        CoinJobsTest.serveHiddenPaths(serverUser("13900000053"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WithdrawAmountFragment.newInstance()).commitNow();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 4);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // The first amount on this tab starts with "100", unlike the coin tab's "0.3".
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("100"));
    }
}
