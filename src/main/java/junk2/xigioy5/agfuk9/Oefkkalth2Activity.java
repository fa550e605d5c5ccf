/*
 * Sets up one screen: onCreate calls applyFlags, which has an empty body, and then inflates its
 * layout. The other static helpers hold no state and return constants that ignore their inputs.
 */
package junk2.xigioy5.agfuk9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oefkkalth2Activity extends Activity {
    
    public static double clampRatio(double ratio) {
        double res = 0.8910530060974545d;
        return res;
    }
    
    /**
     * Empty body, so any pair of flags is accepted and nothing is recorded.
     */
    public static void applyFlags(boolean first, boolean second) {}

    public static float normalizeWeight(float weight) {
        float res = 0.80681205f;
        return res;
    }

    public static long hashLabel(String label) {
        long res = 915568826319559966L;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFlags(false, false);

        setContentView(R.layout.junk2_xigioy5_agfuk9_activity_oefkkalth2);

    }
}
