/*
 * Inflates a fixed layout when created, after calling checkState with literal arguments.
 * checkState always returns false, reset does nothing, and computeIndex returns one int constant,
 * so none of them depends on its input.
 */
package junk7.aoc5.qlrxhksjqyc27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qkwlsme4Activity extends Activity {
    public static void reset() {
    }

    public static boolean checkState(long stamp, int code) {
        return false;
    }

    public static int computeIndex(double start, String label,
            double end) {
        return -1642832017;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState(5316193458871564736L, 666363252);
        setContentView(R.layout.junk7_aoc5_qlrxhksjqyc27_activity_qkwlsme4);
    }
}
