/*
 * Activity that computes a step size from fixed values during creation, ignores it, and shows a
 * fixed layout; the other helpers return a constant or do nothing.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class StepActivity extends Activity {
    /**
     * Every argument is ignored.
     */
    public static long nextToken(int first, int second, boolean enabled, double factor) {
        return 6498901602565540061L;
    }

    /**
     * Empty body: there is no buffer to clear.
     */
    public static void clearBuffer() {

    }

    public static float stepSize(long millis, float ratio) {
        return 0.2659799f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The step size is discarded.
        StepActivity.stepSize(8169213492826334312L, 0.1372428f);
        setContentView(R.layout.junk0_cxrl9_xduawcv60_activity_kngdsvl0);
    }
}
