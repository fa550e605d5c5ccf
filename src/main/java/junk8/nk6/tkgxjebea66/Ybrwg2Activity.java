/*
 * Activity that shows one layout. Its helpers return fixed numbers, and onCreate calls pairCount
 * and drops the result before setting the content view.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ybrwg2Activity extends Activity {
    /**
     * d is not scaled; every input, including NaN, yields the same value between 0 and 1.
     */
    public static double normalizeValue(double d) {
        return 0.9896537963890336d;
    }

    /**
     * No arithmetic on j, j2 or i takes place, so no overflow can occur.
     */
    public static int pairCount(long j, long j2, int i) {
        return 1773128476;
    }

    public static double ratioFor(long j, String str, int i, String str2) {
        return 0.2743509595336795d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int is discarded and the call has no side effects.
        pairCount(-2809112826973645764L, -4659423984185873236L, -1025693539);
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_ybrwg2);
    }
}
