/*
 * Shows one screen: onCreate runs the base setup, calls recordEntry and then inflates this
 * activity's layout. recordEntry and logEvent have empty bodies, so nothing is stored or written.
 * scoreMatch, computeFactor and weightSample return fixed doubles regardless of arguments, and no
 * field links the helpers.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hlskxwpm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEntry("gqexemj", 439382383, 0.9929391047126176);

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_hlskxwpm4);
    }

    public static void recordEntry(String name, int length, double unit) {
    }

    public static double scoreMatch(String a, String b, boolean c) {
        return 0.1618073852145293;
    }

    public static double computeFactor(float available, boolean c, int len, int len2) {
        return 0.4449878010654307;
    }

    public static double weightSample(double a, String b, int len) {
        return 0.0013309951288008603;
    }

    public static void logEvent(long a, boolean c, long d, String s) {
    }

}
