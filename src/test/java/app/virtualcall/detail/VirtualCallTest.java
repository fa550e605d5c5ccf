/*
 * Builds the calling fragment in a bare activity and sets the caller, bell with vibration, and a
 * 30 second delay through its operation list, where each row opens a child dialog fragment found
 * by tag. Pressing start schedules the ringing screen on the main looper, so the test advances
 * fake time to just before and then onto the delay. The started intent carries the caller in a
 * serialised VirtualData. The ringing screen built from that intent is checked for vibration, the
 * caller's name and a call timer that only shows once the call is answered.
 */
package app.virtualcall.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ringtone.settings.VirtualData;
import cn.app_dialer.library.R;
import dialer.phone.library.feature.virtual.callshow.fragment.VirtualCallingFragment;

@RunWith(RobolectricTestRunner.class)
public class VirtualCallTest {

    /**
     * Lays the list out at 1000x2000 so its holders exist, then taps one row. Idling afterwards
     * lets the dialog the row opens commit, so the next lookup by tag finds it.
     */
    private static void tapItem(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void delayedCallRingsWithNameAndNumberAndAnswerShowsTimer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VirtualCallingFragment fragment = VirtualCallingFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();

        tapItem(root, R.id.rv_operation, 1); // caller
        View userDialog = fragment.getChildFragmentManager().findFragmentByTag("callingUserInfo").getView();
        ((EditText) userDialog.findViewById(R.id.et_name)).setText("Alice");
        ((EditText) userDialog.findViewById(R.id.et_phone_number)).setText("13800000000");
        userDialog.findViewById(R.id.tv_save).performClick();

        // The vibrate box is set straight on the dialog's view with no save tap. The ringing
        // screen vibrating later shows the choice was taken up.
        tapItem(root, R.id.rv_operation, 2); // bell and vibration
        ((android.widget.CheckBox) fragment.getChildFragmentManager().findFragmentByTag("callingBellInfo")
                .getView().findViewById(R.id.cb_vibrate)).setChecked(true);

        tapItem(root, R.id.rv_operation, 0); // delay
        View timeDialog = fragment.getChildFragmentManager().findFragmentByTag("setCallingTime").getView();
        // Position 1 of the time list is the 30 second delay that the two idle steps below split
        // into 29 and 1 seconds.
        tapItem(timeDialog, R.id.rv_time, 1); // 30 s
        timeDialog.findViewById(R.id.tv_sure).performClick();

        root.findViewById(R.id.tv_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(VirtualCallingPreviewActivity.class.getName(), call.getComponent().getClassName());
        // The default is true, so this assertion also fails if the extra is missing altogether.
        assertFalse(call.getBooleanExtra("isPreview", true));
        VirtualData data = (VirtualData) call.getSerializableExtra("data");
        assertEquals("Alice", data.getUserName());
        assertEquals("13800000000", data.getPhoneNumber());

        VirtualCallingPreviewActivity screen = Robolectric.buildActivity(VirtualCallingPreviewActivity.class, call)
                .setup().get();
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow vibrator reports whether a vibration is running, which here comes from the
        // bell setting chosen above.
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals("Alice", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        TextView timer = screen.findViewById(R.id.tv_time);
        // While the call is only ringing, the timer stays hidden.
        assertEquals(View.INVISIBLE, timer.getVisibility());

        screen.findViewById(R.id.iv_answer).performClick();
        // Three seconds after answering, the timer is shown. The pattern accepts any single-digit
        // second count, since the exact tick at which it started is not pinned. Answering also
        // stops the vibration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertTrue(timer.getText().toString().matches("00:0[0-9]"));
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
