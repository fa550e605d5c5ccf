/*
 * Shows one fixed layout screen after calling offsetRatio with literal arguments.
 */
package junk8.ld3.qrwwcxpyrprow37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wdjlnbat1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetRatio(-8597690931170980937L, true, 0.41036433F, "juakhyvte");

        setContentView(R.layout.junk8_ld3_qrwwcxpyrprow37_activity_wdjlnbat1);
    }

    /**
     * Returns a constant and reads none of seed, strict, factor or hint, so onCreate's call
     * changes nothing.
     */
    public static double offsetRatio(long seed, boolean strict, float factor, String hint) {
        return 0.19526130253585783;
    }
}
