/*
 * Activity whose creation calls a range check with fixed arguments, ignores the result, and shows
 * a fixed layout.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RangeActivity extends Activity {
    public static String formatCode(double value) {
        return "kqyism";
    }

    /**
     * Bounds and count are never compared, so even lower 0.66 above upper 0.28 gives the same
     * answer.
     */
    public static boolean isInRange(double lower, double upper, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so the call has no effect on the layout.
        RangeActivity.isInRange(0.657896228743797d, 0.27950763354688746d, -129395757);
        setContentView(R.layout.junk0_bm1_jymwi121_activity_pyrsttse2);
    }
}
