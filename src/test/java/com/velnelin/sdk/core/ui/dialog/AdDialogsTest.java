package com.velnelin.sdk.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import com.velnelin.sdk.R;

import app.util2.StringDecryptor;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdInfo;

/** The pop-ups shown before an ad: they show what their extras hold, then close for the ad after their time. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest {

    @Test
    public void giftDialogShowsItsTextsAndClosesAfterItsTime() {
        AdInfo info = new AdInfo();
        info.text1 = "Gift for you";
        info.text2 = "Watch a video to open it";
        info.adConfig = new AdInfo.AdConfig2();
        info.adConfig.time = 2;
        // as AdLauncher starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDialogActivity.class)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info);
        GiftDialogActivity activity = Robolectric.buildActivity(GiftDialogActivity.class, intent).create().get();

        assertEquals("Gift for you", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("Watch a video to open it", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());
        assertFalse(activity.isFinishing());
        // the close is due after the dialog's time (the rotation's frames move the test clock on, so the due time is
        // checked rather than a wait)
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 2000), shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void giftDialogWithoutItsExtraClosesAtOnce() {
        GiftDialogActivity activity = Robolectric.buildActivity(GiftDialogActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
