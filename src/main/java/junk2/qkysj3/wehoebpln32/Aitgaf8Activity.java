/*
 * Inflates a fixed layout on creation; the four static helpers each return a constant regardless
 * of arguments, and only scaleFactor is called, its result discarded.
 */
package junk2.qkysj3.wehoebpln32;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Aitgaf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No side effects, so the call's position relative to setContentView does not matter.
        scaleFactor(true, 6858132242058456320L);
        setContentView(R.layout.junk2_qkysj3_wehoebpln32_activity_aitgaf8);
    }

    public static long seedValue(int level) {
        return -3300667062655875809L;
    }

    public static boolean matchesPair(String first, String second) {
        return false;
    }

    public static double scaleFactor(boolean flag, long threshold) {
        return 0.9066276014561374;
    }

    public static long offsetValue(long value, boolean active, String last) {
        return -4693704772309722699L;
    }
}
