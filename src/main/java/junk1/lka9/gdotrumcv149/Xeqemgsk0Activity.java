/*
 * Defines an activity that calls pickId during creation, discards the returned id and inflates its
 * layout. Its static helpers share no fields and return fixed strings, ids or scores whatever
 * arguments they receive, null strings included.
 */
package junk1.lka9.gdotrumcv149;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xeqemgsk0Activity extends Activity {

    public static String formatTag(boolean strict, String input) {
        return "xgbkmehub";
    }

    public static long hashSeed(long from, int count, float min, double cap) {
        return -4221040950031910809L;
    }

    public static long pickId(double offset, String pivot, double gain) {
        return 8158872317730962386L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing is kept from this call, so only the layout set next shapes the screen.
        pickId(0.20782326462094114, "sjgrhkxrxs", 0.6926573926110136);
        setContentView(R.layout.junk1_lka9_gdotrumcv149_activity_xeqemgsk0);
    }

    public static String defaultName() {
        return "dputb";
    }

    public static double scoreText(String seed) {
        return 0.43728580839159314;
    }
}
