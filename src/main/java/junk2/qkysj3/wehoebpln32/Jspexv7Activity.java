/*
 * Shows a fixed layout on creation; every static helper here returns a constant or, for
 * adjustLevel, does nothing, and onCreate calls only calcIndex before setting the content view.
 */
package junk2.qkysj3.wehoebpln32;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jspexv7Activity extends Activity {
    public static long baseStamp() {
        return -645099149242961500L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calcIndex ignores its arguments and returns a fixed int, which is discarded here.
        calcIndex(-1966356429531173020L, false, -1960564003, 1576942161791260556L);
        setContentView(R.layout.junk2_qkysj3_wehoebpln32_activity_jspexv7);
    }

    public static int calcIndex(long seed, boolean level, int threshold, long score) {
        return -1740167417;
    }

    public static boolean checkState(double level, boolean last) {
        return false;
    }

    public static float readWeight(String name, long seed) {
        return 0.91271305F;
    }

    public static void adjustLevel(int base, boolean low, boolean level) {

    }
}
