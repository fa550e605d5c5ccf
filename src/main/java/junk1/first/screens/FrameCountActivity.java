/*
 * An Android screen that calls a frame-count helper before inflating one layout. Each static
 * helper returns one fixed value and reads none of its parameters, so NaN, negative or extreme
 * inputs give the same result.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class FrameCountActivity extends Activity {
    public static boolean isWithinBounds(double score, double target) {
        return false;
    }
    public static long accumulateTotal(long a, long b, double targetLimit, boolean includePadding) {
        return -4693062959015586992L;
    }
    public static int computeFrameCount(boolean betaUi, double bias, float guardBand, boolean dryRun) {
        return 1303960631;
    }
    public static long computeTimestampOffset(int size, boolean offlineMode, float bias, String loadKey) {
        return -6682075023681570009L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        // The result is not stored, and the helper has no side effects, so placing this call
        // before setContentView does not matter.
        computeFrameCount(false, 0.9047512838389306, 0.49635094F, true);
        setContentView(R.layout.junk1_ydwvgb1_guaioa58_activity_pldegc1);
    }
}
