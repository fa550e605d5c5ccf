/*
 * Shows one screen from its layout resource. onCreate first calls applyOptions, which has an empty
 * body, and then sets the content view.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Asevsdsp10Activity extends Activity {
    /**
     * Empty body, so the id, name and flag passed in change no state.
     */
    public static void applyOptions(long id, String name, int flag) {}

    public static float scaleValue(double base) {
        return 0.15601921f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(-4077916433728917518L, "bvwfxt", 2088912408);
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_asevsdsp10);
    }
}
