/*
 * Inflates its layout when created and makes no other call; the static helpers keep no state.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sfxar6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_sfxar6);
    }

    public static double getGainLevel(double baseline, boolean reverse) {
        return 0.49184350274371447;
    }

    /**
     * Empty body: id and value are not stored or checked, so null arguments are accepted.
     */
    public static void recordEvent(String id, String value) {
    }

    public static long getLastUpdateTime() {
        return -8696325405819154831L;
    }
}
