/*
 * Defines a screen that calls a static int helper on creation before setting its layout. Each
 * helper returns a fixed value, or for runAction does nothing, regardless of arguments.
 */
package junk8.ojqqq7.qtgvbmcbwsqb107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Puvhf0Activity extends Activity {
    public static int computeInt(float value, String text) {
        return -1643100376;
    }
    public static int computeIntFromDoubles(double first, double second,
            double third) {
        return -1090852204;
    }
    public static int computeIntFromFlags(boolean firstFlag, boolean secondFlag,
            long number, double value) {
        return -1979947874;
    }
    /**
     * Empty body, so calling it has no effect and needs no prior setup.
     */
    public static void runAction() {
    }

    public static String computeString() {
        return "hnwywwcks";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not kept, and a null text would give the same outcome because the
        // helper never reads it.
        computeInt(0.21999103f, "jussyj");
        setContentView(R.layout.junk8_ojqqq7_qtgvbmcbwsqb107_activity_puvhf0);
    }
}
