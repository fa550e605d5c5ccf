/*
 * Calls a static timestamp recorder before inflating the layout; since recordTimestamp has an
 * empty body, the passed cutoff leaves no state behind.
 */
package junk9.lm7.majjbbrfoylin86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Igpyqcvmf1Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTimestamp(6530115380188616951L);
        setContentView(R.layout.junk9_lm7_majjbbrfoylin86_activity_igpyqcvmf1);
    }


    public static void recordTimestamp(final long cutoffMillis) {
    }

}
