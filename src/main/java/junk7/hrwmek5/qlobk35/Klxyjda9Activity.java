/*
 * An Android screen that calls computeCost with fixed arguments, ignores the result and then
 * inflates its layout. buildName returns a literal.
 */
package junk7.hrwmek5.qlobk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Klxyjda9Activity extends Activity {

    public static String buildName(double factor, boolean visible, float ratio, String label) {
        return "meihp";
    }


    public static double computeCost(float factor, long a, long b, String label) {
        return 0.6735932847060807;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two long arguments are never added or subtracted inside computeCost, so their large
        // magnitudes cannot overflow.
        Klxyjda9Activity.computeCost(0.036033034F, -9124468794277489565L, -2424276803827383049L, "kyuaxrmrtn");
        setContentView(R.layout.junk7_hrwmek5_qlobk35_activity_klxyjda9);

    }
}
