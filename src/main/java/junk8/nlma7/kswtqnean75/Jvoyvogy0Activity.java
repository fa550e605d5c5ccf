/*
 * Activity that shows one layout. onCreate calls isReady, which is constant, then sets the content
 * view.
 */
package junk8.nlma7.kswtqnean75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jvoyvogy0Activity extends Activity {
    public static long rollOffset(boolean z, long j) {
        return -1690323387393078671L;
    }

    /**
     * Reports ready for every i and f, including NaN.
     */
    public static boolean isReady(int i, float f) {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, so the layout is set whatever it returns.
        isReady(630585699, 0.6042492f);
        setContentView(R.layout.junk8_nlma7_kswtqnean75_activity_jvoyvogy0);
    }
}
