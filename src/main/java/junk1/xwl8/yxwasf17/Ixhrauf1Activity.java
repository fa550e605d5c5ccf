/*
 * Activity that inflates one layout; its five static helpers ignore their parameters and return
 * constants: one String, three floats and one long. onCreate sets the content view first and then
 * calls elapsedMillis, discarding the result.
 */
package junk1.xwl8.yxwasf17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ixhrauf1Activity extends Activity {
    public static String getSource() {
        return "chjxbwmp";
    }

    public static float deriveRatio(int code, float value, long seed, long id) {
        return 0.20331031f;
    }

    public static float weighScore(String label, double limit) {
        return 0.7306602f;
    }

    public static float averageRate(long timeout, long height, boolean dense, long size) {
        return 0.747116f;
    }

    /**
     * The live flag is never read; true and false give the same value.
     */
    public static long elapsedMillis(boolean live) {
        return 3683498267013637797L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xwl8_yxwasf17_activity_ixhrauf1);
        elapsedMillis(false);
    }
}
