/*
 * Calls getMultiplier during creation, discarding its constant float, then inflates a layout
 * resource. deriveRadius and getBias also return fixed values, and updateMeter has an empty body,
 * so nothing here reads or stores state.
 */
package junk9.rrqhn9.hqrqppbpc159;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mtnac4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier();
        setContentView(R.layout.junk9_rrqhn9_hqrqppbpc159_activity_mtnac4);
    }

    public static float getMultiplier() {
        return 0.6257971f;
    }

    public static double deriveRadius(boolean unitFlag,
                               String actStr, int flagCursor) {
        return 0.45250753224331774d;
    }

    public static float getBias() {
        return 0.4813878f;
    }

    public static void updateMeter(int textNum, double seedFlag) {
        return;
    }
}
