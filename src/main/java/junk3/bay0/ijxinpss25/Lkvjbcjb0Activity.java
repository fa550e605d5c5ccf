/*
 * Calls getWeightedTotal and drops the result, then inflates its layout on creation; the four
 * static helpers return constants and keep no state, so they need no instance.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lkvjbcjb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightedTotal(false, -768757842802285972L, 8056686804628207059L, 0.051403403f);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_lkvjbcjb0);
    }

    public static boolean isWithinRange(double index, int count) {
        return false;
    }

    public static int getPriorityIndex() {
        return -168632336;
    }

    /**
     * The two longs are never added, so first plus second cannot overflow here; the result is
     * fixed.
     */
    public static double getWeightedTotal(boolean includeZero, long first, long second, float ratio) {
        return 0.8436275691758999;
    }

    public static boolean isValidCombination(String seed, double hash, float offset, String format) {
        return false;
    }
}
