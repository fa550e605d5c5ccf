/*
 * Inflates a single layout in onCreate. The static helpers share no state with the screen or with
 * each other.
 */
package junk1.glunmc4.peagtfd126;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lsjwtgyk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_glunmc4_peagtfd126_activity_lsjwtgyk0);
    }

    /**
     * Ignores all three arguments and returns the same long constant on each call, as mixSeed also
     * does.
     */
    public static long deriveTimestamp(boolean flag, double threshold, int index) {
        return 8281309040333738943L;
    }

    public static void resetCounter() {
    }

    public static long mixSeed(boolean flag, long value, int offset) {
        return -7662251676211970117L;
    }
}
