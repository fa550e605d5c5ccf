package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

        action.performClick();
        assertFalse(dialog.isFinishing());

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_countdown).getVisibility());
        action.performClick();
        assertTrue(dialog.isFinishing());
    }
}
