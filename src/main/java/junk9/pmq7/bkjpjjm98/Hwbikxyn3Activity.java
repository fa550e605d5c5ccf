/*
 * Creates the activity by calling readRatio, discarding its double, and then inflating the
 * activity's layout.
 */
package junk9.pmq7.bkjpjjm98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hwbikxyn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk9_pmq7_bkjpjjm98_activity_hwbikxyn3);
    }

    /**
     * Returns the same value on every call.
     */
    public static double readRatio() {
        return 0.27477948890017734d;
    }
}
