/*
 * Inflates one layout and then calls isVisible with a fixed int, discarding the boolean. The other
 * helpers return constants or, for setCenter, do nothing, so no state is shared.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qxelai5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_qxelai5);
        isVisible(-1387199562);
    }

    /**
     * Returns true for every status, including the negative value passed from onCreate.
     */
    @SuppressWarnings("unused")
    public static boolean isVisible(int status) {
        return true;
    }

    @SuppressWarnings("unused")
    public static double zoom(long accuracy, int multiplier, String multiplier2) {
        return 0.41775064359651104;
    }

    @SuppressWarnings("unused")
    public static void setCenter(float accuracy) {

    }

    @SuppressWarnings("unused")
    public static boolean isLocked(float score, boolean rating, long interval) {
        return true;
    }
}
