/*
 * Activity that computes an offset from fixed arguments during creation, drops it, and shows a
 * fixed layout; every helper returns a constant regardless of its inputs.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class OffsetActivity extends Activity {
    /**
     * Returns one span for either flag value.
     */
    public static long spanOf(boolean enabled) {
        return -6603152284130288893L;
    }

    /**
     * Count, key, time and factor are never examined.
     */
    public static boolean isDone(int count, String key, long millis, double factor) {
        return false;
    }

    /**
     * Key, factor and count do not influence the offset.
     */
    public static long offsetFor(String key, double factor, int count) {
        return -4922485478690478712L;
    }

    public static float blendWeight(String first, String second) {
        return 0.4837041f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offset is discarded before the layout is set.
        OffsetActivity.offsetFor("rbkcuom", 0.44991199068258136d, -1177071902);
        setContentView(R.layout.junk0_cxrl9_xduawcv60_activity_sbynjy3);
    }
}
