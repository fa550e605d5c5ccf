/*
 * Calls computeRate during creation and discards its float, then inflates the layout. Each static
 * helper here returns a constant regardless of input.
 */
package junk9.qoyghw3.dtiysjvbrmq153;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dfrbcwj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(269432359,
                0.2992507986550068d,
                0.7990951f);
        setContentView(R.layout.junk9_qoyghw3_dtiysjvbrmq153_activity_dfrbcwj1);
    }

    /**
     * Returns the same long for any string, including null, because the argument is never read.
     */
    public static long parseStamp(String calcLabel) {
        return 4907425039855628596L;
    }

    public static float computeRate(int currentQty, double intTallyCount, float delayVal) {
        return 0.9040396f;
    }

    public static int computeCount(float indexCursor, long offsetFlag, int seedText) {
        return -106301362;
    }
}
