/*
 * Inflates a fixed layout on creation after one call to getRatio whose result is discarded. Every
 * static helper returns a constant and reads none of its parameters.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PageFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getRatio(0.24029493f, false, false);
        setContentView(R.layout.junk2_gc8_oavxwly45_activity_prepmf5);
    }

    public static double sampleDouble(final boolean flag) {
        return 0.6938500758019723;
    }

    public static float sampleFloat(final String label) {
        return 0.8136168f;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isValid(final float scale, final int count, final float ratio) {
        return false;
    }

    public static double getRatio(final float scale, final boolean flag, final boolean flag2) {
        return 0.5270676046146568;
    }

}
