/*
 * On creation calls getThickness, drops the result and then inflates the layout; each
 * value-returning helper yields a constant, and adjustPosition has an empty body.
 */
package junk6.syu9.wbhrj70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Milytpvwn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThickness(0.9000354218143207, 4866117228595881205L, 0.7267127286841576);
        setContentView(R.layout.junk6_syu9_wbhrj70_activity_milytpvwn6);
    }

    public static double getExponent(double factor, boolean flag) {
        return 0.2799502929937876;
    }

    public static float getThickness(double factor, long size, double otherFactor) {
        return 0.3191257F;
    }

    public static float getOpacityLevel(String text, double factor, String otherText, long size) {
        return 0.36673373F;
    }

    /**
     * None of the three ratios or the flag is read, so the same seed comes back each time.
     */
    public static long getSeedValue(float ratio, boolean flag, float otherRatio, float thirdRatio) {
        return 8497373907676066505L;
    }



    /**
     * Does nothing, so calling it leaves every value unchanged.
     */
    public static void adjustPosition(float ratio, float otherRatio, int count) {

    }

}
