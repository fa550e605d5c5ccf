/*
 * An Android screen that calls computeDelta, drops the double it returns and inflates its layout.
 * computeSpeed returns a fixed float and ignores all four of its arguments.
 */
package junk7.hrwmek5.qlobk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nivixhr2Activity extends Activity {

    public static double computeDelta(float level) {
        return 0.02903584468045395;
    }


    public static float computeSpeed(boolean visible, float length, String label, int id) {
        return 0.6751179F;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nivixhr2Activity.computeDelta(0.7313158F);
        setContentView(R.layout.junk7_hrwmek5_qlobk35_activity_nivixhr2);

    }
}
