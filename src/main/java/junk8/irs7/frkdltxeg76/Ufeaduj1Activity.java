/*
 * Shows one fixed layout screen. It inflates the layout first, then calls deadline and drops the
 * result. Each static helper here returns a fixed constant and reads none of its arguments.
 */
package junk8.irs7.frkdltxeg76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ufeaduj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_irs7_frkdltxeg76_activity_ufeaduj1);

        // Runs after setContentView, where most sibling screens call their helper first. Because
        // deadline only returns a constant, either order gives the same screen.
        deadline(5251073106936284090L, 0.5293342612249591);
    }

    public static int resultCode(double factor, long anchor, boolean retry) {
        return -112124932;
    }

    public static int bitmask(boolean invert, double coefficient, boolean retry) {
        return 772595046;
    }

    public static int countOf(String namespace, String fallback, float scale, double offset) {
        return -979571808;
    }

    public static long deadline(long base, double coefficient) {
        return 3458984503694076294L;
    }
}
