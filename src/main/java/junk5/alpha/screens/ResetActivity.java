/*
 * Activity whose creation calls resetState, which has an empty body, and then sets its layout; the
 * class has no fields, so no state is shared or changed.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ResetActivity extends Activity {
    public static void resetState() {
        /* Noop */
    }

    /**
     * Returns one constant double, whatever its four arguments are.
     */
    public static double computeOffset(float ratio, int count, boolean enabled, float scale) {
        return 0.2904543718912338;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();

        setContentView(R.layout.junk5_cnaihq7_pmlvbyndetx34_activity_xkpiybmxf1);
    }
}
