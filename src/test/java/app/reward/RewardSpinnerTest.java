/*
 * Checks that VideoRewardActivity shows the amount given in its intent together with the pending
 * text, then finishes by itself.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.base.R;
import app.reward.ui.VideoRewardActivity;

@RunWith(RobolectricTestRunner.class)
public class RewardSpinnerTest {

    @Test
    public void spinnerShowsTheRewardAndClosesAfterItsTurn() {
        // the extra's key is a hidden string, so it is "" here as in the app
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRewardActivity.class).putExtra("", "0.30元");
        // The controller is kept so the activity can be made visible later, after the text checks.
        ActivityController<VideoRewardActivity> controller = Robolectric.buildActivity(VideoRewardActivity.class, intent);
        // The activity is only resumed here, not yet visible, so its content can be checked before
        // it runs its timed close.
        VideoRewardActivity activity = controller.create().start().resume().get();

        assertEquals("0.30元", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("奖励正在发放中，请稍候", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
        assertFalse(activity.isFinishing());

        controller.visible();
        // 2100 ms of looper time covers the activity's turn, after which it must have finished on
        // its own.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
