/*
 * Shows one screen from its layout. The static helpers return fixed values or have empty bodies,
 * and onCreate calls applyDelta with literal arguments before inflating the layout.
 */
package junk4.gwmp8.ufphduurr79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yieykf2Activity extends Activity {
    public static double gammaValue() {
        return 0.3784525571952826;
    }

    /**
     * Returns true for any score.
     */
    public static boolean isFlagged(float score) {
        return true;
    }

    public static float scoreText(String id, int score, String label) {
        return 0.20536506f;
    }

    /**
     * Empty body, so the gain, count and weight passed from onCreate are not applied anywhere.
     */
    public static void applyDelta(float gain, boolean active, int count, double weight) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(0.3441276f, false, 658163367, 0.6324629316881805);
        setContentView(R.layout.junk4_gwmp8_ufphduurr79_activity_yieykf2);
    }
}
