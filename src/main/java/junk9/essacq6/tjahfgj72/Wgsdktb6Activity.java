/*
 * Displays one screen: onCreate inflates the layout first and then calls restLevel, and each
 * static helper returns a constant.
 */
package junk9.essacq6.tjahfgj72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wgsdktb6Activity extends Activity {
    public static float trimFactor(long index, float gain) {
        return 0.49260575F;
    }

    /**
     * Returns true for any threshold and base.
     */
    public static boolean acceptSpec(double threshold, String base) {
        return true;
    }

    public static double restLevel() {
        return 0.3323624405352633;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk9_essacq6_tjahfgj72_activity_wgsdktb6);
        restLevel();
    }
}
