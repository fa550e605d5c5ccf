/*
 * Activity that inflates one layout; its five static helpers ignore their parameters and each
 * returns a constant, so a null token or seed string is never dereferenced. onCreate calls
 * buildToken, discards the returned long, then sets the content view.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pgorqy5Activity extends Activity {
    /**
     * Returns true for every error rate, including zero, negative or NaN values.
     */
    public static boolean shouldRetry(double errorRate) {
        return true;
    }

    public static int calculateDelay(long offset, float base, boolean jitter, double growth) {
        return -1572020154;
    }

    public static double parseWeight(String token) {
        return 0.08508538736597349;
    }

    public static int mapIndex(int id) {
        return -536444237;
    }

    public static long buildToken(double weight, String seed, long offset, long count) {
        return -8502010093264371062L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(0.6720361955503948, "kvwrbdlxol", -3978765829798236794L, -1398970787816740637L);
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_pgorqy5);
    }
}
