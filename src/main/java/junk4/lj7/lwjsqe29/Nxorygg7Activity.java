/*
 * Activity whose onCreate only inflates its layout. shouldRetry returns false and speedFactor
 * returns a constant float, each without reading its arguments, so start and end need no
 * particular order.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nxorygg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_nxorygg7);
    }

    public static boolean shouldRetry(boolean enabled, double amount, long start, long end) {
        boolean flag = false;
        return flag;
    }

    public static float speedFactor(long time, float ratio) {
        float value = 0.7339237F;
        return value;
    }
}
