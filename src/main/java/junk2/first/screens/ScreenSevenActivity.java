/*
 * Calls isActive once before inflating a fixed layout and discards its result. Both helpers return
 * constants and ignore their inputs, including a null text.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScreenSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isActive(1627291805251097627L);
        setContentView(R.layout.junk2_cmn6_dyhinw78_activity_vwhnktdop7);
    }

    public static boolean isActive(final long id) {
        return true;
    }

    public static String getName(final double ratio, final long id, final long value, final String text) {
        return "jjupsajj";
    }

}
