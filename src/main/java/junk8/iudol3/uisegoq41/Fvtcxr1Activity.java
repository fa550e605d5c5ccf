/*
 * Shows one fixed layout screen. onCreate first calls delayFactor and discards the value.
 */
package junk8.iudol3.uisegoq41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fvtcxr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        delayFactor(false);

        setContentView(R.layout.junk8_iudol3_uisegoq41_activity_fvtcxr1);
    }

    public static String describe(double factor, String suffix) {
        return "dlxigwm";
    }

    /**
     * Returns the same small constant for both values of invert.
     */
    public static double delayFactor(boolean invert) {
        return 0.001152280336745748;
    }
}
