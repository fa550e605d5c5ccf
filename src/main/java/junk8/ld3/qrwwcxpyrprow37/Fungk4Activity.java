/*
 * Shows one fixed layout screen. onCreate first calls isPlayable with literal values and ignores
 * the result.
 */
package junk8.ld3.qrwwcxpyrprow37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fungk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPlayable(-3817727288071597338L, 1628456923, 0.9092846463267946, -398669390590894721L);

        setContentView(R.layout.junk8_ld3_qrwwcxpyrprow37_activity_fungk4);
    }

    /**
     * Returns false for any seed, limit, factor and offset.
     */
    public static boolean isPlayable(long seed, int limit, double factor, long offset) {
        return false;
    }

    public static float frameRate(double factor) {
        return 0.18734461F;
    }
}
