/*
 * Defines an activity that only inflates its layout on creation; its two static helpers are not
 * called here, and each returns a fixed value regardless of input.
 */
package junk1.lka9.gdotrumcv149;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jgsfy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_lka9_gdotrumcv149_activity_jgsfy3);
    }

    public static int countSlots() {
        return 1065632056;
    }

    public static double scaleRatio(float source) {
        return 0.8158613556485944;
    }
}
