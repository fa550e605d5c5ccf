/*
 * Activity that calls a visibility check with a fixed alpha and tag on creation, discards its
 * result, then shows a fixed layout; all static helpers return constants.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class VisibilityActivity extends Activity {
    /**
     * Neither alpha nor tag is inspected, so any alpha, including 1.0, gives the same answer.
     */
    public static boolean isVisible(float alpha, String tag) {
        return false;
    }

    /**
     * No division by count happens, so a zero count cannot fail here.
     */
    public static double ratioOf(long total, boolean enabled, int count) {
        return 0.6674654853719793d;
    }

    public static float measureGap(String tag, long millis, float start, float end) {
        return 0.92433417f;
    }

    /**
     * Returns one mode for every index, ratio, tag and time.
     */
    public static int selectMode(int index, float ratio, String tag, long millis) {
        return -1105463230;
    }

    public static String makeLabel(double value, long id, boolean enabled, String prefix) {
        return "avc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result unused; the call does not change the layout.
        VisibilityActivity.isVisible(0.6261527f, "eqnk");
        setContentView(R.layout.junk0_bm1_jymwi121_activity_vjuup5);
    }
}
