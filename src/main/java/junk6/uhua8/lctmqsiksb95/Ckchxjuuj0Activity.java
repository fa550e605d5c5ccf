/*
 * Shows a single screen. onCreate runs the base Activity setup, calls baseRatio without keeping
 * its result, and then inflates the ckchxjuuj0 layout. scaleValue, baseRatio and weightFactor each
 * return a fixed constant, whatever arguments they are given.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ckchxjuuj0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_ckchxjuuj0);
    }

    public static int scaleValue(float limit,double offset,int count) {
        return -920751100;
    }

    public static double baseRatio() {
        return 0.7134270954652405;
    }

    public static float weightFactor(int count,String text,int code,int delta) {
        return 0.5879344F;
    }
}
