/*
 * Activity that calls computeLevel in onCreate, before it sets its layout. The volume, nonce,
 * progress rate and level helpers return fixed values, and uploadChunk has an empty body, so no
 * upload state is kept between calls.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class LevelActivity extends Activity {
    public static double computeVolume() {
        return 0.6327663948854644;
    }

    /**
     * Returns the same long for every count, ratio, text and scale, so two successive calls give
     * equal nonces.
     */
    public static long computeNonce(int count, float ratio, String text, float scale) {
        return 1471119226497399686L;
    }

    public static void uploadChunk(long id) {
        /* Noop */
    }

    public static float computeProgressRate(double x, double y) {
        return 0.89164853F;
    }

    public static float computeLevel() {
        return 0.2158634F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel();

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_ffdtlcj3);
    }
}
