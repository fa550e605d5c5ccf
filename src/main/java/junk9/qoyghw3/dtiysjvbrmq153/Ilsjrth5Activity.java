/*
 * Calls weighScore once during creation, before the layout is set, and throws away its float.
 * Every static helper here either returns a fixed value or has an empty body, so their arguments
 * never change any result.
 */
package junk9.qoyghw3.dtiysjvbrmq153;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ilsjrth5Activity extends Activity {
    /**
     * Has an empty body, and neither argument is read.
     */
    public static void logEvent(boolean retNum,
                               String eventText) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighScore(false, false, false, "rthmm");
        setContentView(R.layout.junk9_qoyghw3_dtiysjvbrmq153_activity_ilsjrth5);
    }

    public static long pickDuration(float constantVar, boolean retNum) {
        return 6512660405105451831L;
    }

    public static float getThreshold() {
        return 0.41512966f;
    }

    public static long sumBudget(float flagLabel, int tokenCount, String capLabel, int placeNum) {
        return 6557243127468593226L;
    }

    public static float weighScore(boolean actStr, boolean indexCursor, boolean infoFlag, String capStr) {
        return 0.59709924f;
    }
}
