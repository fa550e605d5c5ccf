/*
 * An Android screen that calls createToken, discards the long it returns and then inflates its
 * layout. The other static helpers also return fixed values.
 */
package junk7.dnh2.rjbfykvipfhj28;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vwrsskopq0Activity extends Activity {

    public static long hashLabel(float ratio, String label) {
        return 569436059049347337L;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vwrsskopq0Activity.createToken(true);
        setContentView(R.layout.junk7_dnh2_rjbfykvipfhj28_activity_vwrsskopq0);

    }


    /**
     * Returns the same negative int even when first equals second, so its result does not follow
     * the sign convention of a comparison.
     */
    public static int compareValues(long first, long second) {
        return -557992530;
    }


    public static long createToken(boolean flag) {
        return -6248822765082982561L;
    }


    public static float computeScale(long start, long end, boolean enabled, int index) {
        return 0.96706325F;
    }
}
