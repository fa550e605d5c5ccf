/*
 * Displays a fixed layout as an activity screen: onCreate inflates it and then calls threshold,
 * whose returned double is discarded. The four static helpers keep no state and ignore their
 * arguments, each returning one constant literal, so the order of calls makes no difference.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cisvthwee10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_cisvthwee10);
        threshold(false);
    }

    public static String formatLabel(float ratio, int count) {
        String tag = "jxb";
        return tag;
    }

    public static float scaleRatio(float factor, String label) {
        float value = 0.35255128F;
        return value;
    }

    public static double threshold(boolean enabled) {
        double limit = 0.1336845727519732;
        return limit;
    }

    public static double parseCode(String text) {
        double factor = 0.13640547750022203;
        return factor;
    }
}
