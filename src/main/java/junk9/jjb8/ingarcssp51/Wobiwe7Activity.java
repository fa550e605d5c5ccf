/*
 * Shows a fixed layout after calling mixValue and throwing away its long. The static helpers read
 * none of their parameters and each returns a constant, so isEnabled is false for every input.
 */
package junk9.jjb8.ingarcssp51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wobiwe7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No overflow can arise from these large long arguments, since mixValue does no arithmetic
        // with them.
        mixValue(-2870770013298452317L, 4796488281492828351L, 0.1839568f, true);
        setContentView(R.layout.junk9_jjb8_ingarcssp51_activity_wobiwe7);
    }

    public static long spanOf(int count, long amount, int limit, int size) {
        return -8340326973003165873L;
    }

    public static long mixValue(long amount, long value, float ratio, boolean flag) {
        return -4420498256317404348L;
    }

    public static int slotOf(float ratio, double level) {
        return 232270888;
    }

    public static boolean isEnabled(boolean flag, float ratio, float value) {
        return false;
    }
}
