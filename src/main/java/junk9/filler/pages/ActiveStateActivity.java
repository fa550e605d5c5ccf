/*
 * Screen that inflates one layout on creation and then calls isActive. All three static helpers
 * return fixed values that do not depend on their flags, doubles or seeds.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ActiveStateActivity extends Activity {
    /**
     * True for either flag value.
     */
    public static boolean isActive(boolean flag) {
        return true;
    }

    public static float gain(boolean flag, double value) {
        return 0.742107f;
    }

    public static long tokenOf(boolean first, boolean second, boolean third, long seed) {
        return 1976887538268704823L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tvndls7_mvklntnrnmiqs54_activity_aglexyewg0);
        // Called after the view is set, and its result is ignored.
        isActive(true);
    }
}
