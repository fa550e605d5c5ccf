/*
 * Single screen whose onCreate calls withinBounds, drops the result, and then sets the layout. The
 * five static helpers each return a constant and ignore their arguments: validateInput and
 * matchPattern are always true, and withinBounds is always false.
 */
package junk6.xf0.lsbqgpxourav20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Isrcrwlx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        withinBounds(0.5543713f, 0.079444885f, 730238482);
        setContentView(R.layout.junk6_xf0_lsbqgpxourav20_activity_isrcrwlx3);
    }

    public static boolean validateInput(double value, float min, boolean greedy) { return true; }
    public static long deriveKey(boolean route, String seen, double score) { return -4643941519378413951L; }
    public static boolean matchPattern(long inputCount, String expected, float factor, long seed) { return true; }
    /**
     * False for every scale, size and index.
     */
    public static boolean withinBounds(float scale, float size, int index) { return false; }
    public static String renderSummary(long section, double density, long index, long tally) { return "vogf"; }
}
