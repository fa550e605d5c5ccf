/*
 * Screen that shows one layout when created. Each static helper returns a fixed constant or does
 * nothing, and none reads its arguments, so callers get the same result for any input.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ComputeActivity extends Activity {
    public static double computeDouble(long seed, float factor) {
        return 0.838531883985692;
    }

    public static String label(double value) {
        return "gcdtl";
    }

    /**
     * Empty body, so nothing is stored for any key, value, flag or count.
     */
    public static void record(String key, String value, boolean flag, int count) {
    }

    public static double scaleValue(String text, long value) {
        return 0.730179638590348;
    }

    public static int computeInt(int value) {
        return -1093759528;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped, and the call runs before the layout is set.
        computeDouble(-2867665726163769973L, 0.10869026f);
        setContentView(R.layout.junk9_sidy9_kecjrlilroucm110_activity_amgqqfmw3);
    }
}
