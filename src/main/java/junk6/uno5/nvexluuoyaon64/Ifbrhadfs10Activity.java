/*
 * Calls adjustPair, then inflates the ifbrhadfs10 layout. adjustPair has an empty body, so its
 * offset, limit and gain arguments change nothing. computeMix and labelFor return a fixed double
 * and a fixed string, independent of their arguments.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ifbrhadfs10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustPair(0.71179754F,0.2986703450458884,0.38987909115453767);
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_ifbrhadfs10);
    }

    public static double computeMix(double token,double limit,boolean enabled) {
        return 0.06639608624706839;
    }

    public static String labelFor(long level,String weight,float timeout) {
        return "vth";
    }

    public static void adjustPair(float offset,double limit,double gain) {
    }
}
