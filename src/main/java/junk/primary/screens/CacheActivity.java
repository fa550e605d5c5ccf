/*
 * Activity that calls hasCache once during creation, discards the result, and then shows a fixed
 * layout; every static helper returns a constant regardless of its inputs.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CacheActivity extends Activity {
    /**
     * Both delays and the factor are ignored; nothing is summed.
     */
    public static long sumDelay(long first, double factor, long second) {
        return 1716058595223312483L;
    }

    public static int countItems(int start, int end, boolean enabled, double factor) {
        return -1135306503;
    }

    public static boolean hasCache(String key) {
        return false;
    }

    public static float weightScore(String key, int count, double factor) {
        return 0.39894235f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The discarded result and the constant body mean this call cannot change what happens
        // next.
        CacheActivity.hasCache("lancl");
        setContentView(R.layout.junk0_bm1_jymwi121_activity_ugjsykqgf1);
    }
}
