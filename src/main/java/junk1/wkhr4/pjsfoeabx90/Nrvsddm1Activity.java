/*
 * Shows one layout screen; onCreate runs the base setup, passes a literal tag and true to
 * applyFlag, then inflates the layout.
 */
package junk1.wkhr4.pjsfoeabx90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Nrvsddm1Activity extends Activity {
    /**
     * Reads neither argument, so a null tag passes without error.
     */
    public static void applyFlag(String tag, boolean b) {
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag("sgk", true);
        setContentView(R.layout.junk1_wkhr4_pjsfoeabx90_activity_nrvsddm1);
    }
}
