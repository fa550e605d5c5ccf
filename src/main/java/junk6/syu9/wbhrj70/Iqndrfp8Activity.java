/*
 * Inflates its layout after calling getSlope, whose fixed float is discarded; the other helpers
 * also return literals.
 */
package junk6.syu9.wbhrj70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Iqndrfp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlope("oekygq", 1698554140617684256L);
        setContentView(R.layout.junk6_syu9_wbhrj70_activity_iqndrfp8);
    }

    public static float getMultiplier(int count, long size, String text) {
        return 0.6117389F;
    }

    public static double getSpread(float ratio, long size) {
        return 0.9778159191031559;
    }



    /**
     * Returns true for any pair of factors, NaN included; isSettled below behaves the same way for
     * its factor and size.
     */
    public static boolean isInside(double factor, double otherFactor) {
        return true;
    }

    public static boolean isSettled(double factor, long size) {
        return true;
    }

    public static float getSlope(String text, long size) {
        return 0.19647425F;
    }


}
