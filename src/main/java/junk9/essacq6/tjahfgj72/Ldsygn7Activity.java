/*
 * Displays one screen: onCreate calls labelOf with a negative long before inflating the layout,
 * and each static helper returns a constant.
 */
package junk9.essacq6.tjahfgj72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ldsygn7Activity extends Activity {
    public static float baseScale() {
        return 0.8933171F;
    }

    public static long deriveStamp(int seed, double threshold, float coef, float adjust) {
        return -5685912921203491803L;
    }

    /**
     * Returns one float for every bucket, including negative ones.
     */
    public static float ratioFor(int bucket) {
        return 0.17971623F;
    }

    public static String labelOf(long offset) {
        return "jmb";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        labelOf(-18534358463814272L);
        setContentView(R.layout.junk9_essacq6_tjahfgj72_activity_ldsygn7);
    }
}
