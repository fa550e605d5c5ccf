/*
 * Shows a fixed layout when the screen is created. Each static helper returns one constant literal
 * and ignores any arguments, so no result depends on input or on the order of calls.
 */
package junk9.jjb8.ingarcssp51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hcknrtx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned seed is discarded, so this call leaves no state behind before the layout is
        // set.
        seedValue();
        setContentView(R.layout.junk9_jjb8_ingarcssp51_activity_hcknrtx5);
    }

    public static float ratio() {
        return 0.7791044f;
    }

    public static String labelFor(int count) {
        return "fcy";
    }

    public static long seedValue() {
        return -9123663331197342463L;
    }

    public static String tagFor(int count, long amount) {
        return "nonp";
    }
}
