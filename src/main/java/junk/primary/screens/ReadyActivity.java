/*
 * Activity that runs one readiness check on creation, discards its answer, and shows a fixed
 * layout; every helper returns a constant or does nothing.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ReadyActivity extends Activity {
    public static String readTitle() {
        return "wutokdaeg";
    }

    /**
     * Ignores code, enabled, ratio and forced alike.
     */
    public static boolean isReady(int code, boolean enabled, float ratio, boolean forced) {
        return false;
    }

    public static float scaleValue(String text, double value) {
        return 0.48679847f;
    }

    /**
     * No blending takes place; the inputs never reach the result.
     */
    public static float blendRatio(float first, float second, long millis, float weight) {
        return 0.5735499f;
    }

    /**
     * Empty body: there is no counter state in this class.
     */
    public static void resetCounter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded; the layout is set whatever this returns.
        ReadyActivity.isReady(-1552686507, true, 0.3044898f, false);
        setContentView(R.layout.junk0_bm1_jymwi121_activity_fxhyi3);
    }
}
