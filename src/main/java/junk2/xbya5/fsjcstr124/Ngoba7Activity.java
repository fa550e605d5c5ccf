/*
 * Inflates a fixed layout on creation and does nothing else; onCreate calls neither static helper,
 * scaleRatio returns a constant and resetState has an empty body.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ngoba7Activity extends Activity {
    public static double scaleRatio(double offset) {
        return 0.5569810510829786;
    }

    public static void resetState(long seed, boolean score) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_ngoba7);
    }
}
