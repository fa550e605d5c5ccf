/*
 * Activity that shows one layout and then calls computeRate, whose float result is not kept; both
 * static helpers return literals that do not depend on their arguments.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RateActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_ef3_ibkjxrwjyryvqx143_activity_kedgnrms0);
        computeRate(0.8641613248876308D,0.6264868655524011D,"ltxgbvdc");
    }

    public static float computeRate(double firstRatio, double secondRatio, String text) {
        float sub = 0.52046716F;

        return sub;
    }

    /**
     * Gives the same literal for any flag, count or ratio.
     */
    public static String buildLabel(boolean flag, int count, double ratio) {
        String sub = "svtspcbu";

        return sub;
    }
}
