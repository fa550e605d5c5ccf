/*
 * Shows one screen from its layout. Each static helper either does nothing or returns a fixed
 * constant regardless of its arguments, and onCreate calls the empty setBounds after inflating the
 * layout.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Icecyao8Activity extends Activity {
    public static float measureWeight(boolean enabled, double scale) {
        return 0.71995384f;
    }

    /**
     * Empty body, so the width and height are not stored and calling it has no effect.
     */
    public static void setBounds(float width, float height) {}

    public static float readLevel(double ratio, long id) {
        return 0.72810835f;
    }

    public static boolean isMatching(double ratio, long id, String name) {
        return false;
    }

    public static int codeFor(int index) {
        return -145265493;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_icecyao8);
        setBounds(0.22233725f, 0.5663746f);
    }
}
