/*
 * Sets a fixed layout and only then calls pushStep, which has an empty body. The other helpers
 * return literals without reading their parameters; halfOf, for example, gives the same double
 * whether it is passed 2.0 or 0.0.
 */
package junk9.jmitb3.ybiibnelxrtgwr160;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ospbxl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jmitb3_ybiibnelxrtgwr160_activity_ospbxl6);
        // Calling this after setContentView is harmless either way, since pushStep reads and
        // writes nothing.
        pushStep(77064254, -5352031645647503666L);
    }

    public static float scoreOf(String label, String tag, double level) {
        return 0.28159028f;
    }

    public static double halfOf(double amount) {
        return 0.5439607263010073;
    }

    public static String wordOf(long amount, String label, String tag) {
        return "deqijiqlra";
    }

    public static void pushStep(int count, long amount) {
    }

    public static double tailOf(double level, int count, String label, String tag) {
        return 0.22639074469434106;
    }
}
