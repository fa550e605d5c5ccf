/*
 * Activity that sets its layout and then calls computeYield with literal arguments, so the call
 * runs after the view exists.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class YieldActivity extends Activity {
    /**
     * Empty body; this class holds no cache for it to clear.
     */
    public static void clearCache() {
        /* Noop */
    }

    /**
     * Returns one fixed double; none of scale, ratio, count or text is read.
     */
    public static double computeYield(double scale, float ratio, int count, String text) {
        return 0.29735331028156886;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_frlxim4_vvbpeope115_activity_bphsfqh0);
        computeYield(0.15571975972149832, 0.23063308F, 166539024, "usff");
    }
}
