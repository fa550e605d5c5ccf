/*
 * An Android screen that inflates its layout and then calls validateInput. The static helpers
 * return fixed values regardless of their input.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gotcg7Activity extends Activity {

    /**
     * Returns true for any input, null included, because the parameter is never read.
     */
    public static boolean validateInput(String input) {
        return true;
    }

    /**
     * Returns one constant long, and base, name, count and seed have no effect on it.
     */
    public static long sumTotal(double base, String name, int count, double seed) {
        return 1353733545086803946L;
    }
    public static String labelHint() {
        return "hpdiwlgfn";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_gotcg7);
        validateInput("iexv");
    }
}
