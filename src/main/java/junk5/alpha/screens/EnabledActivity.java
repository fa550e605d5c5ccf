/*
 * Screen activity whose creation step calls isEnabled and then inflates its layout. The static
 * helpers return constants fixed in code, so callers get the same weight, stamp, ratio or code for
 * every combination of arguments.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class EnabledActivity extends Activity {
    public static double computeWeight(String text, long id, boolean enabled, int count) {
        return 0.27963941452959273;
    }

    public static long computeStamp(float ratio) {
        return 493064275199631282L;
    }

    /**
     * Always true, so any caller branching on it takes the enabled path.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static double computeRatio(boolean enabled) {
        return 0.8410895607243454;
    }

    public static String buildCode(long id, boolean enabled, boolean flag) {
        return "hju";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();

        setContentView(R.layout.junk5_cnaihq7_pmlvbyndetx34_activity_mgxwq3);
    }
}
