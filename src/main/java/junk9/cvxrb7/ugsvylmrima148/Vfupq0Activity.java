/*
 * Displays one screen from its layout resource after calling scoreBlend, whose result is
 * discarded.
 */
package junk9.cvxrb7.ugsvylmrima148;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vfupq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreBlend(0.32514316f, "hroic", true, 0.45744973f);
        setContentView(R.layout.junk9_cvxrb7_ugsvylmrima148_activity_vfupq0);
    }

    /**
     * Returns the same double for any weight, channel, flag or boost.
     */
    public static double scoreBlend(float weight, String channel, boolean cond, float boost) {
        return 0.20061379649667832;
    }

}
