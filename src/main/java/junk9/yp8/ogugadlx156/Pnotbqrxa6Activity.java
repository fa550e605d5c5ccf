/*
 * An Android activity that calls an empty logMessage helper in onCreate and then sets its layout;
 * the remaining four static helpers return fixed values.
 */
package junk9.yp8.ogugadlx156;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pnotbqrxa6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("rtvgvkqy", 1972348999, true, true);
        setContentView(R.layout.junk9_yp8_ogugadlx156_activity_pnotbqrxa6);
    }

    public static float readBias(int count) {
        return 0.46712762F;
    }

    public static float readGamma() {
        return 0.25986302F;
    }

    public static String buildLabelText(boolean flag) {
        return "exkcpay";
    }

    public static int computeCost(String text, float amount, double ratio) {
        return 1573693413;
    }

    /**
     * The body is empty, so the text, count and both flags passed from onCreate are neither stored
     * nor written anywhere.
     */
    public static void logMessage(String text, int count, boolean firstFlag, boolean secondFlag) {
    }
}
