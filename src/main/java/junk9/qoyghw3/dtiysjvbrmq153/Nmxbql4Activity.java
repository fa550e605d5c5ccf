/*
 * onCreate inflates the activity's layout and calls nothing else. The static helpers beside it
 * each return one fixed value, and isAllowed answers true for every string and long.
 */
package junk9.qoyghw3.dtiysjvbrmq153;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nmxbql4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qoyghw3_dtiysjvbrmq153_activity_nmxbql4);
    }

    public static int countSlots(long deltaLabel) {
        return -1467864881;
    }

    public static float matchScore(String calcText, String scaleLabel) {
        return 0.807597f;
    }

    public static boolean isAllowed(String flagVal, long actCount) {
        return true;
    }
}
