/*
 * Checks the captcha screen that a web tab opens through its ad manager. The server's ad config
 * carries a captcha URL; once the config has loaded, opening the captcha starts CaptchaActivity,
 * whose WebView loads that URL. The test then calls the page's bridge by hand: it fetches a sum
 * challenge, posts the answer and reports the result. That result must finish the screen and send
 * a JavaScript callback back to the web tab.
 */
package com.velnelin.sdk.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.velnelin.sdk.R;

import app.web.page.WebFragment;
import app.web.page.WebJobsTest;
import appserver.AppServer;
import com.app.sdk.core.ui.web.WebViewFragment;
import jsbridge.JsBridge2;
import jsbridge.MessageHandler;
import privalix.AdManagerHolder;

/** The captcha page that a web page opens: it loads the ad config's captcha URL, and its bridge asks the server. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaActivityTest {

    /** One call of the page into the captcha bridge, as its message handler gets it; returns the bridge's answer. */
    private static Object callBridge(MessageHandler handler, String method, Object... args) throws Throwable {
        // Sends one method with its argument list, as the page would. Whatever the handler passes
        // back is merged into the map and read under the method's name.
        Map<String, Object> answer = new HashMap<>();
        handler.handle(Collections.singletonMap(method, Arrays.asList(args)), answer::putAll);
        return answer.get(method);
    }

    @BeforeClass
    public static void serveTheCaptchaUrl() throws Exception {
        // set before the Application's own config load, so that every load brings it
        AppServer server = AppServer.start().reset();
        server.state.getJSONObject("config").getJSONObject("ad").put("captchaUrl", server.getBaseUrl() + "captcha/page");
    }

    @Test
    public void captchaPageAsksTheServerThroughItsBridgeAndAnswersThePage() throws Throwable {
        String base = AppServer.start().getBaseUrl();
        // Loads the config again and waits until its captcha URL is the one set above.
        AdManagerHolder.appHolder.getAdConfigHolder().load();
        WebJobsTest.await(() -> AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null && (base
                + "captcha/page").equals(AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getCaptchaUrl()));

        WebFragment tab = WebJobsTest.hostTab(base + "web/page?title=Tasks");
        WebViewFragment.getAdManager(tab).openCaptchaDialog();
        Intent started = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), started.getComponent().getClassName());
        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class, started).setup().get();

        WebView page = captcha.findViewById(R.id.web_view);
        assertEquals(base + "captcha/page", shadowOf(page).getLastLoadedUrl());
        // The shadow WebView loads no page, so the page-start callback is called by hand.
        shadowOf(page).getWebViewClient().onPageStarted(page, base + "captcha/page", null);

        // The bridge is a private field, read by reflection; the first registered handler is the
        // one used.
        JsBridge2 bridge = ReflectionHelpers.getField(captcha, "webBridge");
        MessageHandler handler = bridge.handlers.values().iterator().next();
        JSONObject challenge = new JSONObject((String) callBridge(handler, "doGet", base + "captcha/challenge"))
                .getJSONObject("model");
        // The question has the form "a + b"; for example "3 + 4" splits into 3 and 4, and the
        // answer posted is 7.
        List<String> terms = Arrays.asList(challenge.getString("question").split(" \\+ "));
        int sum = Integer.parseInt(terms.get(0)) + Integer.parseInt(terms.get(1));
        String verify = (String) callBridge(handler, "doPost", base + "captcha/verify",
                new JSONObject().put("id", challenge.getString("id")).put("answer", sum).toString());
        // The server's verify answer must report pass as true for the right sum.
        assertTrue(new JSONObject(verify).getJSONObject("model").getBoolean("pass"));

        // Reporting the result finishes the captcha screen and calls onJsResult in the web tab
        // with the same two values.
        callBridge(handler, "notifyCaptchaResult", true, "passed");
        WebJobsTest.await(captcha::isFinishing);
        assertEquals("javascript:onJsResult(true,\"passed\")", WebJobsTest.lastLoaded(tab));
    }
}
