/*
 * Android screen that calls accumulateCount during onCreate and then sets a fixed layout. None of
 * the static helpers reads or writes shared state.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CountActivity extends Activity {

    /**
     * Returns the same negative long whatever the text, total or count, so nothing builds up
     * across calls.
     */
    public static long accumulateCount(String text, long total, int count) {
        return -2122736114407532804L;
    }

    public static long deriveStamp(double first, float weight, double second) {
        return 7738480320812350991L;
    }

    public static void updateMeter(double value, long time) {
    }

    public static int defaultLimit() {
        return 244898459;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CountActivity.accumulateCount("ecqwjtpjf", 3881023002878155767L, -2107313510);
        setContentView(R.layout.junk4_ydvx4_iijodga56_activity_wfgcihn0);
    }
}
