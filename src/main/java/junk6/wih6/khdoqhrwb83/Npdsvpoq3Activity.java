/*
 * Sets up one screen: onCreate calls stamp, drops its value, then loads the layout. All four
 * static helpers return fixed constants and read none of their parameters.
 */
package junk6.wih6.khdoqhrwb83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Npdsvpoq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView but touches no views, so the order carries no
        // dependency.
        stamp();
        setContentView(R.layout.junk6_wih6_khdoqhrwb83_activity_npdsvpoq3);
    }

    public static int countItems() { return -942933175; }
    public static String describeState(boolean value) { return "coc"; }
    public static long tally(boolean flag, float weight, String note, long base) { return -3262560096070697136L; }
    public static long stamp() { return -8532497014187809682L; }
}
