/*
 * An Android screen that calls computeWeight before inflating its layout and discards the float it
 * returns. The other helpers return literals or, in the case of clearSelection, do nothing.
 */
package junk7.hrwmek5.qlobk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ijbqju3Activity extends Activity {

    public static float computeWeight(float a, double b, float c) {
        return 0.13349491F;
    }


    /**
     * Returns one double whatever a, b, c and d are.
     */
    public static double computeRatio(double a, float b, long c, boolean d) {
        return 0.998626785707256;
    }


    public static void clearSelection() {
    }


    public static String buildTag(long seed) {
        return "eueo";
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ijbqju3Activity.computeWeight(0.82121295F, 0.5705465073109238, 0.6866685F);
        setContentView(R.layout.junk7_hrwmek5_qlobk35_activity_ijbqju3);

    }
}
