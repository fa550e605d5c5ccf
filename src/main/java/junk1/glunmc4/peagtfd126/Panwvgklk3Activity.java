/*
 * Inflates a fixed layout in onCreate after first calling estimateWeight, whose constant result is
 * not stored, so nothing on the screen depends on it.
 */
package junk1.glunmc4.peagtfd126;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Panwvgklk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(0.69261265F, 0.016244501426054048, 4026020457057065690L);
        setContentView(R.layout.junk1_glunmc4_peagtfd126_activity_panwvgklk3);
    }

    /**
     * Returns the same literal for any index, volume, flag or ratio.
     */
    public static String formatTitle(double index, float volume, boolean enabled, float ratio) {
        return "mkayojq";
    }

    public static double estimateWeight(float scale, double total, long reference) {
        return 0.0198700232554746;
    }
}
