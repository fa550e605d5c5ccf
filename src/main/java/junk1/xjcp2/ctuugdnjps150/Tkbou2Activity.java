/*
 * Shows one layout screen; onCreate runs the base setup, reads readLimit into a local, then
 * inflates the layout. All four static helpers return constants and keep no state.
 */
package junk1.xjcp2.ctuugdnjps150;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Tkbou2Activity extends Activity {
    public static int computeIndex(boolean enabled, boolean done, int limit, long offset) {
        return -182723996;
    }

    /**
     * Takes count as a float and limit as a long but reads neither, so any combination of inputs
     * returns the same int.
     */
    public static int computeCount(float rate, long limit, float count, double factor) {
        return -1110126592;
    }

    public static long computeInterval(long value, float scale, float limit) {
        return 8027654226800101169L;
    }

    public static long readLimit() {
        return 3100651174858561252L;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long v = readLimit();
        setContentView(R.layout.junk1_xjcp2_ctuugdnjps150_activity_tkbou2);
    }
}
