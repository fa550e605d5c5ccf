/*
 * Fills the contacts provider with two rows, opens SelectContactsActivity, picks the second
 * contact and confirms. The asserts check the result code the activity sets and that the pick is
 * saved under specify_contacts_data in the default MMKV store. loadedList waits for the list to
 * fill and lays it out, so that view holders exist to be clicked.
 */
package app.callshow.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.app_dialer.library.R;

@RunWith(RobolectricTestRunner.class)
public class SelectContactsActivityTest {

    /** Lets the contacts loader's background query finish and hand its rows to the list. */
    static RecyclerView loadedList(android.app.Activity activity, int listId) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        // Waits up to 100 rounds of 20 ms for the adapter to appear and hold rows. It does not
        // fail on timeout; the caller's item-count assert reports that case.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measuring and laying out over 1000 by 4000 pixels makes the list bind its rows, so
        // findViewHolderForAdapterPosition returns holders instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void pickedContactIsSavedAndReturned() throws Exception {
        TestContacts.fill(new String[]{"11", "Alice", "13800000001"}, new String[]{"12", "Bob", "13800000002"});
        SelectContactsActivity activity = Robolectric.buildActivity(SelectContactsActivity.class).setup().get();

        RecyclerView list = loadedList(activity, R.id.rv_contacts);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second row, Bob with raw id 12; the saved JSON is checked for both of
        // these.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.tv_sure).performClick();

        // 4001 is the result code the activity sets when the pick is confirmed.
        assertEquals(4001, shadowOf(activity).getResultCode());
        String saved = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        assertEquals(true, saved.contains("\"12\"") && saved.contains("Bob"));
    }
}
