/*
 * Displays one layout, then asks getDeadline for a deadline from a fixed double; all four static
 * getters return a constant set in a local and read none of their inputs.
 */
package junk8.vltkmv4.csqfa19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dihxorbay6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vltkmv4_csqfa19_activity_dihxorbay6);
        double value = 0.5281223916932165;
        // Runs after setContentView, and the deadline stays in a local.
        long deadline = getDeadline(value);
    }

    public static float getAlpha()
    {
        float alpha = 0.13588572F;
        return alpha;
    }

    public static int getQuantity(String value)
    {
        int quantity = 205799933;
        return quantity;
    }

    public static double getPrice(float value)
    {
        double price = 0.20989799310758495;
        return price;
    }

    public static long getDeadline(double value)
    {
        long deadline = 2415680242731556382L;
        return deadline;
    }

}
