/*
 * Displays one layout after calling decideFlag with fixed arguments. decideFlag is false for every
 * input. startTime, countSteps and weightFor return fixed constants, and recordEntry does nothing,
 * so no state is kept between calls.
 */
package junk6.xf0.lsbqgpxourav20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pjfua8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is ignored, so it does not gate the layout.
        decideFlag(-1853468695, 0.4053864116763154, true, 0.6488800169529492);
        setContentView(R.layout.junk6_xf0_lsbqgpxourav20_activity_pjfua8);
    }

    public static long startTime() { return -1877583328934822249L; }
    public static int countSteps(long duration) { return 702162744; }
    public static boolean decideFlag(int size, double scale, boolean strict, double weight) { return false; }
    public static double weightFor(boolean greedy) { return 0.7971486162319124; }
    public static void recordEntry(String choice, int index) {}
}
