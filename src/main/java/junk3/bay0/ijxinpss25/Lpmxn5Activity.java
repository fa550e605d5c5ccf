/*
 * Calls isSelectionAllowed before inflating its layout on creation, ignoring its answer; each
 * static helper returns a fixed value and shares no state.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lpmxn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelectionAllowed(false, 0.6670153f, true);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_lpmxn5);
    }

    public static String getDisplayTitle(boolean includeSubtitle, long extras) {
        return "rxvgyde";
    }

    /**
     * Returns false for any strict, inclusive and factor, so with the arguments from onCreate the
     * answer is false.
     */
    public static boolean isSelectionAllowed(boolean strict, float factor, boolean inclusive) {
        return false;
    }

    public static float getRotationAngle(String cache, long limit, boolean pad, float ratio) {
        return 0.52328455f;
    }

    public static int getBucketIndex(float limit, float query, double step) {
        return 1182286718;
    }
}
