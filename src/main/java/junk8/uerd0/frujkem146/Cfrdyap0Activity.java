/*
 * Displays one layout when created, after calling prepareState, which has an empty body; the other
 * static helpers return fixed values or do nothing, and never read their arguments.
 */
package junk8.uerd0.frujkem146;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cfrdyap0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but with an empty body this order has no effect.
        prepareState();
        setContentView(R.layout.junk8_uerd0_frujkem146_activity_cfrdyap0);
    }

    public static String getLabel(String value) {
        return "nkuo";
    }

    public static float getRatio(double amount, int count) {
        return 0.8310456F;
    }

    public static void applyOffset(boolean include, double offset) {
    }

    public static int computeIndex(double value, float scale) {
        return -1500598627;
    }

    public static void prepareState() {

    }
}
