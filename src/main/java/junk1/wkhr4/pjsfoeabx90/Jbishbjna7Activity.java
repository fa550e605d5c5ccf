/*
 * Shows one layout screen; onCreate runs the base setup, inflates the layout, then calls
 * computeRatio with literal arguments.
 */
package junk1.wkhr4.pjsfoeabx90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Jbishbjna7Activity extends Activity {
    /**
     * Reads none of its four arguments and returns the same float on each call.
     */
    public static float computeRatio(int a, float v1, float v2, boolean flag) {
        return 0.67985636f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after this inflation, so any code that needs them must come after
        // this line.
        setContentView(R.layout.junk1_wkhr4_pjsfoeabx90_activity_jbishbjna7);
        computeRatio(534577869, 0.9865908f, 0.4876662f, true);
    }

}
