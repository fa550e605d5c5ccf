/*
 * Calls isInRange before inflating the activity's layout and drops its result. isInRange answers
 * true for every float and double, and getBaseline and computeDecay each return a fixed number.
 */
package junk9.rrqhn9.hqrqppbpc159;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qxdpvvwun0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.97732425f, 0.2701640770731447d);
        setContentView(R.layout.junk9_rrqhn9_hqrqppbpc159_activity_qxdpvvwun0);
    }

    public static int getBaseline() {
        return 589138551;
    }

    public static boolean isInRange(float offsetCursor, double deltaText) {
        return true;
    }

    public static double computeDecay(long unitCount, int deltaCount) {
        return 0.4445152488997113d;
    }
}
