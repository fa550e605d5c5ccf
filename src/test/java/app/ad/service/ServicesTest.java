/*
 * Exercises the app's request layer, the account session and the remote configuration against
 * AppServer, which is reset once before any test in the class runs. Requests finish on other
 * threads, so each test calls await after firing them. await alternately drains the main looper,
 * so callbacks posted there get to run, and sleeps, until a condition holds. The review-flag test
 * changes AppServer's catalogue and puts it back in a finally block, so other tests see the
 * default answer.
 */
package app.ad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.config.UserSession;
import app.ad.factory.RequestBuilder;
import app.config3.FunctionConfigManager;
import app.config3.WithdrawConfigManager;
import app.reward.model.ApiResponse;
import appserver.AppServer;
import com.app.client.core.net.update.UpdateResponse;

/** The services that the Application registers at start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Runs once for the class: reset() is called on what start() returns, before any test here
     * sends a request.
     */
    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    /**
     * Polls up to 1000 rounds. Each round idles the main looper, so posted callbacks run, then
     * sleeps 10 ms. The wait therefore gives up after about 10 seconds plus callback time, and the
     * final assert reports "timed out" if done still fails.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The base URL held by ServiceManager; the request tests join relative paths such as
     * user/login onto it.
     */
    private static String baseUrl() {
        return ServiceManager.getInstance().getBaseUrl();
    }

    @Test
    public void requestReachesServerAndCallbackGetsParsedBean() throws Exception {
        // The callback may be delivered off the test thread, so the parsed bean goes through an
        // AtomicReference. events records onFinish calls.
        AtomicReference<ApiResponse> result = new AtomicReference<>();
        List<String> events = new ArrayList<>();
        RequestBuilder.ofUrl(baseUrl(), "user/login").addParam("phone", "13900000001")
                .execute(new RequestService.RequestCallback<ApiResponse>() {
                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        result.set(response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        events.add("finish " + success);
                    }
                });
        // The test waits on onFinish alone and then reads result, so it relies on onSuccess having
        // run before onFinish.
        await(() -> !events.isEmpty());
        assertEquals("[finish true]", events.toString());
        // Status 0 and a 1000-coin ext are what AppServer answers to this login. The uid is only
        // checked to be non-empty because the test does not fix its value.
        assertEquals(0, result.get().status);
        assertEquals(1000, result.get().ext.getCoin());
        assertFalse(result.get().ext.getUid().isEmpty());
    }

    @Test
    public void failingRequestReachesOnFailureAndTheDeprecatedOnError() throws Exception {
        List<String> events = new ArrayList<>();
        // An unknown token makes the server answer 401 "not logged in". This callback overrides
        // only the older onError, so the test shows that an error answer still reaches it.
        RequestBuilder.ofGetUrl(baseUrl(), "user/info").addParam("token", "unknown")
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        events.add("success");
                    }

                    @Override
                    public void onError(int code, String message) {
                        events.add(code + " " + message);
                    }
                });
        // Nothing listens on loopback port 1, so the connection fails before any HTTP answer, and
        // onFailure gets code -1 (asserted below).
        RequestBuilder.ofGetUrl("http://127.0.0.1:1/", "config/app")
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        events.add("success");
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject errorData) {
                        events.add("failure " + code);
                    }
                });
        // The two answers may arrive in either order, so the asserts use contains rather than
        // comparing the whole list.
        await(() -> events.size() == 2);
        assertTrue(events.toString(), events.contains("401 not logged in"));
        assertTrue(events.toString(), events.contains("failure -1"));
    }

    @Test
    public void sessionFollowsTheServersAnswerAfterLogin() throws Exception {
        UserSession session = ServiceManager.getUserSession();
        assertFalse(session.isLoggedIn());
        // checkState starts false and turns true only after a login that is answered while the
        // catalogue's review flag is off.
        assertFalse(session.checkState());
        // login returns before the reply arrives, so the session is polled with await.
        ServiceManager.getAccountService().login("", "13900000002", "");
        await(session::isLoggedIn);
        assertTrue(session.checkState());
        assertEquals(1000, session.getCoinBalance());
        assertEquals(3, session.getRemainingRights());
        // getUserInfo must expose the same user id that the session holds.
        assertEquals(session.getUserId(), ServiceManager.getAccountService().getUserInfo().userId);

        // Setting user.review in the catalogue changes the answer to the next login. The finally
        // block sets it back to false.
        AppServer.start().catalogue.getJSONObject("user").put("review", true);
        try {
            ServiceManager.getAccountService().login("", "13900000003", "");
            // first is read right after login is called and before its reply lands, so a changed
            // user id shows that the second login has been applied.
            String first = session.getUserId();
            await(() -> !session.getUserId().equals(first));
            assertTrue(session.isLoggedIn());
            // With review on, the session is logged in yet checkState is false, so checkState
            // depends on more than the login state.
            assertFalse(session.checkState());
        } finally {
            AppServer.start().catalogue.getJSONObject("user").put("review", false);
        }
    }

    @Test
    public void remoteConfigLoadedAtStartSetsTheSwitches() throws Exception {
        // The config is applied asynchronously, and the managers may be filled after the raw JSON
        // appears, so each switch is awaited in turn.
        await(() -> ServiceManager.getConfig().getJson() != null);
        await(() -> FunctionConfigManager.getInstance().isTabAbTestEnabled());
        await(() -> WithdrawConfigManager.getInstance().isAdshowPopupEnabled());
        // "reward" and 3 are the values carried by AppServer's config for these settings.
        assertEquals("reward", WithdrawConfigManager.getInstance().getPlayVideoAdType());
        assertEquals(3, WithdrawConfigManager.getInstance().getVideoFrequency());
        assertTrue(ServiceManager.getConfig().isEnabled());
    }

    @Test
    public void replyWithoutExtStillParses() throws Exception {
        // A reply that holds only status must still parse. getExt must then return an object whose
        // coin defaults to 0 rather than returning null.
        UpdateResponse response = (UpdateResponse) new UpdateResponse().jsonObjToJavaBean(new JSONObject("{\"status\":1}"));
        assertEquals(0, response.getExt().getCoin());
    }
}
