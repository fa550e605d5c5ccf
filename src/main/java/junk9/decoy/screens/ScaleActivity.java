/*
 * Screen that calls scaleFactor and then sets a single layout in onCreate. Each static helper
 * returns a constant and ignores its arguments, so no result depends on text, counts, flags or
 * factors.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScaleActivity extends Activity {
    public static long mixSeed(boolean first, int count, boolean second) {
        return -8720568088492569098L;
    }

    public static float scaleFactor(String text, int count, boolean flag, float factor) {
        return 0.38130838f;
    }

    public static String tagFor(boolean first, boolean second, boolean third) {
        return "lkbbxa";
    }

    /**
     * Returns true for every factor and id, including zero or negative values.
     */
    public static boolean isReady(float factor, long id) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned factor is discarded, so the layout is unaffected.
        scaleFactor("cmuybaj", 1468603781, false, 0.6021047f);
        setContentView(R.layout.junk9_sidy9_kecjrlilroucm110_activity_divyog2);
    }
}
