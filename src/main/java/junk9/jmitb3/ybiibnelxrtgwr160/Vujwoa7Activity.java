/*
 * Sets a fixed layout, then calls windowSize and drops its float. The static helpers keep no
 * state: isLocked is always false, isPaired always true, seedOf returns one long, and notify has
 * an empty body, so none of them reads its arguments.
 */
package junk9.jmitb3.ybiibnelxrtgwr160;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vujwoa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jmitb3_ybiibnelxrtgwr160_activity_vujwoa7);
        // Running this after setContentView changes nothing on screen, as windowSize only returns
        // a literal.
        windowSize(0.9064902429105326, 907894256);
    }

    public static boolean isLocked() {
        return false;
    }

    public static float windowSize(double amount, int count) {
        return 0.5227962f;
    }

    public static boolean isPaired(long amount, int count, boolean flag, long value) {
        return true;
    }

    /**
     * This overloads by parameter list rather than replacing Object.notify(), which takes no
     * arguments. This version does nothing.
     */
    public static void notify(double level, float ratio, long amount, String label) {
    }

    public static long seedOf(boolean flag, String label, boolean value, double level) {
        return -4356862357141074358L;
    }
}
