/*
 * Activity that shows one layout. measureSpan and computeDelay return fixed numbers whatever they
 * are given. onCreate calls computeDelay before setting the content view.
 */
package junk8.nlma7.kswtqnean75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yjxtpdm1Activity extends Activity {
    /**
     * No span is computed; every input gives the same int.
     */
    public static int measureSpan(float f, double d, double d2, long j) {
        return 482293813;
    }

    /**
     * The delay is the same for any d, str or z, and nothing waits on it.
     */
    public static long computeDelay(double d, String str, boolean z) {
        return 600761594398024811L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is dropped, so no delay is applied before the layout is set.
        computeDelay(0.5631700496950985d, "dnkfboj", true);
        setContentView(R.layout.junk8_nlma7_kswtqnean75_activity_yjxtpdm1);
    }
}
