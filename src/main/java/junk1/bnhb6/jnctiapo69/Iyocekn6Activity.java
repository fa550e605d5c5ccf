/*
 * Calls updateMetrics, whose body is empty, then sets a fixed layout on creation. Of the five
 * static helpers two do nothing and three return constants, so none keeps state between calls and
 * their order does not matter.
 */
package junk1.bnhb6.jnctiapo69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Iyocekn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMetrics(-2415522614523491993L, 0.30449466694102745, -1511474598208279176L, true);
        setContentView(R.layout.junk1_bnhb6_jnctiapo69_activity_iyocekn6);
    }

    public static void resetPosition(double entry, boolean range, float size) {
        // no-op
    }
    /**
     * Returns slot 2038027307 for any rate, accumulator, string or float, null string included.
     */
    public static int findSlot(int rate, long acc, String size, float logKey) {
        return 2038027307;
    }
    public static String getFooter() {
        return "vdlpgpgli";
    }
    public static void updateMetrics(long score, double key, long acc, boolean threshold) {
        // no-op
    }
    public static double readWeight(long threshold, String level) {
        return 0.6916387577594105;
    }

}
