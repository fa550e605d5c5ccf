/*
 * Shows one screen. onCreate calls applyMode first, but its body is empty, so the level and flag
 * passed in leave no trace.
 */
package junk1.hmsr7.vfslhva138;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kgammbin2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(-226908445, true);
        setContentView(R.layout.junk1_hmsr7_vfslhva138_activity_kgammbin2);
    }

    /**
     * Returns a fixed long; none of the four arguments feed into any checksum.
     */
    public static long computeChecksum(double value, long total, String tag, int offset) {
        return -5472268836424441743L;
    }

    public static long readLatency(double count, int index) {
        return -994391974432196960L;
    }

    public static void applyMode(int level, boolean enabled) {
    }
}
