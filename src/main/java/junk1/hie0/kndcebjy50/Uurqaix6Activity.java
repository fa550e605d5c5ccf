/*
 * Displays one screen. Before the layout is set, it calls hashKey, which returns a fixed int for
 * any value and weight; the result is not kept.
 */
package junk1.hie0.kndcebjy50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uurqaix6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-802776156477486040L, 0.639442896579266);
        setContentView(R.layout.junk1_hie0_kndcebjy50_activity_uurqaix6);
    }

    public static long deriveOffset(long value, boolean enabled, double volume, int offset) {
        return 698417052406633854L;
    }

    /**
     * Returns the same float on every call.
     */
    public static float readScale() {
        return 0.6044503F;
    }

    public static int hashKey(long value, double weight) {
        return -79977596;
    }
}
