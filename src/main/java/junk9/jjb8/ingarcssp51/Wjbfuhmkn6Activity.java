/*
 * On creation calls rateFor, drops its double and sets a fixed layout. The four static helpers
 * share no fields, and each returns one literal for any arguments, including null strings passed
 * to stampOf and hintFor.
 */
package junk9.jjb8.ingarcssp51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wjbfuhmkn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both boolean flags and the two numbers are ignored by rateFor.
        rateFor(false, 0.6423142f, false, 0.8309906263265846);
        setContentView(R.layout.junk9_jjb8_ingarcssp51_activity_wjbfuhmkn6);
    }

    public static double rateFor(boolean flag, float ratio, boolean value, double level) {
        return 0.33538095687170044;
    }

    public static float factorOf(float ratio, double level) {
        return 0.8305373f;
    }

    public static long stampOf(String label, int count) {
        return 8934969281042218756L;
    }

    public static String hintFor(long amount, int count, String label, String tag) {
        return "ahxvxti";
    }
}
