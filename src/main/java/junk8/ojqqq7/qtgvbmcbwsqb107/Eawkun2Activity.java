/*
 * Defines a screen whose onCreate only runs the superclass setup and sets its layout. Each static
 * helper returns one fixed value, whatever arguments it receives.
 */
package junk8.ojqqq7.qtgvbmcbwsqb107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eawkun2Activity extends Activity {
    public static float computeFloat(boolean flag, String text) {
        return 0.50017864f;
    }
    public static int computeInt(String text, int count, String otherText) {
        return 293574606;
    }
    public static double computeDouble(String text, String otherText,
            double value, long number) {
        return 0.12267598463708884;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call, and the framework throws if onCreate returns
        // without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ojqqq7_qtgvbmcbwsqb107_activity_eawkun2);
    }
}
