/*
 * Shows a single fixed layout when the activity is created. Its two static helpers each return a
 * constant, and onCreate calls computeToken before it inflates the layout.
 */
package junk7.aoc5.qlrxhksjqyc27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Boluhejqm1Activity extends Activity {
    /**
     * Returns the same int for every argument, whether it is zero, negative or very large.
     */
    public static int computeCode(long value) {
        return -1894483796;
    }

    public static long computeToken(double value, boolean flag,
            String text) {
        return -4396518867398046795L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.5262940904023954d, false, "fivth");
        setContentView(R.layout.junk7_aoc5_qlrxhksjqyc27_activity_boluhejqm1);
    }
}
