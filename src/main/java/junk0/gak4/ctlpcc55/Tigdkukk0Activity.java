/*
 * An Android screen that calls isVisible before inflating its layout. The four static helpers
 * return constants, and the two boolean ones always report true.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tigdkukk0Activity extends Activity {

    /**
     * Returns a fixed long instead of reading any clock.
     */
    public static long startTime() {
        return -5040479061137979972L;
    }

    /**
     * Neither width nor ratio is read.
     */
    public static float angleDelta(float width, double ratio) {
        return 0.63606435f;
    }

    public static boolean isLoaded() {
        return true;
    }
    public static boolean isVisible(double scale, int depth) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.6351844224396932, 1146625435);
        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_tigdkukk0);
    }
}
