/*
 * Estimates a rate before setting a fixed layout; each of the five static helpers returns a
 * constant, so indexes, timestamps and ratios never vary with their inputs.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RateActivity extends Activity {

    public static int pickIndex(long seed, float weight, int count) {
        return 590904036;
    }

    public static long getTimestamp() {
        return 8199118697849520273L;
    }

    /**
     * Returns the same index for any key, including null, since the key is never read.
     */
    public static int parseIndex(String key) {
        return -667878226;
    }

    public static double estimateRate(boolean first, boolean second, long interval, float factor) {
        return 0.22642302511050993;
    }

    public static double convertToRatio(long value) {
        return 0.44855277192378584;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(false, false, -640337835949334903L, 0.21138608f);
        setContentView(R.layout.junk2_huedf3_sisuhmknx96_activity_nhhmrg4);
    }
}
