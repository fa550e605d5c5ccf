/*
 * Checks the transparent activity that shows an interaction ad. It is started with its extras,
 * waits for the ad's Dialog to show and stays open meanwhile. Clicking the ad's close button
 * finishes it.
 */
package com.velnelin.sdk.core.ui.dialog;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ad.feed.view.AdViewsTest;
import app.util2.StringDecryptor;
import app.web.page.WebJobsTest;

/** The transparent screen that WebJsBridge opens for an interaction ad: it shows the ad and closes with it. */
@RunWith(RobolectricTestRunner.class)
public class AdRedirectActivityTest {

    /**
     * Restores the ad config changed by adConfig below.
     */
    @After
    public void restoreAdConfig() throws Exception {
        AdViewsTest.restoreAdConfig();
    }

    @Test
    public void showsTheInteractionAdAndClosesWithIt() throws Exception {
        AdViewsTest.adConfig("interaction", "951000004");

        // as WebJsBridge.openInteractionDialog starts it: type, ad code, action and task id
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdRedirectActivity.class)
                .putExtra(key, 1).putExtra(key, "redirect_code").putExtra(key, "action").putExtra(key, "redirect_code");
        AdRedirectActivity activity = Robolectric.buildActivity(AdRedirectActivity.class, intent).setup().get();

        WebJobsTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The screen stays open while its ad is showing.
        assertFalse(activity.isFinishing());
        Dialog ad = ShadowDialog.getLatestDialog();
        WebJobsTest.button(ad.getWindow().getDecorView(), "关闭").performClick();
        // Closing the ad must also finish the screen.
        WebJobsTest.await(activity::isFinishing);
    }
}
