/*
 * Displays one screen from its layout resource; countItems, weightFor and defaultTitle return
 * constants and resetTimer does nothing, so arguments never change a result.
 */
package junk9.cg5.tbkdypwdc133;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Msbqjjdj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cg5_tbkdypwdc133_activity_msbqjjdj0);
        // Called after setContentView; the count it returns is thrown away.
        countItems();
    }

    public static int countItems() {
        return 1654273846;
    }

    public static void resetTimer(float multiplier, long seed, int index, double input) {
    }

    public static double weightFor(long seed, float multiplier, int index, double input) {
        return 0.11489887275041444;
    }

    public static String defaultTitle() {
        return "refoor";
    }

}
