/*
 * Android screen that calls matchesPattern during onCreate and then sets a fixed layout.
 * matchesPattern is declared after onCreate, which Java allows because member order does not
 * matter.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PatternActivity extends Activity {

    /**
     * shouldRetry returns true and matchesPattern returns false for every input, so callers that
     * branch on them always take the same path.
     */
    public static boolean shouldRetry(boolean flag, long time, double factor) {
        return true;
    }

    public static float blendRatio(long time, String text, boolean flag, double factor) {
        return 0.6414668F;
    }

    public static int indexOfMark(double value, String text) {
        return -1244145795;
    }

    public static long fallbackValue() {
        return -2567610681423841065L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PatternActivity.matchesPattern("manfk", 4440565368477044898L, 0.5059080306578003D, 0.6556214182891545D);
        setContentView(R.layout.junk4_ydvx4_iijodga56_activity_xeofwp3);
    }

    public static boolean matchesPattern(String text, long time, double first, double second) {
        return false;
    }
}
