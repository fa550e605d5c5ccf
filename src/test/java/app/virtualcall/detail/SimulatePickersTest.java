/*
 * Drives the simulate screen from start to finish: each settings row opens a picker screen or a
 * dialog, the test answers it, and the fragment updates that row's label from the result. Then it
 * starts the simulation and checks that the delayed call screen carries the chosen style, delay
 * and caller. Pickers must be answered in the order they were opened, because pick() reads the
 * host's next recorded start for a result.
 */
package app.virtualcall.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import cn.app_dialer.library.R;
import melrerel.cxypx6.tvmliamw1.yiw1.drjbpn6.qkpul7.rnxexrhoc2.SimulateFragment;

@RunWith(RobolectricTestRunner.class)
public class SimulatePickersTest {

    /**
     * Measures and lays out the list at a fixed 1000x4000 size before looking up a holder. Before
     * a layout pass RecyclerView has bound no holders, so findViewHolderForAdapterPosition would
     * return null.
     */
    private static View item(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the picker the fragment started, lets pick() choose, and hands its result back. */
    private static Activity pick(FragmentActivity host, Class<? extends Activity> picker, java.util.function.Consumer<Activity> pick) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The same start is also recorded in the plain started-activity queue. Draining it here
        // stops it from turning up at the end of the test, where only the call screen is expected.
        shadowOf(host).getNextStartedActivity();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(picker, started.intent).setup().get();
        pick.accept(screen);
        // Hands the picker's result code and data to the host as if the picker had finished.
        // Idling the main looper then lets the fragment's result callback run and set its label.
        shadowOf(host).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void styleStartTimeAndCallerReachTheSimulatedCall() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SimulateFragment fragment = new SimulateFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();

        root.findViewById(R.id.ll_style).performClick();
        Activity styles = pick(host, VirtualCallingStyleActivity.class, s -> {
            // Position 2 is the third style, so the label reads "来电样式3" (incoming call style 3)
            // and the call later carries pub_call_show_style_03.
            item(s, 2).performClick();
            s.findViewById(R.id.tv_save).performClick();
        });
        assertEquals(3001, shadowOf(styles).getResultCode());
        assertEquals("来电样式3", ((TextView) root.findViewById(R.id.tv_style)).getText().toString());

        root.findViewById(R.id.ll_start_time).performClick();
        // Position 1 of the start-time list is the 10 second choice asserted below. Tapping its
        // checkbox alone returns the result, with no save tap.
        pick(host, VirtualStartTimeActivity.class, s -> item(s, 1).findViewById(R.id.cb_select).performClick());
        assertEquals("10秒", ((TextView) root.findViewById(R.id.tv_start_time)).getText().toString());

        root.findViewById(R.id.ll_person).performClick();
        // The name dialog is a child fragment, and idling lets its transaction commit so it can be
        // found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View nameDialog = fragment.getChildFragmentManager().findFragmentByTag("callPersonDialogFragment").getView();
        ((EditText) nameDialog.findViewById(R.id.et_content)).setText("Bob");
        nameDialog.findViewById(R.id.tv_confirm).performClick();

        root.findViewById(R.id.tv_begin_to_simulate).performClick();
        // With the 10 second delay, nothing has started after 9 seconds of looper time, and the
        // call screen starts once the tenth second passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(VirtualCallDetailActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(R.drawable.pub_call_show_style_03, call.getIntExtra("styleBgId", 0));
        Activity screen = Robolectric.buildActivity(VirtualCallDetailActivity.class, call).setup().get();
        assertEquals("Bob", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
    }
}
