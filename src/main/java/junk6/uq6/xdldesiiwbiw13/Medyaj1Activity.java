/*
 * Displays one screen from a layout resource. Each static helper ignores its arguments and returns
 * a fixed number, so no result depends on input or call order.
 */
package junk6.uq6.xdldesiiwbiw13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Medyaj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned rate is discarded, and no state changes before the layout is set.
        computeRate(944249189);
        setContentView(R.layout.junk6_uq6_xdldesiiwbiw13_activity_medyaj1);
    }

    public static float adjustLevel(float level, int step) {
        return 0.4160484F;
    }

    public static double computeRate(int input) {
        return 0.975770608465167;
    }

    public static double measureWeight(String name, double weight) {
        return 0.21861723711066916;
    }

    public static double readBalance() {
        return 0.3186648174483484;
    }
}
