/*
 * Activity that shows its layout on creation. Its static helpers each return a fixed value
 * regardless of their arguments, and onCreate calls one of them before inflating the layout.
 */
package junk3.vhj4.makjbxyyflvjdg59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Blqpel1Activity extends Activity {

    public static float measureScale(String name, double delayMsec, double timeoutMsec) {
        float val = 0.40411073F;
        return val;
    }

    public static String buildLabel(float step) {
        return "xcnng";
    }

    public static double computeRatio(long delayMsec, long timeoutMsec, float delay, int minRequestTimeInMsec) {
        double value = 0.6506976833860465;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float scale = 0.58765256F;
        // The string returned here is not stored, so this call has no effect on the screen shown
        // next.
        buildLabel(scale);
        setContentView(R.layout.junk3_vhj4_makjbxyyflvjdg59_activity_blqpel1);
    }
}
