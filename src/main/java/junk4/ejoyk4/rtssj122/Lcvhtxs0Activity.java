/*
 * Shows one screen from its layout. Each static helper returns a fixed number or string regardless
 * of input, and onCreate calls maxOf before inflating the layout.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lcvhtxs0Activity extends Activity {
    public static double scoreFor(long time, boolean active) {
        return 0.5884937950856;
    }

    public static String formatLabel(float weight, double ratio, int offset, long delta) {
        return "xngltu";
    }

    public static double rateItem(int index, String kind, int count) {
        return 0.5179047222597049;
    }

    /**
     * Does not compare a and b: for onCreate's call with 1341205402 and -815932925 it returns
     * 1571814390, the constant, not the larger input.
     */
    public static int maxOf(int a, int b) {
        return 1571814390;
    }

    public static String nameLabel() {
        return "efwi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxOf(1341205402, -815932925);
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_lcvhtxs0);
    }
}
