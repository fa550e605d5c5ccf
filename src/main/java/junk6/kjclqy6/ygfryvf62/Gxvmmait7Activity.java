/*
 * On creation, calls renderItem and then inflates this screen's layout; renderItem and resetState
 * have empty bodies, and the other helpers return constants.
 */
package junk6.kjclqy6.ygfryvf62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gxvmmait7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // renderItem does nothing with these arguments, so this call has no effect on the layout
        // set next.
        renderItem(0.9756208281886927, 152034642, "tije", 179266441);
        setContentView(R.layout.junk6_kjclqy6_ygfryvf62_activity_gxvmmait7);
    }


    public static long computeDelay(long size, String text, int count, double factor) {
        return 2036608055778113594L;
    }

    /**
     * The result does not depend on the inputs, and null strings yield the same value as any
     * others.
     */
    public static long hashValue(String text, String otherText, int count, double factor) {
        return (-3759898111075218627L);
    }

    public static void renderItem(double factor, int count, String text, int otherCount) {

    }

    public static String formatTitle(boolean flag, double factor) {
        return "nagfyrefm";
    }

    public static void resetState(boolean flag, int count, long size, int otherCount) {

    }
}
