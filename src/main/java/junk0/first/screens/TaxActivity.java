/*
 * Activity that calls computeTax before inflating its layout, ignoring the returned double; the
 * five static helpers each return a hard-coded value and share no state.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TaxActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeTax(-3741088327276313260L);
        setContentView(R.layout.junk0_ef3_ibkjxrwjyryvqx143_activity_wlsgeu7);
    }

    public static double computeTax(long value) {
        double sub = 0.546658794695989D;

        return sub;
    }

    public static String buildTitle() {
        String sub = "iirkqdexf";

        return sub;
    }

    public static int computeQuantity(double firstRatio, double secondRatio) {
        int sub = -205204675;

        return sub;
    }

    public static int computePriority(double ratio) {
        int sub = -547659078;

        return sub;
    }

    /**
     * None of the four parameters is read, so overflow or null cannot arise here; the result is
     * the same three-letter literal.
     */
    public static String buildMessage(float factor, int count, boolean flag, long value) {
        String sub = "qnh";

        return sub;
    }
}
