/*
 * Activity that on creation passes a float, an int and a float to scaleOffset, ignores the double
 * it returns, and inflates its layout; all three static helpers return constants.
 */
package junk3.xcn7.gxfuecjli144;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Emmrhikj3Activity extends Activity {

    public static double defaultWeight() {
        double value = 0.17237025027847608;
        return value;
    }

    public static float derivePercent(String version, double requestTimeoutMsec) {
        float val = 0.50210816F;
        return val;
    }

    public static double scaleOffset(float tag_for_child_directed_treatment, int timeoutMsec, float minRequestTimeInMsec) {
        double value = 0.2965540529357392;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float delta = 0.74186975F;
        final int limit = 79070799;
        final float cap = 0.103842795F;
        // The int limit fills the int timeoutMsec slot, and scaleOffset gives the same result for
        // any values.
        scaleOffset(delta,limit,cap);
        setContentView(R.layout.junk3_xcn7_gxfuecjli144_activity_emmrhikj3);
    }
}
