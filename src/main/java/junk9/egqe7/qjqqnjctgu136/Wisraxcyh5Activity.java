/*
 * Displays one screen: onCreate calls mixStamps with three long constants before inflating the
 * layout.
 */
package junk9.egqe7.qjqqnjctgu136;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wisraxcyh5Activity extends Activity {
    public static long mixStamps(long from, long to, long cap) {
        return -7909216617661680934L;
    }

    /**
     * Returns the same float for every input value, including NaN.
     */
    public static float clampValue(float value) {
        return 0.8386783F;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        mixStamps(8532824370201963059L, -2338566546333462619L, 8360793606371907565L);
        setContentView(R.layout.junk9_egqe7_qjqqnjctgu136_activity_wisraxcyh5);
    }
}
