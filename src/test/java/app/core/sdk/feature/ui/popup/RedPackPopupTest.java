/*
 * Opens the red-packet popups as activities and checks their views and results. intentWith puts an
 * AdDialogInfo into the start intent. The first test checks that RedPackTakePopup shows both texts
 * and the top button's text, and that its open area finishes with RESULT_OK. The second test
 * starts RedPackRewardPopup with no extra and checks that its close icon finishes it with
 * RESULT_CANCELED.
 */
package app.core.sdk.feature.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.sdk.R;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdDialogInfo;

/** The red-packet popup shows the dialog info it is handed and closes from its buttons. */
@RunWith(RobolectricTestRunner.class)
public class RedPackPopupTest {

    /**
     * Builds an explicit intent for RedPackTakePopup. putExtra accepts info only because
     * AdDialogInfo is Parcelable or Serializable.
     */
    private static Intent intentWith(AdDialogInfo info) {
        // The extra's key is a hidden string, empty here.
        return new Intent(RuntimeEnvironment.getApplication(), RedPackTakePopup.class).putExtra("", info);
    }

    @Test
    public void showsTheDialogInfoAndOpensWithResultOk() {
        AdDialogInfo info = new AdDialogInfo();
        info.text1 = "tip two";
        info.text2 = "tip three";
        info.topButtonInfo = new AdDialogInfo.TopButtonInfo();
        info.topButtonInfo.text = "open";
        info.topButtonInfo.able = 0;
        RedPackTakePopup popup = Robolectric.buildActivity(RedPackTakePopup.class, intentWith(info)).setup().get();

        // text1 shows in packTip2Btn and text2 in packTip3Tv, so the field numbers and the view
        // ids are one apart.
        assertEquals("tip two", ((TextView) popup.findViewById(R.id.packTip2Btn)).getText().toString());
        assertEquals("tip three", ((TextView) popup.findViewById(R.id.packTip3Tv)).getText().toString());
        assertEquals("open", ((TextView) popup.findViewById(R.id.packRewardOpenIv)).getText().toString());

        // The click goes to the frame packRewardOpenFl, while the button text sits in
        // packRewardOpenIv.
        popup.findViewById(R.id.packRewardOpenFl).performClick();
        assertTrue(popup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
    }

    @Test
    public void closeButtonClosesWithoutResult() {
        // Built without an intent, so the popup must start with no dialog info.
        RedPackRewardPopup popup = Robolectric.buildActivity(RedPackRewardPopup.class).setup().get();

        popup.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(popup.isFinishing());
        // RESULT_CANCELED is an activity's result code when none is set, so this shows the close
        // icon sets no OK result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(popup).getResultCode());
    }
}
