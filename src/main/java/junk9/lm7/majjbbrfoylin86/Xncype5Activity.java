/*
 * Inflates its layout first, then calls sampleLevel and ignores its result. The value helpers
 * return fixed constants, while logEvent and applyOffset have empty bodies and record nothing.
 */
package junk9.lm7.majjbbrfoylin86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xncype5Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lm7_majjbbrfoylin86_activity_xncype5);
        sampleLevel(0.47668356f, 5487078233140678912L);
    }

    /**
     * Returns the same float for any base and offset, so running it after setContentView has no
     * visible effect on the screen.
     */
    public static float sampleLevel(final float base, final long offset) {

        return 0.20656574f;
    }

    public static double measureDelay(final float delta, final long baseTime, final int retries) {

        return 0.9377455881647039;
    }
    public static void logEvent(final String message, final long counter, final float base, final int attempts) {
    }
    public static void applyOffset(final float delta, final double multiplier) {
    }
}
