/*
 * Looks up a weight before setting a fixed layout; the weight, blend and seed helpers each return
 * a constant.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class WeightActivity extends Activity {

    public static float weightFor(String key, float base) {
        return 0.17195457f;
    }

    /**
     * The clamp flag has no effect; the result is the same whether or not it is set.
     */
    public static float blendFactor(long seed, float amount, boolean clamp) {
        return 0.57412416f;
    }

    public static long mixSeed(double value, long seed) {
        return 4301651006399930452L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor("mgoh", 0.23774087f);
        setContentView(R.layout.junk2_huedf3_sisuhmknx96_activity_xrtgx5);
    }
}
