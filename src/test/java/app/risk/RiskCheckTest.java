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
import app.ad.sdk.config.model.AdConfigResponse;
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
        // the catalogue's config, not one that a test before served in its place
        JSONObject warnings = AppServer.start().reset().state.getJSONObject("risk").getJSONObject("warnings");
        AdViewsTest.awaitRequests();
        AdManagerHolder.appHolder.getAdConfigHolder().load();
        await(() -> template() != null);
        // the served config has no risk indicator: the scheduled check finds none
        AdSdk.getNetworkClient().scheduleRiskCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AdConfig2.RiskIndicator indicator = new AdConfig2.RiskIndicator();
        indicator.setLimit(1);
        try {
            // once the config has one, the next check runs and reports the day's use (a config that a load from
            // before brings in the meantime gets the indicator too)
            await(() -> {
                if (template() != null) {
                    template().setRiskIndicator(indicator);
                }
                AdSdk.getNetworkClient().scheduleRiskCheck();
                return warnings.length() > 0;
            });
        } finally {
            if (template() != null) {
                template().setRiskIndicator(null);
            }
        }
    }

    private static AdConfig2 template() {
        AdConfigResponse.AdConfigModel model = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
        return model == null ? null : model.getTemplate();
    }
}
