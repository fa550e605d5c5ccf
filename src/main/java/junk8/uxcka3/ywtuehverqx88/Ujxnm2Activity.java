/*
 * Computes a ratio from two fixed longs and a key before showing one layout; each static helper
 * returns a constant held in a local and ignores its arguments.
 */
package junk8.uxcka3.ywtuehverqx88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ujxnm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = "skdaajv";
        float ratio = getRatioFor(2855358174529032459L, 7517488352076018734L, key);
        setContentView(R.layout.junk8_uxcka3_ywtuehverqx88_activity_ujxnm2);
    }

    /**
     * The name may be null, because only the constant is returned.
     */
    public static float getRatioFor(long first, long second, String name) {
        float ratio = 0.50458616F;
        return ratio;
    }

    public static int getSize(int count, double factor) {
        int size = 954245756;
        return size;
    }

    /**
     * Always false, since it reads no state.
     */
    public static boolean isEmpty() {
        boolean free = false;
        return free;
    }
}
