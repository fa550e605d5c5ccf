/*
 * Creates the screen by calling getRatio, ignoring what it returns, and then inflating its layout.
 */
package junk6.kjclqy6.ygfryvf62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Favwoyeix2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(false, -1824521911);
        setContentView(R.layout.junk6_kjclqy6_ygfryvf62_activity_favwoyeix2);
    }



    /**
     * Every helper in this class returns a literal and reads none of its parameters, so null
     * strings or any numbers give the same result.
     */
    public static double measureSpan(boolean flag, String text, float ratio, String otherText) {
        return 0.3396508727744625;
    }

    public static float getRatio(boolean flag, int count) {
        return 0.962633F;
    }

    public static void updateLevel(float ratio, long size) {

    }

    public static long getTotal(int count, long size) {
        return 8762933077346940018L;
    }

    public static int computeIndex(float ratio, int count) {
        return -1958077404;
    }


}
