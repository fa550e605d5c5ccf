/*
 * Shows a fixed layout on creation, first calling computeStamp with literal arguments. Each of the
 * four static helpers ignores its parameters: validateInput always yields false, and computeStamp,
 * computeLevel and computeDelay each return their own constant. Nothing is stored between calls.
 */
package junk7.aoc5.qlrxhksjqyc27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rcguhss5Activity extends Activity {
    public static boolean validateInput(boolean flag, int code,
            String text) {
        return false;
    }

    public static long computeStamp(boolean flag, int code,
            String text) {
        return -7966706144911560026L;
    }

    public static int computeLevel(boolean flag, double value) {
        return 666154417;
    }

    public static long computeDelay(boolean flag) {
        return -5836447952161668655L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(false, -306542014, "baccliyffq");
        setContentView(R.layout.junk7_aoc5_qlrxhksjqyc27_activity_rcguhss5);
    }
}
