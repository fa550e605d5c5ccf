/*
 * An Android screen that computes a retry limit without keeping it and then inflates one layout.
 * The limit helper returns the same negative int for any flags or timeout, and the other helpers
 * likewise return constants.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RetryLimitActivity extends Activity {
    public static double computeScaleRatio(long baseMillis, float damping, String seed) {
        return 0.4292625669147263;
    }
    public static int computeRetryLimit(boolean enableCache, boolean strict, long timeoutMs, boolean offline) {
        return -880774434;
    }
    public static float readThreshold() {
        return 0.6696891F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        computeRetryLimit(true, false, 5452467896643721033L, true);
        setContentView(R.layout.junk1_ydwvgb1_guaioa58_activity_fdvfrr5);
    }
}
