/*
 * Defines an activity whose creation calls an empty static method and then inflates its layout.
 * The other static helpers hold no state and either do nothing or return a constant, so their
 * parameters affect no result.
 */
package junk1.lka9.gdotrumcv149;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uvygrjuw6Activity extends Activity {

    public static float gainFor(long base, boolean negate, double ratio, int retries) {
        return 0.7165596F;
    }

    public static void adjustLevel(boolean safe, long seed, float min, float max) {
    }

    public static double sampleRate(long base, String input) {
        return 0.9892956003093335;
    }

    public static void resetCounter(boolean safe, int mask, double weight, long base) {
    }

    public static boolean checkFlag(int lower, String keep, int mask, boolean negate) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // adjustLevel has an empty body, so this call changes nothing; min and max are never
        // compared.
        adjustLevel(false, -7447289640139875800L, 0.46680558F, 0.5021464F);
        setContentView(R.layout.junk1_lka9_gdotrumcv149_activity_uvygrjuw6);
    }
}
