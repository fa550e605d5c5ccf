package com.velnelin.sdk.core.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import adapter.interstitial.RequestQueue;
import app.util2.StringDecryptor;
import app.web.page.WebJobsTest;
import appserver.AppServer;
import privalix.AdManagerHolder;

/** The transparent screen that WebJsBridge opens for an interaction ad: it shows the ad and closes with it. */
@RunWith(RobolectricTestRunner.class)
public class AdRedirectActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // the ad config names the CSJ stand-in's interaction slot under the channel the hidden names compare with ("")
        JSONObject network = new JSONObject().put("channel", "").put("id", "5100001").put("interaction", "951000004");
        AppServer.start().state.getJSONObject("config").put("ad", new JSONObject()
                .put("top_unEnable", new JSONObject().put("interactionEnable", 1))
                .put("platform", new JSONArray().put(network)));
    }

    @Test
    public void showsTheInteractionAdAndClosesWithIt() throws Exception {
        // loaded ads are kept under one key while the key's format is hidden (""): start without another test's ad
        ((Map<?, ?>) ReflectionHelpers.getStaticField(RequestQueue.class, "CACHE")).clear();
        Object before = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
        AdManagerHolder.appHolder.getAdConfigHolder().load();
        await(() -> AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != before);

        // as WebJsBridge.openInteractionDialog starts it: type, ad code, action and task id
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdRedirectActivity.class)
                .putExtra(key, 1).putExtra(key, "redirect_code").putExtra(key, "action").putExtra(key, "redirect_code");
        AdRedirectActivity activity = Robolectric.buildActivity(AdRedirectActivity.class, intent).setup().get();

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        Dialog ad = ShadowDialog.getLatestDialog();
        WebJobsTest.button(ad.getWindow().getDecorView(), "关闭").performClick();
        await(activity::isFinishing);
    }
}
