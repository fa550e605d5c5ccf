/*
 * Calls scaleFloat and ignores its float, then shows a fixed layout. scaleFloat and padFloat
 * return a constant for any value, so scaleFloat(0.6448957f) and scaleFloat(0f) give the same
 * float. maxCount, offsetValue and isVisible take no input and return literals.
 */
package junk9.jmitb3.ybiibnelxrtgwr160;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ujxjg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFloat(0.6448957f);
        setContentView(R.layout.junk9_jmitb3_ybiibnelxrtgwr160_activity_ujxjg2);
    }

    public static int maxCount() {
        return 913222623;
    }

    public static float padFloat(float value) {
        return 0.9472015f;
    }

    public static float scaleFloat(float value) {
        return 0.6949016f;
    }

    public static double offsetValue() {
        return 0.5070582100277651;
    }

    public static boolean isVisible() {
        return true;
    }
}
