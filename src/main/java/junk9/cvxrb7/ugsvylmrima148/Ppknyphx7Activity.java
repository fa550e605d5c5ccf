/*
 * Displays one screen from its layout resource; logEvent and emitSignal have empty bodies, and
 * pickLong returns a constant.
 */
package junk9.cvxrb7.ugsvylmrima148;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ppknyphx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logEvent records nothing, so this call before setContentView has no visible effect.
        logEvent("cunm", -1959748389, 0.8643397369314784, 0.004304853377706586);
        setContentView(R.layout.junk9_cvxrb7_ugsvylmrima148_activity_ppknyphx7);
    }

    public static void emitSignal(double frequency, long id, double strength, int priority) {
    }

    /**
     * Returns one fixed long whatever flags are passed.
     */
    public static long pickLong(boolean cond, long now, double strength, boolean debug) {
        return 5583600504607264068L;
    }

    public static void logEvent(String message, int severity, double frequency, double threshold) {
    }

}
