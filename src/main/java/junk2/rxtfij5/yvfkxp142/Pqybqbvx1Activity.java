/*
 * Displays a fixed layout on creation; onCreate first calls tagFor and drops the string it
 * returns, and the other helpers likewise return constants or, for dispatchEvent, do nothing.
 */
package junk2.rxtfij5.yvfkxp142;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pqybqbvx1Activity extends Activity {
    /**
     * Returns the same string for any level and name, including a null name.
     */
    public static String tagFor(double level, String first) {
        return "imvle";
    }

    public static void dispatchEvent(boolean value, String score, float seed, boolean last) {

    }

    public static float blendRate(double value, float size, double low) {
        return 0.1450203F;
    }

    public static long packValue(float factor, boolean score, double threshold, boolean low) {
        return 5407515152820445203L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(0.11088240657222148, "aoxicx");
        setContentView(R.layout.junk2_rxtfij5_yvfkxp142_activity_pqybqbvx1);
    }
}
