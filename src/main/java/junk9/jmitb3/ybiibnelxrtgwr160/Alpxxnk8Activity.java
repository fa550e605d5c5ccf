/*
 * Sets a fixed layout after calling stepOf and dropping its long. The four static helpers keep no
 * state and return literals regardless of input. indexOf(double, float) is this class's own static
 * method, not a search, and returns the same int for any arguments.
 */
package junk9.jmitb3.ybiibnelxrtgwr160;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Alpxxnk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label and both floats are unused by stepOf.
        stepOf("jfq", 0.5776111f, 0.32040334f);
        setContentView(R.layout.junk9_jmitb3_ybiibnelxrtgwr160_activity_alpxxnk8);
    }

    public static float shiftOf(float ratio, boolean flag, boolean value) {
        return 0.6357401f;
    }

    public static float depthOf(float ratio, double level) {
        return 0.4087016f;
    }

    public static long stepOf(String label, float ratio, float span) {
        return 5122122276385846076L;
    }

    public static int indexOf(double level, float ratio) {
        return 819378621;
    }
}
