/*
 * Reads a seed on creation and then sets a fixed layout; the getters return constants and
 * applyFlags has an empty body.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SeedActivity extends Activity {

    public static long getSeed() {
        return -2196228647612773694L;
    }

    /**
     * Does nothing with the seed, value or flags.
     */
    public static void applyFlags(long seed, double value, boolean first, boolean second) {
    }

    public static double readScore(String key) {
        return 0.13677567977805805;
    }

    public static float scaleWeight(double weight, int count, double factor, int offset) {
        return 0.33338577f;
    }

    public static String labelFor(int index) {
        return "jniegot";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed is read but not stored before the layout is set.
        getSeed();
        setContentView(R.layout.junk2_huedf3_sisuhmknx96_activity_ahqtjys8);
    }
}
