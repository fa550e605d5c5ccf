/*
 * Logs in through the ad SDK's settings against a local app server and checks the user id that the
 * app then holds. A login that carries a phone number yields one user, and a login with an empty
 * body yields a different id. Each callback appends one line to results, and the test waits for it
 * by polling the main looper.
 */
package adapter.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.sdk.AdSdk;
import ads.sdk.ClientApi;
import app.ads.sdk.core.bean.UserProfile;
import appserver.AppServer;
import core.AppHolder;

/** The ad SDK's account (AccountRepository, registered at start): a login reaches the server and holds its user. */
@RunWith(RobolectricTestRunner.class)
public class AccountRepositoryTest {
    /**
     * A fresh list for each test. onSuccess adds "user <id>" and onFailure adds "failed", so each
     * index matches the order of the logins.
     */
    private final List<String> results = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Resets the server once for the class, before any login reaches it.
        AppServer.start().reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, each of 50 ms of looper time plus a 10 ms sleep, which is about 25 s
        // of looper time before "timed out".
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private ClientApi.Callback callback() {
        return new ClientApi.Callback() {
            @Override
            public void onSuccess(UserProfile profile, String response) {
                results.add("user " + profile.getId());
            }

            @Override
            public void onFailure(String msg) {
                results.add("failed");
            }
        };
    }

    @Test
    public void aLoginHoldsTheServersUserAndALoginWithoutCredentialsHoldsTheDevicesVisitor() throws Exception {
        AdSdk.getSettings().postLogin(null, new JSONObject().put("phone", "13800000001"), callback());
        await(() -> !results.isEmpty());
        String userId = AppHolder.getInstance().getUserId();
        assertTrue(userId, !userId.isEmpty());
        assertEquals("user " + userId, results.get(0));

        AdSdk.getSettings().postLogin(null, new JSONObject(), callback());
        await(() -> results.size() == 2);
        String visitorId = AppHolder.getInstance().getUserId();
        // The second login must replace the held id rather than keep the first user's.
        assertNotEquals(userId, visitorId);
        assertEquals("user " + visitorId, results.get(1));
    }
}
