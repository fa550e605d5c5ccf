/*
 * An Android screen that calls estimateTime and then inflates its layout, ignoring the long
 * result. Every static helper returns a fixed number no matter which kind, rate or distance is
 * passed.
 */
package junk7.dnh2.rjbfykvipfhj28;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tdroyip4Activity extends Activity {

    /**
     * The same double comes back for any a and b; computeFee and computeTax likewise return one
     * value each whatever kind or rate they receive.
     */
    public static double computeTotal(double a, double b) {
        return 0.7085242903649726;
    }


    public static long estimateTime(String kind, boolean enabled, double ratio) {
        return 6489023227174910052L;
    }


    public static double computeFee(String kind) {
        return 0.27545606772995324;
    }


    public static double computeTax(double rate) {
        return 0.48617428382037753;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tdroyip4Activity.estimateTime("xbaavq", true, 0.42017625471560227);
        setContentView(R.layout.junk7_dnh2_rjbfykvipfhj28_activity_tdroyip4);

    }


    public static int countStops(String kind, double distance, double ratio) {
        return 1449998461;
    }
}
