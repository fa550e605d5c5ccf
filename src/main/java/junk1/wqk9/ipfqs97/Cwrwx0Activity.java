/*
 * Shows one layout screen; onCreate runs the base setup, calls isValidPair on literal inputs, then
 * inflates the layout.
 */
package junk1.wqk9.ipfqs97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Cwrwx0Activity extends Activity {
    /**
     * Returns true for any ratio, key and value, null strings included, since none of them is
     * read.
     */
    public static boolean isValidPair(double ratio, String key, String value) {
        return true;
    }

    public static int hashInputs(float base, long delta, float offset) {
        return -17030602;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean valid = isValidPair(0.3322263211131742, "dltsxlfrm", "wsf");
        setContentView(R.layout.junk1_wqk9_ipfqs97_activity_cwrwx0);
    }
}
