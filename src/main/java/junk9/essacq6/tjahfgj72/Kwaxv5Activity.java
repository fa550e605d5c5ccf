/*
 * Displays one screen: onCreate calls formatCode before inflating the layout, and the static
 * helpers return constants or, in resetCounter, do nothing.
 */
package junk9.essacq6.tjahfgj72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kwaxv5Activity extends Activity {
    public static double averageWeight(float left, double right, double other) {
        return 0.5222517325267154;
    }

    /**
     * Empty body, so limit and strict have no effect and no field is changed.
     */
    public static void resetCounter(long limit, boolean strict) {
    }

    public static double estimateLoad(boolean strict, long limit, float gain, boolean flag) {
        return 0.5504862387663073;
    }

    public static String formatCode(float weight, double bias) {
        return "fmyxswc";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        formatCode(0.27223277F, 0.9898452168172632);
        setContentView(R.layout.junk9_essacq6_tjahfgj72_activity_kwaxv5);
    }
}
