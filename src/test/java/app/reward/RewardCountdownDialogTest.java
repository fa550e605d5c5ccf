/*
 * Checks two reward result dialogs whose closing waits for a countdown, moving the paused main
 * looper's clock forward instead of sleeping.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.reward.R;
import app.reward.dialog.RewardResultDialog;

@RunWith(RobolectricTestRunner.class)
public class RewardCountdownDialogTest {

    @Test
    public void resultDialogClosesOnlyOnceItsCountdownHasRun() {
        RewardResultDialog dialog = Robolectric.buildActivity(RewardResultDialog.class).setup().get();
        View action = dialog.findViewById(R.id.btn_action);

        // A tap before any time has passed must leave the dialog open.
        action.performClick();
        assertFalse(dialog.isFinishing());

        // Five seconds on the looper clock lets the countdown finish, and the countdown text is
        // hidden once it does.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_countdown).getVisibility());
        action.performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void resultWithAConfirmButtonShowsItsCloseOnceTheCountdownHasRun() {
        // the payload's keys are hidden (all ""): a confirm button, the close hidden and a countdown of 2 seconds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), app.reward.result.RewardResultDialog.class)
                .putExtra("", "{\"\":{\"\":2}}");
        // With the payload's 2-second countdown, the close icon should appear only when the
        // countdown ends.
        View close = Robolectric.buildActivity(app.reward.result.RewardResultDialog.class, intent).setup().get()
                .findViewById(app.sdk.core.R.id.iv_close);

        // After 1 of the 2 seconds the close icon is still hidden.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, close.getVisibility());
        // The second second completes the countdown, and the close icon becomes visible.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
    }
}
