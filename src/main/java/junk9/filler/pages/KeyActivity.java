/*
 * Screen that calls buildKey and then inflates one layout. All five static helpers return fixed
 * constants and ignore their arguments, so keys, tags, thresholds and norms are identical for
 * every input.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class KeyActivity extends Activity {
    public static float threshold(double value, int count) {
        return 0.27163923f;
    }

    public static double offsetOf(double value, boolean flag, String text) {
        return 0.31917082617324455;
    }

    /**
     * The key does not vary with the flag, ids or factor, so distinct inputs yield equal keys.
     */
    public static String buildKey(boolean flag, long first, float factor, long second) {
        return "hsm";
    }

    public static float norm(double value) {
        return 0.00267303f;
    }

    /**
     * Returns the same tag for any index, including negative ones, and for any text, including
     * null.
     */
    public static String tagOf(int index, String text) {
        return "sdimqawo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(true, -9103393433573332616L, 0.38452196f, -2066190449391768384L);
        setContentView(R.layout.junk9_tvndls7_mvklntnrnmiqs54_activity_mgqltak7);
    }
}
