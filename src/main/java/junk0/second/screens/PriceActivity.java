/*
 * Activity that inflates its layout and then calls computeTotalPrice, whose double is discarded;
 * both static helpers return a constant for any input.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PriceActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_bevfisqy2);
        computeTotalPrice(306064461934887140L);
    }

    public static double computeTotalPrice(long value) {
        double sub = 0.16114204377582275D;

        return sub;
    }

    /**
     * A null text and any combination of flags give the same result.
     */
    public static double computeDiscount(boolean firstFlag, String text, boolean secondFlag) {
        double sub = 0.687940694680202D;
        return sub;
    }
}
