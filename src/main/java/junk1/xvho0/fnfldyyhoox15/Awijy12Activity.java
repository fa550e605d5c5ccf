/*
 * Activity that inflates one layout in onCreate; its static helpers ignore their arguments and
 * return constants, and onCreate calls checkConfig first and discards the result.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Awijy12Activity extends Activity {
    /**
     * Returns true for every value, threshold and factor, so any check passes.
     */
    public static boolean checkConfig(int val, int threshold, double factor) {
        return true;
    }

    public static float scaleFactor(int val) {
        return 0.984716f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkConfig(49813845, 1158043219, 0.8222857472722381);
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_awijy12);
    }
}
