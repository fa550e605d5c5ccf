/*
 * Activity that calls computeSpeed in onCreate before it sets its layout. The normal, progress and
 * page helpers likewise return constants, so their scale, ratio, coordinate and count arguments do
 * not affect their output.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SpeedActivity extends Activity {
    public static double computeNormal(double scale) {
        return 0.028886739838465125;
    }

    public static double computeProgress(float ratio, double x, double y, long id) {
        return 0.4502371633924934;
    }

    public static String buildPage(double scale, int count) {
        return "qaqfaf";
    }

    /**
     * Same float on every call.
     */
    public static float computeSpeed() {
        return 0.74580824F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed();

        setContentView(R.layout.junk5_frlxim4_vvbpeope115_activity_whuoblffv1);
    }
}
