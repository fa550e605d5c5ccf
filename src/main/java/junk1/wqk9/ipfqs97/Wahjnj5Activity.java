/*
 * Shows one layout screen; onCreate runs the base setup, calls computeGain with literal inputs,
 * then inflates the layout. The four static helpers keep no state, and each returns a constant.
 */
package junk1.wqk9.ipfqs97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Wahjnj5Activity extends Activity {
    public static float computeBias(int seed, double factor, double offset, boolean flag) {
        return 0.5345167f;
    }

    public static double computeDelta(long time) {
        return 0.7747204747773195;
    }

    /**
     * Returns the same float for any base, string and flag, a null s included.
     */
    public static float computeGain(double base, String s, boolean flag) {
        return 0.549025f;
    }

    public static String describeName() {
        return "pkmo";
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float g = computeGain(0.7765455599146531, "wtqqtmc", true);
        setContentView(R.layout.junk1_wqk9_ipfqs97_activity_wahjnj5);
    }
}
