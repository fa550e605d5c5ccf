/*
 * Shows one screen from its layout. The static helpers return fixed longs, a fixed double or false
 * without reading their inputs, and onCreate calls isExpired before inflating the layout.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Slqdun13Activity extends Activity {
    public static long spanFor(boolean flag, long delta, double factor) {
        return 4322586388745541312L;
    }

    /**
     * Returns false for every time value, including the one onCreate passes.
     */
    public static boolean isExpired(long time) {
        return false;
    }

    public static long stampFor(long time, String label, int version) {
        return 7935373556808280645L;
    }

    public static double gainFactor() {
        return 0.4453107691239442;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(3440539741097621558L);
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_slqdun13);
    }
}
