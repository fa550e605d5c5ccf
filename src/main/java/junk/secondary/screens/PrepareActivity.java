/*
 * Activity that calls an empty cache-preparation helper on creation and then shows a fixed layout;
 * the remaining helpers return constants or do nothing.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PrepareActivity extends Activity {
    /**
     * Count, key and ratio do not enter the weight.
     */
    public static float computeWeight(int count, String key, float ratio) {
        return 0.5753899f;
    }

    public static float computeRate(double value, long millis) {
        return 0.3493368f;
    }

    /**
     * Empty body: no cache is created here.
     */
    public static void prepareCache() {

    }

    /**
     * Grants the same answer for every id and flag combination.
     */
    public static boolean isAllowed(long id, boolean first, boolean second) {
        return true;
    }

    public static void updateMode(boolean enabled) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but with an empty body it cannot affect the layout.
        PrepareActivity.prepareCache();
        setContentView(R.layout.junk0_cxrl9_xduawcv60_activity_dokhkyg7);
    }
}
