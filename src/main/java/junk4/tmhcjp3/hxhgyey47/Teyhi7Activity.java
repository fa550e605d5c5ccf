/*
 * Activity that calls splitAmount with literal arguments, ignores its float and inflates its
 * layout. The four static helpers keep no state and never read their parameters: paymentTimeout,
 * feeRate and splitAmount each return a fixed number and isCardValid returns true, so a zero count
 * or ratio yields the same values.
 */
package junk4.tmhcjp3.hxhgyey47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Teyhi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splitAmount(0.30507666F, 0.7376854F, true, -902689667);
        setContentView(R.layout.junk4_tmhcjp3_hxhgyey47_activity_teyhi7);
    }

    public static long paymentTimeout() {
        long high = 8496700894471894900L;
        return high;
    }

    public static double feeRate(float ratio, int count) {
        double code = 0.8823727142740105;
        return code;
    }

    public static boolean isCardValid(boolean enabled) {
        boolean limit = true;
        return limit;
    }

    public static float splitAmount(float total, float ratio, boolean enabled, int count) {
        float amount = 0.44057047F;
        return amount;
    }
}
