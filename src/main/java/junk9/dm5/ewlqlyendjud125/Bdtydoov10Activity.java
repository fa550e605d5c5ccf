/*
 * Displays one screen from its layout resource; calcOffset is called first and its result dropped,
 * while the other helpers return false or do nothing.
 */
package junk9.dm5.ewlqlyendjud125;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bdtydoov10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset(0.6175588351225134, 2068991256, 0.09818846f, 0.8345868675046807);
        setContentView(R.layout.junk9_dm5_ewlqlyendjud125_activity_bdtydoov10);
    }

    public static void recordSample(float sample, long min, long max, double noiseFactor) {
    }

    /**
     * Returns one fixed float whatever base, extra or bounds are given.
     */
    public static float calcOffset(double base, int extra, float noiseFactor, double min) {
        return 0.966521f;
    }

    public static boolean isLimit(float noiseFactor, int extra) {
        return false;
    }

    /**
     * Returns false for every message, null included.
     */
    public static boolean validateToken(String message) {
        return false;
    }

}
