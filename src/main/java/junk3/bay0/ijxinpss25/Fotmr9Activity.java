/*
 * Inflates its layout on creation, then calls getCountLimit and drops the result; each static
 * helper returns a constant and shares no state with the others.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fotmr9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_fotmr9);
        // Runs after setContentView; the order has no effect because getCountLimit returns
        // 26584595 whatever base and truncate are.
        getCountLimit(0.9620780863879036, false);
    }

    public static double getDelayValue(String label, float multiplier, double base) {
        return 0.39084642922447377;
    }

    public static String getLabelName(boolean includeExtra) {
        return "sga";
    }

    public static int getCountLimit(double base, boolean truncate) {
        return 26584595;
    }

    public static float getAlphaLevel(boolean strict, double threshold) {
        return 0.36472648f;
    }
}
