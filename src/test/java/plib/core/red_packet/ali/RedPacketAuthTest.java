package plib.core.red_packet.ali;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import plib.core.red_packet.ali.ui.RedPacketAuthDialog;

/** The Alipay red packet's authorisation, through the pay stand-in (which refuses). */
@RunWith(RobolectricTestRunner.class)
public class RedPacketAuthTest {

    @Test
    public void authorisingShowsThePayStandInsRefusalAndKeepsTheDialog() {
        RedPacketAuthDialog dialog = Robolectric.buildActivity(RedPacketAuthDialog.class).setup().get();

        dialog.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The app's toasts are utilcode's, with the text in the toast's own view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(toast.getText().toString().startsWith("refused"));
        assertFalse(dialog.isFinishing());
    }
}
