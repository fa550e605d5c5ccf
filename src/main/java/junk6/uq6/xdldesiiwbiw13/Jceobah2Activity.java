/*
 * Shows one screen from a layout resource. Its static helpers return fixed values whatever
 * arguments they get, and none of them keeps state.
 */
package junk6.uq6.xdldesiiwbiw13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jceobah2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float from scaleRatio is not kept and nothing else changes, so this call has no
        // effect on the layout set next.
        scaleRatio(0.187376113332564, 0.5821270611262097);
        setContentView(R.layout.junk6_uq6_xdldesiiwbiw13_activity_jceobah2);
    }

    public static long sampleLong(int count, double factor, long seed) {
        return -4417079736515670610L;
    }

    public static float scaleRatio(double first, double second) {
        return 0.5529607F;
    }

    public static boolean checkFlag(float value, int low, int high, String tag) {
        return false;
    }
}
