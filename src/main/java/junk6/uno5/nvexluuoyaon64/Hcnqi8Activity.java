/*
 * Shows the hcnqi8 screen. onCreate first calls isPositive, which returns true for any double,
 * negative or NaN alike. resetCounter has an empty body that changes no state.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hcnqi8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.36434024447006985);
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_hcnqi8);
    }

    public static boolean isPositive(double mode) {
        return true;
    }

    public static void resetCounter() {
    }
}
