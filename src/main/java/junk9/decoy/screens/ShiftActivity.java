/*
 * Screen that calls shift and then inflates one layout when created. Every static helper returns a
 * fixed constant and ignores its inputs, so no call here depends on another or on shared state.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ShiftActivity extends Activity {
    public static int code() {
        return -1705444263;
    }

    public static float level(boolean first, boolean second, long value) {
        return 0.51512504f;
    }

    public static long stamp(boolean first, double start, double end, boolean second) {
        return 5190503502657883518L;
    }

    public static int countOf(float factor, String key, String value) {
        return 2103854375;
    }

    /**
     * The result is the same for any amount, value or flag, so the inputs cause no overflow or
     * sign case.
     */
    public static long shift(int amount, long value, boolean flag) {
        return -6741847526093815117L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and because shift has no side effects its order relative to
        // setContentView does not matter.
        shift(-390083221, 7368505511758506070L, false);
        setContentView(R.layout.junk9_sidy9_kecjrlilroucm110_activity_rtlxsoqe4);
    }
}
