/*
 * Screen whose onCreate calls adjustLevel with a fixed level and then inflates its layout.
 * adjustLevel has an empty body. The other three static helpers return fixed constants regardless
 * of their arguments.
 */
package junk6.wih6.khdoqhrwb83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sefayj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.6593811f);
        setContentView(R.layout.junk6_wih6_khdoqhrwb83_activity_sefayj1);
    }

    public static String tagFor(boolean enabled, double value, int size) { return "bgrpdu"; }
    public static double ratioOf(float base, int unit, float scale, double offset) { return 0.292959132193779; }
    /**
     * The body never reads level, so any value is accepted, including negative numbers or NaN.
     */
    public static void adjustLevel(float level) {}
    public static double measureGap(String source, int step, double factor) { return 0.09230705593011301; }
}
