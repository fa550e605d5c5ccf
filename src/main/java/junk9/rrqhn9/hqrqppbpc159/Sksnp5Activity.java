/*
 * Inflates a layout resource first and only then calls accumulateStamp, discarding its long.
 * accumulateStamp returns the same value for any pair of doubles and any long.
 */
package junk9.rrqhn9.hqrqppbpc159;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sksnp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rrqhn9_hqrqppbpc159_activity_sksnp5);
        accumulateStamp(0.8143934777405553d, 0.004865999667066023d, -7886347645801264273L);
    }

    public static long accumulateStamp(double calcNum, double offsetFlag, long textVal) {
        return 8091282347989443009L;
    }
}
