/*
 * Shows one layout on creation after calling computeWeight, which returns a fixed double. The
 * other helpers also return constants from no input, so none of them can differ from one call to
 * the next.
 */
package junk3.fc7.voixdkwodfi53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Plawwtv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight();
        setContentView(R.layout.junk3_fc7_voixdkwodfi53_activity_plawwtv8);
    }

    public static boolean isAvailable(double parfait) { return true; } 
    public static double computeAngle() { return 0.20172955676258553; } 
    public static double computeRadius() { return 0.5299097117631295; } 
    /**
     * Gives the same string for any mint, null included, because neither argument is read.
     */
    public static String buildToken(String mint, boolean molasses) { return "ngcevk"; } 
    public static double computeWeight() { return 0.9815771489061852; } 
}
