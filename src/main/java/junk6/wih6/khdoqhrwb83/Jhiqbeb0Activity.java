/*
 * Shows one screen. onCreate calls a static helper, drops its result, and then sets the layout.
 * The three static helpers each return a fixed value and ignore their arguments.
 */
package junk6.wih6.khdoqhrwb83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jhiqbeb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant this returns is thrown away, so the call has no effect on what the screen
        // shows.
        scaleValue("itewu", 0.1491698f, false);
        setContentView(R.layout.junk6_wih6_khdoqhrwb83_activity_jhiqbeb0);
    }

    public static int computeOffset(float amount, double ratio, int index) { return 1263974315; }
    public static int scaleValue(String label, float rate, boolean strict) { return -579786963; }
    public static long hashName(String input) { return 1261011124831784333L; }
}
