/*
 * Starts RewardPopActivityV2 through its static starter from a bare activity and builds the pop
 * from the intent that was recorded. Checks that it shows the given money text and adds ten red
 * packet views, and that it finishes by itself once three seconds of looper time pass.
 */
package clib.core.video.round_redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

/** The reward pop: the reward's text, red packets flying to the anchor, closing by itself. */
@RunWith(RobolectricTestRunner.class)
public class RewardPopTest {

    @Test
    public void showsTheRewardWithItsRedPacketsThenCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardPopActivityV2.startWithText(host, "+188");
        Intent started = shadowOf(host).getNextStartedActivity();

        RewardPopActivityV2 pop = Robolectric.buildActivity(RewardPopActivityV2.class, started).setup().get();
        // Idling runs work the pop posts after setup, such as adding its red packet views.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("+188", ((TextView) pop.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(10, ((ViewGroup) pop.findViewById(R.id.rl_red_packet)).getChildCount());
        assertFalse(pop.isFinishing());
        // The pop has not finished before this point, and it has after three seconds of fake time,
        // with no user action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(pop.isFinishing());
    }
}
