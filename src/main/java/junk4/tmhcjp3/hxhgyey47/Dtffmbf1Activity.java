/*
 * Activity that calls balanceFactor with literal arguments, discards its float and inflates its
 * layout. The four static helpers share no state. Each ignores its parameters and returns a single
 * constant literal of its declared type: a String for currencyLabel and a number for the rest.
 */
package junk4.tmhcjp3.hxhgyey47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dtffmbf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        balanceFactor("iseukuypmc", 0.8304447777749382, 0.8644763F);
        setContentView(R.layout.junk4_tmhcjp3_hxhgyey47_activity_dtffmbf1);
    }

    public static long walletLimit(boolean enabled, long limit, float ratio) {
        long limit2 = -7913244145275659827L;
        return limit2;
    }

    public static float balanceFactor(String label, double amount, float ratio) {
        float ratio2 = 0.6911507F;
        return ratio2;
    }

    public static int accountCode(int count, boolean enabled) {
        int code = 1150240350;
        return code;
    }

    public static String currencyLabel(float ratio) {
        String suffix = "vevn";
        return suffix;
    }
}
