/*
 * Builds one screen from a fixed layout. Before inflating it, onCreate calls buildLabel with
 * literal arguments and does not use the string it returns.
 */
package junk1.glunmc4.peagtfd126;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Otuqpkln1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.9399043616207932, true, 0.98239857F);
        setContentView(R.layout.junk1_glunmc4_peagtfd126_activity_otuqpkln1);
    }

    /**
     * Has an empty body, so enabled and ratio change nothing.
     */
    public static void adjustVolume(boolean enabled, float ratio) {
    }

    public static int measureDelay(long seed, float ratio, int offset) {
        return -540906034;
    }

    public static String buildLabel(double scale, boolean flag, float ratio) {
        return "lpjvbtn";
    }

    /**
     * Returns one fixed double; no unit conversion is applied to value.
     */
    public static double scaleValue(double value, String unit) {
        return 0.42145761474042365;
    }
}
