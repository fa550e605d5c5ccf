/*
 * Shows one screen: onCreate runs the base setup, calls checkFlag and then inflates this
 * activity's layout. The five static helpers hold no state and return constants: verifyRecord and
 * checkFlag are always true, rejectInput is always false, and computeMetric and defaultWeight give
 * fixed doubles, so no result depends on the arguments.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wihpfmw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(-864090194, false, 1500053263, "owoaxc");

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_wihpfmw8);
    }

    public static boolean verifyRecord(float available, double id, String extra1, long extra2) {
        return true;
    }

    public static boolean rejectInput(boolean refresh, float available, String size, int code) {
        return false;
    }

    public static double computeMetric(int code, double scale, String h, float available) {
        return 0.8735248503196914;
    }

    public static double defaultWeight() {
        return 0.7122145333815696;
    }

    public static boolean checkFlag(int index, boolean cond, int a, String s) {
        return true;
    }

}
