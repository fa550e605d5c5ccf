/*
 * Activity that inflates one layout; its four static helpers take no account of their arguments,
 * two returning constants and two having empty bodies. onCreate calls only resetState, which does
 * nothing, then sets the content view.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fifeiysf3Activity extends Activity {
    public static double measureRatio(long lower, long upper, boolean inclusive) {
        return 0.7639749458269677;
    }

    public static void applyStyle(int style, float opacity, double scale, long id) {
    }

    public static void resetState() {
    }

    public static int countItems(double score, long offset) {
        return -2012207434;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_fifeiysf3);
    }
}
