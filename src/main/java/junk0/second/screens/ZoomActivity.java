/*
 * Activity whose onCreate only inflates its layout; the four static helpers each return a literal,
 * read none of their parameters and call nothing else.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ZoomActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_rfnvo5);
    }

    public static double computeZoom(float firstFactor, float secondFactor, double ratio, float thirdFactor) {
        double sub = 0.5088445988275163D;

        return sub;
    }

    public static double computeBearing(long firstValue, float factor, long secondValue) {
        double sub = 0.12645685792834027D;

        return sub;
    }

    /**
     * Whatever ratio, value, flag and count are supplied, including NaN or negative numbers, the
     * answer is the same int.
     */
    public static int computeSteps(double ratio, long value, boolean flag, int count) {
        int sub = 2052409678;
        return sub;
    }

    public static long computeOffset(double ratio) {
        long sub = 3556598319759416485L;

        return sub;
    }
}
