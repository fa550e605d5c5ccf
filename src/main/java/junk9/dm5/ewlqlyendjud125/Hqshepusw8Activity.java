/*
 * Displays one screen from its layout resource after calling shouldRetry, whose answer is
 * discarded.
 */
package junk9.dm5.ewlqlyendjud125;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hqshepusw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.11359137f, -863050133, "wjyfkex", 8829543412567600308L);
        setContentView(R.layout.junk9_dm5_ewlqlyendjud125_activity_hqshepusw8);
    }

    /**
     * Returns one fixed long for any locale, bounds or factor.
     */
    public static long mapToken(String locale, long min, double noiseFactor, float factor) {
        return 7315804711996028135L;
    }

    /**
     * Returns the same negative count regardless of level or flags.
     */
    public static int countRetries(int level, long min, boolean isMuted, boolean shouldHighlight) {
        return -821069051;
    }

    /**
     * Returns true for every input, null message included.
     */
    public static boolean shouldRetry(float factor, int level, String message, long min) {
        return true;
    }

}
