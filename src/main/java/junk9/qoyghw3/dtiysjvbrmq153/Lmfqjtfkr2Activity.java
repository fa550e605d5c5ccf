/*
 * Calls measureWidth with two ints and a string during creation, discards its float, then inflates
 * a layout resource. The other static helpers return constants or do nothing, so none of them
 * keeps state between calls.
 */
package junk9.qoyghw3.dtiysjvbrmq153;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lmfqjtfkr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth(-803181767, -1068398347, "qpgtuuv");
        setContentView(R.layout.junk9_qoyghw3_dtiysjvbrmq153_activity_lmfqjtfkr2);
    }

    public static void resetState() {
        return;
    }

    public static long readCapacity() {
        return 7586574594175589218L;
    }

    public static String describeStatus(long labelText, boolean seedVal, int calcVar) {
        return "ydscm";
    }

    /**
     * Returns false for every input.
     */
    public static boolean isReady(long capFlag, double offsetText) {
        return false;
    }

    public static float measureWidth(final int costStr, int labelNum, String coreStr) {
        return 0.8258596f;
    }
}
