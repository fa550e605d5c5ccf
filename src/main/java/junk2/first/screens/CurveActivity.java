/*
 * Sets a fixed layout on creation and calls a curve sampler whose result is a constant.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CurveActivity extends Activity {

    /**
     * Has an empty body, so calling it has no effect for any arguments.
     */
    public static void logEvent(float value, String key, int code, boolean flag) {
    }

    public static double sampleCurve(int index, double position, float scale) {
        return 0.9928439871350884;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_huedf3_sisuhmknx96_activity_teqtwcc3);
        sampleCurve(-595160034, 0.49799118629726213, 0.44543076f);
    }
}
