/*
 * Inflates a fixed layout on creation and then calls gainLevel, discarding its float; the other
 * helpers return a constant or, for clearCache, do nothing.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wnwpe2Activity extends Activity {
    public static float gainLevel(double value) {
        return 0.93085265F;
    }

    public static boolean checkLimit(String first, float base) {
        return false;
    }

    public static void clearCache() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_wnwpe2);
        // No side effects on the inflated layout.
        gainLevel(0.95271969264606);
    }
}
