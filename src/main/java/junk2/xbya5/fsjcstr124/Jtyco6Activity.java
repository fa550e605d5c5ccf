/*
 * Inflates one layout when created after calling countSlots and dropping its int; all three static
 * helpers return constants and ignore their arguments.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jtyco6Activity extends Activity {
    public static double estimateCost(double size, float seed) {
        return 0.18407883533802005;
    }

    public static int countSlots() {
        return 930874790;
    }

    /**
     * Same string for every value of last.
     */
    public static String formatRegion(float last) {
        return "hqkhhdyap";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots();
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_jtyco6);
    }
}
