package app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.feed.view.AdViewsTest;
import ads.sdk.AdSdk;
import app.ads.sdk.core.bean.AdConfig2;
import appserver.AppServer;
import privalix.AdManagerHolder;
import vch.qqf.common.utils.QfqStringUtil;

/** The risk check that the main host starts through AdSdk's network client (the RiskManager the Application registers). */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void deviceStateReachesTheServerAndTheCheckAnswersTheCaller() throws Exception {
        JSONObject devices = new JSONObject();
        AppServer.start().state.getJSONObject("risk").put("devices", devices);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> results = new ArrayList<>();
        AdSdk.getNetworkClient().initWithConfig(activity, "app-key", results::add);
        await(() -> !results.isEmpty());
        // the answer's keys are hidden strings, so the app reads no verdict from it: the device is not held up
        assertEquals("[0]", results.toString());
        assertEquals(1, devices.length());
        JSONObject report = devices.getJSONObject(devices.keys().next());
        assertEquals(Build.VERSION.SDK_INT, report.getInt("osVersion"));
        assertTrue(report.has("root") && report.has("simulator"));
    }

    @Test
    public void adConfigWithItsRiskDownloadAndTabListsSerializes() throws Exception {
        AdConfig2 config = QfqStringUtil.fromJson("{\"riskIndicator\":{\"limit\":3},\"download\":{\"list\":[{\"url\":\"u\"}]},"
                + "\"bottomNavigationList\":{\"channel\":[\"a\"]}}", AdConfig2.class);
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(config);
    }

    @Test
    public void aScheduledCheckWithoutTheRiskConfigLetsALaterOneRun() throws Exception {
        // the catalogue's config, not one that a test before served in its place, loaded after the Application's own
        // load: landing later, that one would drop the indicator set below
        JSONObject warnings = AppServer.start().reset().state.getJSONObject("risk").getJSONObject("warnings");
        AdViewsTest.awaitRequests();
        AdManagerHolder.appHolder.getAdConfigHolder().load();
        await(() -> AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null
                && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getTemplate() != null);
        // the served config has no risk indicator: the scheduled check finds none
        AdSdk.getNetworkClient().scheduleRiskCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // a reload that an answer from before started (after a login) lands before the indicator is set
        AdViewsTest.awaitRequests();
        shadowOf(Looper.getMainLooper()).idle();
        AdConfig2 template = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getTemplate();
        AdConfig2.RiskIndicator indicator = new AdConfig2.RiskIndicator();
        indicator.setLimit(1);
        template.setRiskIndicator(indicator);
        try {
            // once the config has one, the next check runs and reports the day's use
            AdSdk.getNetworkClient().scheduleRiskCheck();
            await(() -> warnings.length() > 0);
        } finally {
            template.setRiskIndicator(null);
        }
    }
}
