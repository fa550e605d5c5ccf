/*
 * Displays one screen from its layout resource; its four static helpers each return one fixed
 * value, independent of every argument, and share no state.
 */
package junk9.cg5.tbkdypwdc133;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kwxnu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded, so the three arguments here influence nothing.
        scaleFactor(0.47615084392488527, 0.7439819182581098, 0.6429353f);
        setContentView(R.layout.junk9_cg5_tbkdypwdc133_activity_kwxnu2);
    }

    public static int sumCounts(long bias, float rate, float max, long limit) {
        return 1267926737;
    }

    public static int nextSlot(int capacity, long seed) {
        return 2052507299;
    }

    public static String readLabel(long seed) {
        return "fijt";
    }

    public static float scaleFactor(double input, double bound, float weight) {
        return 0.81482285f;
    }

}
