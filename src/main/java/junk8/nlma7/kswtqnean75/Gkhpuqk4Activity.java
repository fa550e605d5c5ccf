/*
 * Activity that shows one layout. Its helpers return fixed values, and onCreate calls tagName and
 * ignores the result before setting the content view.
 */
package junk8.nlma7.kswtqnean75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gkhpuqk4Activity extends Activity {
    public static double mixRatio(double d, double d2) {
        return 0.7750645304568338d;
    }

    /**
     * Rejects every input: the result is false whatever z and str are, null included.
     */
    public static boolean acceptInput(boolean z, String str) {
        return false;
    }

    /**
     * The same tag is returned for any i, negative ones included.
     */
    public static String tagName(int i) {
        return "bmc";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagName(1530127707);
        setContentView(R.layout.junk8_nlma7_kswtqnean75_activity_gkhpuqk4);
    }
}
