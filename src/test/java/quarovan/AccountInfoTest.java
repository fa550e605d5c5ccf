/*
 * Checks that AccountInfo.requestWithdrawList reports a list whose currentDay is 0 as failed, with
 * code -4. The response comes from CoinJobsTest's hidden-path helpers on AppServer, which is reset
 * once for the class.
 */
package quarovan;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.reward.CoinJobsTest;
import appserver.AppServer;

/** The daily-withdraw list job against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    @After
    public void forgetList() {
        // Drops the served response after each test, so it does not reach other tests that share
        // the server.
        CoinJobsTest.forgetHiddenPaths();
    }

    @Test
    public void listWhoseCurrentDayIsZeroIsReportedAsFailed() throws Exception {
        CoinJobsTest.serveHiddenPaths(new JSONObject("{\"currentDay\":0,\"list\":[{}]}"));
        AtomicReference<Integer> code = new AtomicReference<>();
        // The callback keeps only the code, and null in the reference means no answer yet, which
        // await polls for.
        AccountInfo.getInstance().requestWithdrawList(true, (success, c, message) -> code.set(c));
        CoinJobsTest.await(() -> code.get() != null);
        assertEquals(-4, (int) code.get());
    }
}
