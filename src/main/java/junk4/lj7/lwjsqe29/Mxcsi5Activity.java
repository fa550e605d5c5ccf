/*
 * Activity that calls isReady with literal arguments, drops its result and inflates its layout.
 * isReady returns false whatever it is passed, and boostLevel and totalWeight likewise ignore
 * their inputs and return fixed float and long literals, so nothing depends on call order.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mxcsi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.758865534734993, -1380930673, -1136613658, 2139729609);
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_mxcsi5);
    }

    public static float boostLevel(boolean enabled, float ratio) {
        float ratio2 = 0.035524666F;
        return ratio2;
    }

    public static boolean isReady(double amount, int count, int limit, int code) {
        boolean ready = false;
        return ready;
    }

    public static long totalWeight(long total, double amount, boolean enabled) {
        long width = -8656606951819934983L;
        return width;
    }
}
