/*
 * Checks the pop-up activities shown before an ad and the dialog controller that opens them. A
 * dialog is built from an intent extra; it fills its texts from that extra and schedules its own
 * close after the extra's time in seconds. With no extra, a dialog finishes during create. The
 * controller tests check two things: the coin dialog is started before the ad dialog, and a gift
 * with empty data calls the listener at once. Tests that change the ad config are undone in
 * @After.
 */
package com.velnelin.sdk.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.velnelin.sdk.R;

import ad.feed.view.AdViewsTest;
import ads.sdk.AdController;
import app.analytics.EventReporter;
import app.util2.StringDecryptor;
import app.web.page.WebJobsTest;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdInfo;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdResponse;

/** The pop-ups shown before an ad: they show what their extras hold, then close for the ad after their time. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest {

    /**
     * Fills every field the coin dialog reads; a time of 3 means a close after 3000 ms.
     */
    @Test
    public void coinDialogShowsItsCoinsAndClosesAfterItsTime() {
        AdResponse info = new AdResponse();
        info.textInfo = new AdResponse.TextInfo();
        info.textInfo.preDesc = "Reward ";
        info.textInfo.number = 120;
        info.textInfo.unit = " coins";
        info.accountInfo = new AdResponse.AccountInfo();
        info.accountInfo.accountDesc = "3,400";
        info.adConfig = new AdResponse.AdConfig2();
        info.adConfig.time = 3;
        CoinDialogActivity activity = created(CoinDialogActivity.class, info);

        // The coin line joins preDesc, number and unit: "Reward " + 120 + " coins" gives "Reward
        // 120 coins".
        assertEquals("Reward 120 coins", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertEquals("3,400", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_total_coin_tv)).getText().toString());
        assertClosesAfter(activity, 3000);
    }

    /** Creates the dialog with its extra, as AdLauncher starts it. */
    private static <T extends Activity> T created(Class<T> dialog, Serializable info) {
        // Each dialog gets its data as one Serializable extra, under the key StringDecryptor
        // returns for these arrays.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), dialog)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info);
        // Only create() is run, which is enough for the dialog to fill its views and schedule its
        // close.
        return Robolectric.buildActivity(dialog, intent).create().get();
    }

    /**
     * The close must be the last task scheduled on the main looper, due exactly millis after now.
     * Idling for exactly that long must then run it.
     */
    private static void assertClosesAfter(Activity activity, long millis) {
        assertFalse(activity.isFinishing());
        // the close is due after the dialog's time (the rotation's frames move the test clock on, so the due time is
        // checked rather than a wait)
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + millis), shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime());
        // For example, a time of 2 gives a due time of now + 2000 ms, and idling 2000 ms runs the
        // close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void giftDialogShowsItsTextsAndClosesAfterItsTime() {
        AdInfo info = new AdInfo();
        info.text1 = "Gift for you";
        info.text2 = "Watch a video to open it";
        info.adConfig = new AdInfo.AdConfig2();
        info.adConfig.time = 2;
        GiftDialogActivity activity = created(GiftDialogActivity.class, info);

        assertEquals("Gift for you", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("Watch a video to open it", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());
        assertClosesAfter(activity, 2000);
    }

    @Test
    public void giftDialogWithoutItsExtraClosesAtOnce() {
        // Without the extra the dialog has nothing to show and finishes during create.
        GiftDialogActivity activity = Robolectric.buildActivity(GiftDialogActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }

    /**
     * Puts back any ad config a test changed with adConfig.
     */
    @After
    public void restoreAdConfig() throws Exception {
        AdViewsTest.restoreAdConfig();
    }

    @Test
    public void coinDialogComesBeforeTheAdThatAdLauncherOpens() throws Exception {
        // Points the reward ad slot at a test code, so the controller has an ad to show after the
        // dialog.
        AdViewsTest.adConfig("reward", "951000005");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // the ad data's keys are hidden strings (""), so each of its values is read from the one key "": 4 is then
        // the ad's type (a single ad), its code and the dialog's time in seconds
        EventReporter.getDialogController().open(activity, 1, "{\"\": {\"\": 4}}", new AdController.AdListener() {
            @Override
            public void onDialogClose() {
                events.add("ad closed");
            }
        });
        // Type 1 starts CoinDialogActivity first; no Dialog exists yet, so the ad has not been
        // shown.
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoinDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());

        // Four seconds is the dialog's time from the data, after which the ad's dialog should
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        WebJobsTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Clicking the button labelled 关闭 closes the ad, which must reach the listener's
        // onDialogClose.
        WebJobsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").performClick();
        WebJobsTest.await(() -> events.contains("ad closed"));
    }

    @Test
    public void giftWithoutDataTellsTheListenerAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // Type 2 with empty data calls onReward at once: the assert follows with no looper idling.
        EventReporter.getDialogController().open(activity, 2, "", new AdController.AdListener() {
            @Override
            public void onReward(String code) {
                events.add("told");
            }
        });
        assertEquals("[told]", events.toString());
    }
}
