/*
 * Activity that shows one fixed layout on creation; its static helpers ignore every argument and
 * return fixed values, and onCreate calls none of them.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class BareActivity extends Activity {
    /**
     * The answer is the same for every combination of arguments.
     */
    public static boolean shouldRetry(boolean enabled, long delay, String key, double factor) {
        return false;
    }

    public static void applyOffset(double start, float ratio, double end) {

    }

    /**
     * Neither value nor count affects the result, so the index is never bounded by count.
     */
    public static int pickIndex(double value, int count) {
        return 1622394103;
    }

    public static String buildKey(long id, boolean enabled) {
        return "ockjkqbwxd";
    }

    public static boolean canSkip(boolean first, boolean second, double factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, as Activity requires, before the layout is inflated.
        setContentView(R.layout.junk0_bm1_jymwi121_activity_qyrdk4);
    }
}
