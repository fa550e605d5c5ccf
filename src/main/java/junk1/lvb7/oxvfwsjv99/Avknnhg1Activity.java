/*
 * Defines an activity that inflates its layout first and then calls offsetCode, discarding the
 * fixed code it returns; applyWindow does nothing, and sampleMean returns one constant.
 */
package junk1.lvb7.oxvfwsjv99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Avknnhg1Activity extends Activity {

    public static void applyWindow(boolean debug, double scale, float mask, boolean keep) {
    }

    public static double sampleMean() {
        return 0.8481024667262528;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_lvb7_oxvfwsjv99_activity_avknnhg1);
        offsetCode();
    }

    public static int offsetCode() {
        return -266967355;
    }
}
