/*
 * Shows one screen from its layout. Every static helper returns a fixed long, double, float or
 * string without using its parameters, and onCreate calls timeFor before inflating the layout.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xpdmea9Activity extends Activity {
    /**
     * kind and active are ignored, so every call, including onCreate's, yields the same long.
     */
    public static long timeFor(String kind, boolean active) {
        return -4310847147254793007L;
    }

    public static double rangeValue() {
        return 0.8468951066462114;
    }

    public static long startTime() {
        return -1529869571871998521L;
    }

    public static float scaleOf(long time) {
        return 0.33259243f;
    }

    public static String labelFor(boolean active, int weight, int limit) {
        return "qfcdt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeFor("erlwwkx", false);
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_xpdmea9);
    }
}
