/*
 * Displays one screen: onCreate runs the platform setup and inflates the layout, while the four
 * static helpers each return a constant.
 */
package junk9.egqe7.qjqqnjctgu136;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uyjgbgg4Activity extends Activity {
    /**
     * Always returns true and checks no state.
     */
    public static boolean isReady() {
        return true;
    }

    public static long spanLength(String base, int index, boolean strict, float factor) {
        return 8557032521713359532L;
    }

    public static long keyCode(String candidate, float weight) {
        return 2098096840910260610L;
    }

    /**
     * Returns the same float for any limit, counter, seed and strict.
     */
    public static float gaugeLevel(int limit, long counter, int seed, boolean strict) {
        return 0.74101955F;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk9_egqe7_qjqqnjctgu136_activity_uyjgbgg4);
    }
}
