/*
 * Counts steps before setting a fixed layout; the token, angle and step helpers return constants
 * and warmUp does nothing.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class StepsActivity extends Activity {

    public static long deriveToken(int index, String key, long seed) {
        return 4887335411462269189L;
    }

    /**
     * The degrees flag does not change the result.
     */
    public static double computeAngle(int x, int y, boolean degrees) {
        return 0.05402198231748778;
    }

    /**
     * A start above the end, as at creation, gives the same count as any other pair.
     */
    public static int countSteps(double start, double end) {
        return 1086595297;
    }

    public static void warmUp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.7951521676679167, 0.2190427576631907);
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_rucrsxeph9);
    }
}
