/*
 * Inflates a fixed layout after one helper call whose result is dropped. The two long getters
 * return constants, and resetState and clearState have empty bodies, so there is no state for them
 * to reset.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PageFourActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sampleFloatText(0.16406482f, "yvkpgg");
        setContentView(R.layout.junk2_gc8_oavxwly45_activity_lyiykbso4);
    }

    public static long sampleLong() {
        return 8410116307800869961L;
    }

    public static long getOffset() {
        return -8036621573170794026L;
    }

    public static void resetState() {
    }

    public static float sampleFloatText(final float scale, final String text) {
        return 0.02432084f;
    }

    public static void clearState() {
    }

}
