/*
 * Shows a layout when created, first calling computeSeed and dropping its result; the other static
 * methods return fixed values, read no fields and share no state, so any order of calls gives the
 * same results.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cprqu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so nothing here can touch views.
        computeSeed(0.969462251543321, 0.25617695f);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_cprqu1);
    }

    public static long computeSeed(double baseRatio, float scale) {
        return 6470848568865625277L;
    }

    public static boolean isEnabledForLevel(float level, int bucket) {
        return true;
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isReady(boolean warm, int index) {
        return true;
    }

    public static double getBaseRatio() {
        return 0.5269730894012715;
    }
}
