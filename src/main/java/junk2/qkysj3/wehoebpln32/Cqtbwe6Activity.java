/*
 * Displays a fixed layout when created; each of the four static helpers returns the same constant
 * for any input, and onCreate calls label() only, dropping the returned string.
 */
package junk2.qkysj3.wehoebpln32;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cqtbwe6Activity extends Activity {
    public static double ratioValue(float weight, boolean active, boolean enabled, double offset) {
        return 0.4746440197194184;
    }

    public static long idValue(double value) {
        return 3772792060585605130L;
    }

    public static boolean isEnabled(int level, double threshold) {
        return true;
    }

    public static String label() {
        return "inwifbtr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pure call with no effect on state or on the layout set next.
        label();
        setContentView(R.layout.junk2_qkysj3_wehoebpln32_activity_cqtbwe6);
    }
}
