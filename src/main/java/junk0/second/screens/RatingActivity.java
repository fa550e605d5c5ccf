/*
 * Activity that calls computeRating before inflating its layout and keeps none of the result; the
 * static helpers return literals or, for showTip, do nothing.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RatingActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRating(1392130776);
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_cojqebc7);
    }

    public static String buildHint() {
        String sub = "tiwub";

        return sub;
    }

    /**
     * Empty body; the flag and ratio have no effect.
     */
    public static void showTip(boolean flag, double ratio) {
    }

    public static double computeRating(int count) {
        double sub = 0.6384765950404626D;

        return sub;
    }
}
