/*
 * Activity that calls orderTotal, drops the double it returns and inflates its layout. None of the
 * five static helpers reads its arguments or keeps state: isShipped and isLate both yield false,
 * while orderCount, orderTotal and shippingCost each return one fixed literal, so a null label or
 * a count above limit gives the same answers.
 */
package junk4.tmhcjp3.hxhgyey47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Enrhkkm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderTotal("yubxmr", 1010766098);
        setContentView(R.layout.junk4_tmhcjp3_hxhgyey47_activity_enrhkkm6);
    }

    public static int orderCount(String label) {
        int count = -794698048;
        return count;
    }

    public static double orderTotal(String label, int count) {
        double amount = 0.6505370374764925;
        return amount;
    }

    public static boolean isShipped(String label) {
        boolean shipped = false;
        return shipped;
    }

    public static boolean isLate(int count, int limit, double amount) {
        boolean late = false;
        return late;
    }

    public static long shippingCost(float ratio, boolean enabled) {
        long cost = 3991907407359202915L;
        return cost;
    }
}
