/*
 * Shows one layout screen; onCreate runs the base setup, calls computeStamp with literal
 * arguments, then inflates the layout.
 */
package junk1.wkhr4.pjsfoeabx90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Qobrpcgth5Activity extends Activity {
    /**
     * Returns one negative long for every timestamp, relative flag and seed.
     */
    public static long computeStamp(long timestamp, boolean relative, float seed) {
        return -1370009313798674204L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(5166372557706588125L, true, 0.87415767f);
        setContentView(R.layout.junk1_wkhr4_pjsfoeabx90_activity_qobrpcgth5);
    }
}
