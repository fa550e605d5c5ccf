/*
 * Activity that calls matchesAny with two fixed strings on creation, ignores the answer, and shows
 * a fixed layout; all helpers return constants whatever they are passed.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class MatchActivity extends Activity {
    public static float gaugeLoad(boolean enabled, double factor, int count) {
        return 0.8543391f;
    }

    /**
     * The same timeout comes back whether enabled is true or false.
     */
    public static long timeoutMs(boolean enabled) {
        return 4213415253109081002L;
    }

    /**
     * No string comparison is made, so identical inputs or ignoreCase do not change the result.
     */
    public static boolean matchesAny(String first, String second, boolean ignoreCase) {
        return false;
    }

    public static int bucketCount() {
        return 572945290;
    }

    /**
     * Key, ratio and flag are all ignored.
     */
    public static long tickDelta(String key, float ratio, boolean enabled) {
        return -8198923984706068444L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result dropped; onCreate continues the same way either way.
        MatchActivity.matchesAny("dge", "axiurd", false);
        setContentView(R.layout.junk0_cxrl9_xduawcv60_activity_qnfnufyj8);
    }
}
