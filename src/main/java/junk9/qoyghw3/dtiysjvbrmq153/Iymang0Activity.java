/*
 * Inflates a layout resource after calling getGain, whose constant float is discarded. nextHandle
 * likewise returns one long for every combination of string, flag and number.
 */
package junk9.qoyghw3.dtiysjvbrmq153;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Iymang0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain();
        setContentView(R.layout.junk9_qoyghw3_dtiysjvbrmq153_activity_iymang0);
    }

    public static float getGain() {
        return 0.4020298f;
    }

    public static long nextHandle(String indexCursor, boolean seedNum,
                           long unitVal) {
        return 2260972304657870527L;
    }
}
