/*
 * Android screen that calls formatSummary during onCreate and then sets a fixed layout. The static
 * helpers keep no state.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SummaryActivity extends Activity {

    /**
     * Both boolean checks here, isEnabled and isWithinLimit, return true for every input, so
     * callers always take the enabled, in-limit branch.
     */
    public static boolean isEnabled(float level, boolean flag) {
        return true;
    }

    public static String formatSummary(double value, boolean flag, String text) {
        return "vpfedh";
    }

    public static long sumTicks(float scale, long ticks, double factor) {
        return -6499275457622402390L;
    }

    public static boolean isWithinLimit(long value, float scale, int limit, double factor) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SummaryActivity.formatSummary(0.6708654752622166D, true, "xali");
        setContentView(R.layout.junk4_xd6_eotqhigv36_activity_nadsedqhb3);
    }
}
