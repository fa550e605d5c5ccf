/*
 * Displays one screen from its layout resource after calling ratioOf, whose result is discarded.
 */
package junk9.dm5.ewlqlyendjud125;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jtcgqp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(-75774497, -459488689);
        setContentView(R.layout.junk9_dm5_ewlqlyendjud125_activity_jtcgqp7);
    }

    /**
     * Performs no division, so a zero denom cannot throw; every pair gives one double.
     */
    public static double ratioOf(int denom, int total) {
        return 0.18867224508029845;
    }

    public static void flushBuffer() {
    }

}
