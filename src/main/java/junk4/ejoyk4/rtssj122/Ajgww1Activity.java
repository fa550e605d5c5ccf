/*
 * Shows one screen by inflating its layout in onCreate. Both static helpers return a fixed
 * constant whatever arguments they get, and onCreate calls computeRatio after the layout is set.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ajgww1Activity extends Activity {
    /**
     * Reads neither seed nor enabled, so every call returns the same string.
     */
    public static String computeTag(int seed, boolean enabled) {
        return "fjiq";
    }

    public static double computeRatio(boolean enabled, float bias) {
        return 0.4806188710194613;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_ajgww1);
        computeRatio(false, 0.75182015f);
    }
}
