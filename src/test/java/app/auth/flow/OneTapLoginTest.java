/*
 * Checks that a carrier one-tap login, started without UI and with no token saved, ends in the
 * listener's onFailure when the carrier refuses. The test clears the token and logs a user in
 * through CoinJobsTest before starting the flow. The After method clears the token again and logs
 * out, so the next test starts from the same point. Waiting uses MissionJobsTest's await.
 */
package app.auth.flow;

import static app.drama.mission.MissionJobsTest.await;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.reward.CoinJobsTest;
import app.session.SessionManager;
import appserver.AppServer;

/** The carrier one-tap login, started with no token saved, against the server stand-in and the carrier stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OneTapLoginTest {

    @After
    public void forgetToken() throws InterruptedException {
        SessionManager.getInstance().saveToken("", 0);
        CoinJobsTest.logOut();
    }

    @Test
    public void theCarriersRefusalReachesTheListener() throws Exception {
        AppServer.start();
        SessionManager.getInstance().saveToken("", 0);
        CoinJobsTest.logIn("13900000091");
        // A one-element array lets the anonymous listener hand its error text back to the test
        // thread.
        String[] failure = new String[1];
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only onFailure records anything. onCancel answers true and isRetryable answers false
        // whenever the flow asks.
        AuthLauncher.startAuthWithoutUi(activity, "login", new AuthResultListener() {
            @Override
            public void onComplete(String token) {
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFailure(String error) {
                failure[0] = error;
            }

            @Override
            public boolean onCancel() {
                return true;
            }

            @Override
            public boolean isRetryable() {
                return false;
            }
        });
        await(() -> failure[0] != null);
        // Only the start of the message is fixed, so startsWith is used, and the full text is
        // shown if the assert fails.
        assertTrue(failure[0], failure[0].startsWith("Carrier one-tap login is not available"));
    }
}
