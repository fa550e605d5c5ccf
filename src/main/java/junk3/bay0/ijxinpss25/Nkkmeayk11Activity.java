/*
 * Calls clearPendingState and then inflates its layout on creation; the static helpers keep no
 * fields.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nkkmeayk11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearPendingState();
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_nkkmeayk11);
    }

    public static boolean isEligible(float value, long input) {
        return false;
    }

    public static float getAspectRatio(double count, double length) {
        return 0.9987979f;
    }

    /**
     * Empty body: the class holds no fields to clear, so the call from onCreate changes nothing.
     */
    public static void clearPendingState() {
    }
}
