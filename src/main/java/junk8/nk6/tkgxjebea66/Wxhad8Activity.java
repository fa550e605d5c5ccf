/*
 * Activity that shows one layout. Its measuring helpers return fixed literals whatever they are
 * given. onCreate calls probeLevel, ignores the result, and then sets the content view.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wxhad8Activity extends Activity {
    /**
     * No averaging happens; i and a possibly null str are ignored.
     */
    public static double averageTemp(int i, String str) {
        return 0.06412885556739145d;
    }

    /**
     * Both arguments are ignored, so the tick count never varies.
     */
    public static long sampleTicks(boolean z, double d) {
        return -3290646350746440946L;
    }

    /**
     * The same float comes back for every z and d.
     */
    public static float probeLevel(boolean z, double d) {
        return 0.17561346f;
    }

    public static int countSteps(double d, double d2, long j) {
        return 1654052558;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level is discarded, so nothing later reads it.
        probeLevel(true, 0.09866569687906779d);
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_wxhad8);
    }
}
