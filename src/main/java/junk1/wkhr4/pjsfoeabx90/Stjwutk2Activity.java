/*
 * Shows one layout screen; onCreate runs the base setup, passes a literal level to applyLevel,
 * then inflates the layout. Of the five static helpers, three return fixed values and two read
 * nothing.
 */
package junk1.wkhr4.pjsfoeabx90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Stjwutk2Activity extends Activity {
    public static float scaleValue(float value, double amount, boolean flag) {
        return 0.8998742f;
    }

    public static void resetState() {
    }

    /**
     * Accepts any float, including NaN, since level is never read.
     */
    public static void applyLevel(float level) {
    }

    public static double computeWeight(boolean flag, String s, double value) {
        return 0.008658902942577096;
    }

    public static float convertRate(double rate) {
        return 0.94226235f;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLevel(0.6112813f);
        setContentView(R.layout.junk1_wkhr4_pjsfoeabx90_activity_stjwutk2);
    }

}
