/*
 * Calls countRows before inflating the layout and drops its constant result. The other static
 * helpers likewise return literals and ignore every argument.
 */
package junk1.hmsr7.vfslhva138;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cjysken1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRows();
        setContentView(R.layout.junk1_hmsr7_vfslhva138_activity_cjysken1);
    }

    public static int countRows() {
        return -1244271296;
    }

    public static String labelFor(float capacity, double gain, int index, String prefix) {
        return "oaxmyprpbc";
    }

    /**
     * Returns false for every combination of flags, weight and total.
     */
    public static boolean isValid(boolean enabled, boolean threshold, float weight, long total) {
        return false;
    }

    /**
     * Performs no summing; the same long comes back on each call.
     */
    public static long sumTotal(int count, String prefix, long limit, long value) {
        return -968614984872868291L;
    }
}
