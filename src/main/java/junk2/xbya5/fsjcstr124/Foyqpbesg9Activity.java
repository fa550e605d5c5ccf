/*
 * Displays a fixed layout when created; onCreate calls isAllowed and drops its result, and both
 * static predicates return a fixed answer regardless of their arguments.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Foyqpbesg9Activity extends Activity {
    public static boolean isVisible(boolean level, float value, float base, double weight) {
        return true;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isAllowed(boolean base, int high) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, -1398027842);
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_foyqpbesg9);
    }
}
