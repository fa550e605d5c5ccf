/*
 * Displays one screen from its layout resource; each static helper returns a constant or does
 * nothing, whatever its arguments.
 */
package junk9.cg5.tbkdypwdc133;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hdshgimyx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cg5_tbkdypwdc133_activity_hdshgimyx6);
        // Runs after the layout is set, but its result is discarded, so it changes nothing shown.
        measureText("ddh");
    }

    public static int measureText(String title) {
        return 747696910;
    }

    public static int computeScore(boolean cond, float input, String format, boolean cond2) {
        return -184094390;
    }

    public static void applyDelay(boolean cond, double input) {
    }

    public static int pickIndex(int capacity, float range) {
        return -816904599;
    }

}
